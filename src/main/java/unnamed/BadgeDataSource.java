package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudBadgeDataSource,
 * LocalBadgeDataSource).
 */
public interface BadgeDataSource {
}
