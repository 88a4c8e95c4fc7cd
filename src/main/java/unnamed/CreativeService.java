package unnamed;

/**
 * Holds the CreativeStorageService, SessionErrorHandler that the graph passes to its constructor.
 */
public class CreativeService {
    private final CreativeStorageService creativeStorageService;
    private final SessionErrorHandler sessionErrorHandler;

    public CreativeService(CreativeStorageService creativeStorageService, SessionErrorHandler sessionErrorHandler) {
        this.creativeStorageService = creativeStorageService;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
