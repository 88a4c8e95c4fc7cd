package unnamed;

/**
 * Holds the FriendApi that the graph passes to its constructor. PostSourceModule binds it as
 * FriendDataSource.
 */
public class CloudFriendDataSource implements FriendDataSource {
    private final FriendApi friendApi;

    public CloudFriendDataSource(FriendApi friendApi) {
        this.friendApi = friendApi;
    }
}
