package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudPointDataSource).
 */
public interface PointDataSource {
}
