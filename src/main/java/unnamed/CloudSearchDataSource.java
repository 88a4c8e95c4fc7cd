package unnamed;

/**
 * Holds the SearchApi, SearchSuggestionApi that the graph passes to its constructor.
 * PostSourceModule binds it as SearchDataSource.
 */
public class CloudSearchDataSource implements SearchDataSource {
    private final SearchApi searchApi;
    private final SearchSuggestionApi searchSuggestionApi;

    public CloudSearchDataSource(SearchApi searchApi, SearchSuggestionApi searchSuggestionApi) {
        this.searchApi = searchApi;
        this.searchSuggestionApi = searchSuggestionApi;
    }
}
