package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudNotificationDataSource,
 * DiskNotificationDataSource).
 */
public interface NotificationDataSource {
}
