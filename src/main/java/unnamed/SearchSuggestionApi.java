package unnamed;

/**
 * Retrofit interface of the SearchSuggestionApi endpoints; ServiceRegistry builds it with
 * create(SearchSuggestionApi.class).
 */
public interface SearchSuggestionApi {
}
