package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudTopicDataSource,
 * DiskTopicDataSource).
 */
public interface TopicDataSource {
}
