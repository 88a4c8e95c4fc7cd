package unnamed;

/**
 * Holds the ErrorStorageDataSource, SessionErrorHandler that the graph passes to its constructor.
 */
public class ErrorStorageService {
    private final ErrorStorageDataSource errorStorageDataSource;
    private final SessionErrorHandler sessionErrorHandler;

    public ErrorStorageService(ErrorStorageDataSource errorStorageDataSource, SessionErrorHandler sessionErrorHandler) {
        this.errorStorageDataSource = errorStorageDataSource;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
