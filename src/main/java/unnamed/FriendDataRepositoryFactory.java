package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new FriendDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class FriendDataRepositoryFactory implements Factory<FriendDataRepository> {
    private final Provider<FriendDataSource> friendDataSourceProvider;

    public FriendDataRepositoryFactory(Provider<FriendDataSource> friendDataSourceProvider) {
        this.friendDataSourceProvider = friendDataSourceProvider;
    }

    public static FriendDataRepositoryFactory create(Provider<FriendDataSource> friendDataSourceProvider) {
        return new FriendDataRepositoryFactory(friendDataSourceProvider);
    }

    public static FriendDataRepository newInstance(FriendDataSource friendDataSource) {
        return new FriendDataRepository(friendDataSource);
    }

    @Override
    public FriendDataRepository get() {
        return newInstance(friendDataSourceProvider.get());
    }
}
