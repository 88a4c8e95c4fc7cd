package unnamed;

/**
 * Holds the LapakPostRepository, NetworkMonitor, PostDataRepository, CloudStore,
 * SessionErrorHandler that the graph passes to its constructor.
 */
public class LapakPostService {
    private final LapakPostRepository lapakPostRepository;
    private final NetworkMonitor networkMonitor;
    private final PostDataRepository postDataRepository;
    private final CloudStore cloudStore;
    private final SessionErrorHandler sessionErrorHandler;

    public LapakPostService(LapakPostRepository lapakPostRepository, NetworkMonitor networkMonitor, PostDataRepository postDataRepository, CloudStore cloudStore, SessionErrorHandler sessionErrorHandler) {
        this.lapakPostRepository = lapakPostRepository;
        this.networkMonitor = networkMonitor;
        this.postDataRepository = postDataRepository;
        this.cloudStore = cloudStore;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
