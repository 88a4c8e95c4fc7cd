package unnamed;

/**
 * Holds the Preferences that the graph passes to its constructor. PostSourceModule binds it as
 * BadgeDataSource.
 */
public class LocalBadgeDataSource implements BadgeDataSource {
    private final Preferences preferences;

    public LocalBadgeDataSource(Preferences preferences) {
        this.preferences = preferences;
    }
}
