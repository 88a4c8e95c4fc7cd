package unnamed;

/**
 * Holds the AnalyticsTracker4, CategoryApi, CategoryTreeApi that the graph passes to its
 * constructor. PostSourceModule binds it as CategoryDataSource.
 */
public class CloudCategoryDataSource implements CategoryDataSource {
    private final AnalyticsTracker4 analyticsTracker4;
    private final CategoryApi categoryApi;
    private final CategoryTreeApi categoryTreeApi;

    public CloudCategoryDataSource(AnalyticsTracker4 analyticsTracker4, CategoryApi categoryApi, CategoryTreeApi categoryTreeApi) {
        this.analyticsTracker4 = analyticsTracker4;
        this.categoryApi = categoryApi;
        this.categoryTreeApi = categoryTreeApi;
    }
}
