package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudLocationDataSource,
 * DiskLocationDataSource).
 */
public interface LocationDataSource {
}
