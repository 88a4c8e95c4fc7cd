package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as FeedDataSource.
 */
public class CloudFeedDataSource implements FeedDataSource {
}
