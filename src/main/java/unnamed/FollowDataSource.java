package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudFollowDataSource).
 */
public interface FollowDataSource {
}
