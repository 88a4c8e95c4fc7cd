package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new FollowDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class FollowDataRepositoryFactory implements Factory<FollowDataRepository> {
    private final Provider<FollowDataSource> followDataSourceProvider;

    public FollowDataRepositoryFactory(Provider<FollowDataSource> followDataSourceProvider) {
        this.followDataSourceProvider = followDataSourceProvider;
    }

    public static FollowDataRepositoryFactory create(Provider<FollowDataSource> followDataSourceProvider) {
        return new FollowDataRepositoryFactory(followDataSourceProvider);
    }

    public static FollowDataRepository newInstance(FollowDataSource followDataSource) {
        return new FollowDataRepository(followDataSource);
    }

    @Override
    public FollowDataRepository get() {
        return newInstance(followDataSourceProvider.get());
    }
}
