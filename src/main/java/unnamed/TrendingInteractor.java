package unnamed;

/**
 * Holds the TrendingDataRepository, SessionErrorHandler that the graph passes to its constructor.
 */
public class TrendingInteractor {
    private final TrendingDataRepository trendingDataRepository;
    private final SessionErrorHandler sessionErrorHandler;

    public TrendingInteractor(TrendingDataRepository trendingDataRepository, SessionErrorHandler sessionErrorHandler) {
        this.trendingDataRepository = trendingDataRepository;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
