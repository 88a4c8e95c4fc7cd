package unnamed;

/**
 * Holds the BookmarkDataRepository, SessionErrorHandler that the graph passes to its constructor.
 */
public class BookmarkInteractor {
    private final BookmarkDataRepository bookmarkDataRepository;
    private final SessionErrorHandler sessionErrorHandler;

    public BookmarkInteractor(BookmarkDataRepository bookmarkDataRepository, SessionErrorHandler sessionErrorHandler) {
        this.bookmarkDataRepository = bookmarkDataRepository;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
