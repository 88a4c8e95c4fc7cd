package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a UserRepository2 from
 * PostSourceModule.provideLocalChannelDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalChannelDataSourceFactory implements Factory<UserRepository2> {
    private final PostSourceModule module;
    private final Provider<LocalChannelDataSource> localChannelDataSourceProvider;

    public ProvideLocalChannelDataSourceFactory(PostSourceModule module, Provider<LocalChannelDataSource> localChannelDataSourceProvider) {
        this.module = module;
        this.localChannelDataSourceProvider = localChannelDataSourceProvider;
    }

    public static ProvideLocalChannelDataSourceFactory create(PostSourceModule module, Provider<LocalChannelDataSource> localChannelDataSourceProvider) {
        return new ProvideLocalChannelDataSourceFactory(module, localChannelDataSourceProvider);
    }

    public static UserRepository2 provideLocalChannelDataSource(PostSourceModule module, LocalChannelDataSource localChannelDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalChannelDataSource(localChannelDataSource));
    }

    @Override
    public UserRepository2 get() {
        return provideLocalChannelDataSource(module, localChannelDataSourceProvider.get());
    }
}
