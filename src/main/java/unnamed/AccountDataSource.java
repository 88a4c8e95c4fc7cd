package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudAccountDataSource).
 */
public interface AccountDataSource {
}
