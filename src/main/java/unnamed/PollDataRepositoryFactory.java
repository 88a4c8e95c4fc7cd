package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new PollDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class PollDataRepositoryFactory implements Factory<PollDataRepository> {
    private final Provider<PollDataSource> pollDataSourceProvider;

    public PollDataRepositoryFactory(Provider<PollDataSource> pollDataSourceProvider) {
        this.pollDataSourceProvider = pollDataSourceProvider;
    }

    public static PollDataRepositoryFactory create(Provider<PollDataSource> pollDataSourceProvider) {
        return new PollDataRepositoryFactory(pollDataSourceProvider);
    }

    public static PollDataRepository newInstance(PollDataSource pollDataSource) {
        return new PollDataRepository(pollDataSource);
    }

    @Override
    public PollDataRepository get() {
        return newInstance(pollDataSourceProvider.get());
    }
}
