/*
 * Hands ServiceRegistry.provideChannelApi the Repository from its provider and returns the
 * ChannelApi it builds.
 */
package unnamed;

import com.elbelia.core.data.api.ChannelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a ChannelApi from ServiceRegistry.provideChannelApi with the repository provided on each get.
 */
public final class ProvideChannelApiFactory implements Factory<ChannelApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideChannelApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideChannelApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideChannelApiFactory(module, repositoryProvider);
    }

    /**
     * Static, so callers with a Repository in hand can skip the provider. checkNotNullFromProvides
     * throws a NullPointerException if the module yields null.
     */
    public static ChannelApi provideChannelApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideChannelApi(repository));
    }

    @Override
    public ChannelApi get() {
        // Reads the provider on each call, so this class holds no ChannelApi between calls.
        return provideChannelApi(this.module, repositoryProvider.get());
    }
}
