package unnamed;

/**
 * Holds the SearchDataRepository, SessionErrorHandler that the graph passes to its constructor.
 */
public class SearchInteractor {
    private final SearchDataRepository searchDataRepository;
    private final SessionErrorHandler sessionErrorHandler;

    public SearchInteractor(SearchDataRepository searchDataRepository, SessionErrorHandler sessionErrorHandler) {
        this.searchDataRepository = searchDataRepository;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
