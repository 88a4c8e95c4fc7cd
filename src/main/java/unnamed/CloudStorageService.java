package unnamed;

/**
 * Holds the CloudDataSource, SessionErrorHandler that the graph passes to its constructor.
 */
public class CloudStorageService {
    private final CloudDataSource cloudDataSource;
    private final SessionErrorHandler sessionErrorHandler;

    public CloudStorageService(CloudDataSource cloudDataSource, SessionErrorHandler sessionErrorHandler) {
        this.cloudDataSource = cloudDataSource;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
