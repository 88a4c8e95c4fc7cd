package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudUserDataSource,
 * DiskUserDataSource).
 */
public interface UserDataSource {
}
