package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new UserSearchRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudReportDataSourceFactory implements Factory<UserSearchRepository> {
    private final Provider<SearchApi> searchApiProvider;

    public CloudReportDataSourceFactory(Provider<SearchApi> searchApiProvider) {
        this.searchApiProvider = searchApiProvider;
    }

    public static CloudReportDataSourceFactory create(Provider<SearchApi> searchApiProvider) {
        return new CloudReportDataSourceFactory(searchApiProvider);
    }

    public static UserSearchRepository newInstance(SearchApi searchApi) {
        return new UserSearchRepository(searchApi);
    }

    @Override
    public UserSearchRepository get() {
        return newInstance(searchApiProvider.get());
    }
}
