package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudTagDataSource,
 * DiskTagDataSource).
 */
public interface TagDataSource {
}
