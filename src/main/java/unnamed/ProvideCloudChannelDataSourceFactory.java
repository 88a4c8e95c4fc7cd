/*
 * Dagger factory that yields a ChannelDataStore from the PostSourceModule's cloud channel data
 * source, built from a DefaultUserRepository taken from a Provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCloudChannelDataSourceFactory implements Factory<ChannelDataStore> {
    private final PostSourceModule module;
    private final Provider<DefaultUserRepository> provider;

    public ProvideCloudChannelDataSourceFactory(PostSourceModule module, Provider<DefaultUserRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideCloudChannelDataSourceFactory create(PostSourceModule module, Provider<DefaultUserRepository> provider) {
        return new ProvideCloudChannelDataSourceFactory(module, provider);
    }

    public static ChannelDataStore provideService(PostSourceModule module, DefaultUserRepository defaultUserRepository) {
        // Preconditions.checkNotNull turns a null from the module method into a
        // NullPointerException instead of handing null on.
        return Preconditions.checkNotNull(module.provideCloudChannelDataSource(defaultUserRepository));
    }

    @Override
    public ChannelDataStore get() {
        // Each get asks the provider again and calls the module again; nothing is cached here.
        return provideService(this.module, this.provider.get());
    }
}
