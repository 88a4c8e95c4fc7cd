package unnamed;

/**
 * Holds the TrendingApi that the graph passes to its constructor. PostSourceModule binds it as
 * TrendingDataSource.
 */
public class CloudTrendingDataSource implements TrendingDataSource {
    private final TrendingApi trendingApi;

    public CloudTrendingDataSource(TrendingApi trendingApi) {
        this.trendingApi = trendingApi;
    }
}
