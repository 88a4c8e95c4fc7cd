package unnamed;

/**
 * Holds the StorageHolder, SessionErrorHandler that the graph passes to its constructor.
 */
public class ImageStorageService {
    private final StorageHolder storageHolder;
    private final SessionErrorHandler sessionErrorHandler;

    public ImageStorageService(StorageHolder storageHolder, SessionErrorHandler sessionErrorHandler) {
        this.storageHolder = storageHolder;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
