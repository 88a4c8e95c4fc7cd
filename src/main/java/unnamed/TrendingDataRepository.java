package unnamed;

/**
 * Holds the TrendingDataSource that the graph passes to its constructor.
 */
public class TrendingDataRepository {
    private final TrendingDataSource trendingDataSource;

    public TrendingDataRepository(TrendingDataSource trendingDataSource) {
        this.trendingDataSource = trendingDataSource;
    }
}
