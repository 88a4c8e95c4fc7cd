package unnamed;

/**
 * Holds the FollowDataRepository, SessionErrorHandler that the graph passes to its constructor.
 */
public class FollowInteractor {
    private final FollowDataRepository followDataRepository;
    private final SessionErrorHandler sessionErrorHandler;

    public FollowInteractor(FollowDataRepository followDataRepository, SessionErrorHandler sessionErrorHandler) {
        this.followDataRepository = followDataRepository;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
