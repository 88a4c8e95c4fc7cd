package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as NotificationDataSource.
 */
public class CloudNotificationDataSource implements NotificationDataSource {
}
