package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as InboxDataSource.
 */
public class CloudInboxDataSource implements InboxDataSource {
}
