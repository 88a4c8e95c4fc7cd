package unnamed;

/**
 * Holds the SearchDataSource that the graph passes to its constructor.
 */
public class SearchDataRepository {
    private final SearchDataSource searchDataSource;
    private final SearchDataSource searchDataSource2;

    public SearchDataRepository(SearchDataSource searchDataSource, SearchDataSource searchDataSource2) {
        this.searchDataSource = searchDataSource;
        this.searchDataSource2 = searchDataSource2;
    }
}
