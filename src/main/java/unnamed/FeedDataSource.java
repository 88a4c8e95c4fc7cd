package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudFeedDataSource).
 */
public interface FeedDataSource {
}
