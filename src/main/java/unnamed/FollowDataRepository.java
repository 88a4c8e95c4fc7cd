package unnamed;

/**
 * Holds the FollowDataSource that the graph passes to its constructor.
 */
public class FollowDataRepository {
    private final FollowDataSource followDataSource;

    public FollowDataRepository(FollowDataSource followDataSource) {
        this.followDataSource = followDataSource;
    }
}
