package unnamed;

/**
 * Holds the BannerApi that the graph passes to its constructor. PostSourceModule binds it as
 * BannerDataSource.
 */
public class CloudBannerDataSource implements BannerDataSource {
    private final BannerApi bannerApi;

    public CloudBannerDataSource(BannerApi bannerApi) {
        this.bannerApi = bannerApi;
    }
}
