package unnamed;

/**
 * Holds the Preferences that the graph passes to its constructor. PostSourceModule binds it as
 * CategoryDataSource.
 */
public class LocalCategoryDataSource implements CategoryDataSource {
    private final Preferences preferences;

    public LocalCategoryDataSource(Preferences preferences) {
        this.preferences = preferences;
    }
}
