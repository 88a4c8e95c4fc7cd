package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudTrendingDataSource).
 */
public interface TrendingDataSource {
}
