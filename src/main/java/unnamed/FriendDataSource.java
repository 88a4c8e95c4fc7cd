package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudFriendDataSource).
 */
public interface FriendDataSource {
}
