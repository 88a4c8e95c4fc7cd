/*
 * Supplies ReputationDataRepository instances to the injection graph by pulling a
 * ReputationDataSource from a provider and passing it to the repository's constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new ReputationDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class ReputationDataRepositoryFactory implements Factory<ReputationDataRepository> {
    private final Provider<ReputationDataSource> reputationDataSourceProvider;

    public ReputationDataRepositoryFactory(Provider<ReputationDataSource> reputationDataSourceProvider) {
        this.reputationDataSourceProvider = reputationDataSourceProvider;
    }

    /**
     * Static entry the graph uses to wrap a provider; it only stores the provider and does not
     * call it.
     */
    public static ReputationDataRepositoryFactory create(Provider<ReputationDataSource> reputationDataSourceProvider) {
        return new ReputationDataRepositoryFactory(reputationDataSourceProvider);
    }

    /**
     * Builds a repository from a source already in hand, with no provider involved; get()
     * delegates here.
     */
    public static ReputationDataRepository newInstance(ReputationDataSource reputationDataSource) {
        return new ReputationDataRepository(reputationDataSource);
    }

    @Override
    public ReputationDataRepository get() {
        return newInstance(reputationDataSourceProvider.get());
    }
}
