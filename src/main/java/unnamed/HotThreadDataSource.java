package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudHotThreadDataSource,
 * DiskHotThreadDataSource).
 */
public interface HotThreadDataSource {
}
