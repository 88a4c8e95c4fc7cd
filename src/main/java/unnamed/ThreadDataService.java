package unnamed;

/**
 * Holds the DataCache, NetworkMonitor, PostDataRepository, CloudStore, SessionErrorHandler that
 * the graph passes to its constructor.
 */
public class ThreadDataService {
    private final DataCache dataCache;
    private final NetworkMonitor networkMonitor;
    private final PostDataRepository threadRepository2;
    private final CloudStore cloudStore;
    private final SessionErrorHandler sessionErrorHandler;

    public ThreadDataService(DataCache dataCache, NetworkMonitor networkMonitor, PostDataRepository threadRepository2, CloudStore cloudStore, SessionErrorHandler sessionErrorHandler) {
        this.dataCache = dataCache;
        this.networkMonitor = networkMonitor;
        this.threadRepository2 = threadRepository2;
        this.cloudStore = cloudStore;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
