package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudMediaDataSource).
 */
public interface MediaDataSource {
}
