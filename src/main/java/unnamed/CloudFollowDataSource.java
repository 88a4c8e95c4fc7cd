package unnamed;

/**
 * Holds the FollowApi that the graph passes to its constructor. PostSourceModule binds it as
 * FollowDataSource.
 */
public class CloudFollowDataSource implements FollowDataSource {
    private final FollowApi followApi;

    public CloudFollowDataSource(FollowApi followApi) {
        this.followApi = followApi;
    }
}
