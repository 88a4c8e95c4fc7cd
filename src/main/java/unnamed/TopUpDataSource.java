package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudTopUpDataSource).
 */
public interface TopUpDataSource {
}
