package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudGroupDataSource,
 * LocalGroupDataSource).
 */
public interface GroupDataSource {
}
