package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudInboxDataSource).
 */
public interface InboxDataSource {
}
