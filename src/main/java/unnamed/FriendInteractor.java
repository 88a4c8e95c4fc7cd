package unnamed;

/**
 * Holds the FriendDataRepository, SessionErrorHandler that the graph passes to its constructor.
 */
public class FriendInteractor {
    private final FriendDataRepository friendDataRepository;
    private final SessionErrorHandler sessionErrorHandler;

    public FriendInteractor(FriendDataRepository friendDataRepository, SessionErrorHandler sessionErrorHandler) {
        this.friendDataRepository = friendDataRepository;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
