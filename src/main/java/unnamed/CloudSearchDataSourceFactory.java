/*
 * Dagger factory for CloudSearchDataSource, which needs both a SearchApi and a
 * SearchSuggestionApi. create keeps the two providers, get reads them, and newInstance calls the
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudSearchDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudSearchDataSourceFactory implements Factory<CloudSearchDataSource> {
    private final Provider<SearchApi> searchApiProvider;
    private final Provider<SearchSuggestionApi> searchSuggestionApiProvider;

    public CloudSearchDataSourceFactory(Provider<SearchApi> searchApiProvider, Provider<SearchSuggestionApi> searchSuggestionApiProvider) {
        this.searchApiProvider = searchApiProvider;
        this.searchSuggestionApiProvider = searchSuggestionApiProvider;
    }

    public static CloudSearchDataSourceFactory create(Provider<SearchApi> searchApiProvider, Provider<SearchSuggestionApi> searchSuggestionApiProvider) {
        return new CloudSearchDataSourceFactory(searchApiProvider, searchSuggestionApiProvider);
    }

    /**
     * The parameters follow the constructor's order, SearchApi then SearchSuggestionApi, and the
     * constructor stores both without null checks.
     */
    public static CloudSearchDataSource newInstance(SearchApi searchApi, SearchSuggestionApi searchSuggestionApi) {
        return new CloudSearchDataSource(searchApi, searchSuggestionApi);
    }

    @Override
    public CloudSearchDataSource get() {
        // Both providers are read on every get(), SearchApi first, so two calls give two data
        // sources, each holding whatever the providers returned at that time.
        return newInstance(searchApiProvider.get(), searchSuggestionApiProvider.get());
    }
}
