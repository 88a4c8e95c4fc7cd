package unnamed;

/**
 * Holds the BannerDataSource that the graph passes to its constructor.
 */
public class BannerDataRepository {
    private final BannerDataSource bannerDataSource;
    private final BannerDataSource bannerDataSource2;

    public BannerDataRepository(BannerDataSource bannerDataSource, BannerDataSource bannerDataSource2) {
        this.bannerDataSource = bannerDataSource;
        this.bannerDataSource2 = bannerDataSource2;
    }
}
