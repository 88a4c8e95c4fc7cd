package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as TopicDataSource.
 */
public class CloudTopicDataSource implements TopicDataSource {
}
