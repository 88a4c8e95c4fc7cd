package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudOrderDataSource).
 */
public interface OrderDataSource {
}
