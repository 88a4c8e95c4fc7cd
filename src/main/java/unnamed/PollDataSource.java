package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudPollDataSource).
 */
public interface PollDataSource {
}
