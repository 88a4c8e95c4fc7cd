package unnamed;

/**
 * Holds the FriendDataSource that the graph passes to its constructor.
 */
public class FriendDataRepository {
    private final FriendDataSource friendDataSource;

    public FriendDataRepository(FriendDataSource friendDataSource) {
        this.friendDataSource = friendDataSource;
    }
}
