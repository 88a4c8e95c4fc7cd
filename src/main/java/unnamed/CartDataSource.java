package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudCartDataSource).
 */
public interface CartDataSource {
}
