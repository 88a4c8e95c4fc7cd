package unnamed;

/**
 * Retrofit interface of the SearchHistoryApi endpoints; ServiceRegistry builds it with
 * create(SearchHistoryApi.class).
 */
public interface SearchHistoryApi {
}
