/*
 * Groups five data dependencies in one object, and the constructor is the only place that sets its
 * final fields.
 */
package unnamed;

/**
 * Holds the DataCache, NetworkMonitor, PostDataRepository, CloudStore, SessionErrorHandler that
 * the graph passes to its constructor.
 */
public class ThreadDataService {
    private final DataCache dataCache;
    private final NetworkMonitor networkMonitor;
    private final PostDataRepository postDataRepository;
    private final CloudStore cloudStore;
    private final SessionErrorHandler sessionErrorHandler;

    /**
     * No argument is null-checked, so a null is stored in its field unchanged.
     */
    public ThreadDataService(DataCache dataCache, NetworkMonitor networkMonitor, PostDataRepository postDataRepository, CloudStore cloudStore, SessionErrorHandler sessionErrorHandler) {
        this.dataCache = dataCache;
        this.networkMonitor = networkMonitor;
        this.postDataRepository = postDataRepository;
        this.cloudStore = cloudStore;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
