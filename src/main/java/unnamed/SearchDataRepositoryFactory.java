/*
 * Supplies SearchDataRepository instances to the injection graph from two providers of
 * SearchDataSource. create only wraps the two providers. get reads one value from each provider,
 * the first and then the second, and passes them through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new SearchDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class SearchDataRepositoryFactory implements Factory<SearchDataRepository> {
    /**
     * Both providers have the same type, so their order alone decides which value becomes the
     * repository's first data source and which its second.
     */
    private final Provider<SearchDataSource> searchDataSourceProvider;
    private final Provider<SearchDataSource> searchDataSource2Provider;

    public SearchDataRepositoryFactory(Provider<SearchDataSource> searchDataSourceProvider, Provider<SearchDataSource> searchDataSource2Provider) {
        this.searchDataSourceProvider = searchDataSourceProvider;
        this.searchDataSource2Provider = searchDataSource2Provider;
    }

    public static SearchDataRepositoryFactory create(Provider<SearchDataSource> searchDataSourceProvider, Provider<SearchDataSource> searchDataSource2Provider) {
        return new SearchDataRepositoryFactory(searchDataSourceProvider, searchDataSource2Provider);
    }

    /**
     * newInstance is the only place here that calls the constructor, and both get and callers that
     * already hold values can use it.
     */
    public static SearchDataRepository newInstance(SearchDataSource searchDataSource, SearchDataSource searchDataSource2) {
        return new SearchDataRepository(searchDataSource, searchDataSource2);
    }

    @Override
    public SearchDataRepository get() {
        return newInstance(searchDataSourceProvider.get(), searchDataSource2Provider.get());
    }
}
