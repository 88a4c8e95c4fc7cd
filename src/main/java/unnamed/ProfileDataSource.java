package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudProfileDataSource,
 * DiskProfileDataSource).
 */
public interface ProfileDataSource {
}
