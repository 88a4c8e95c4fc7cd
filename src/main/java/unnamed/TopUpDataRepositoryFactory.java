package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new TopUpDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class TopUpDataRepositoryFactory implements Factory<TopUpDataRepository> {
    private final Provider<TopUpDataSource> topUpDataSourceProvider;

    public TopUpDataRepositoryFactory(Provider<TopUpDataSource> topUpDataSourceProvider) {
        this.topUpDataSourceProvider = topUpDataSourceProvider;
    }

    public static TopUpDataRepositoryFactory create(Provider<TopUpDataSource> topUpDataSourceProvider) {
        return new TopUpDataRepositoryFactory(topUpDataSourceProvider);
    }

    public static TopUpDataRepository newInstance(TopUpDataSource topUpDataSource) {
        return new TopUpDataRepository(topUpDataSource);
    }

    @Override
    public TopUpDataRepository get() {
        return newInstance(topUpDataSourceProvider.get());
    }
}
