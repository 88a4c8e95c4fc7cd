package unnamed;

/**
 * Holds the BannerDataRepository, SessionErrorHandler that the graph passes to its constructor.
 */
public class BannerInteractor {
    private final BannerDataRepository bannerDataRepository;
    private final SessionErrorHandler sessionErrorHandler;

    public BannerInteractor(BannerDataRepository bannerDataRepository, SessionErrorHandler sessionErrorHandler) {
        this.bannerDataRepository = bannerDataRepository;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
