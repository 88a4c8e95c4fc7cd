package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudSearchDataSource,
 * DiskSearchDataSource, LocalSearchDataSource).
 */
public interface SearchDataSource {
}
