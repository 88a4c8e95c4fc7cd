package unnamed;

/**
 * Holds the BadgeApi that the graph passes to its constructor. PostSourceModule binds it as
 * BadgeDataSource.
 */
public class CloudBadgeDataSource implements BadgeDataSource {
    private final BadgeApi badgeApi;

    public CloudBadgeDataSource(BadgeApi badgeApi) {
        this.badgeApi = badgeApi;
    }
}
