package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudHistoryDataSource,
 * DiskHistoryDataSource).
 */
public interface HistoryDataSource {
}
