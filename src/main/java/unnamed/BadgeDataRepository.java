package unnamed;

/**
 * Holds the BadgeDataSource that the graph passes to its constructor.
 */
public class BadgeDataRepository {
    private final BadgeDataSource badgeDataSource;
    private final BadgeDataSource badgeDataSource2;

    public BadgeDataRepository(BadgeDataSource badgeDataSource, BadgeDataSource badgeDataSource2) {
        this.badgeDataSource = badgeDataSource;
        this.badgeDataSource2 = badgeDataSource2;
    }
}
