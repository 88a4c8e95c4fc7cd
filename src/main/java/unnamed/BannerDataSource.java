package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudBannerDataSource,
 * DiskBannerDataSource, LocalBannerDataSource).
 */
public interface BannerDataSource {
}
