package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as BannerDataSource.
 */
public class DiskBannerDataSource implements BannerDataSource {
}
