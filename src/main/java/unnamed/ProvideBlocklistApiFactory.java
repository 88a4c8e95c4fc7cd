/*
 * Hands ServiceRegistry.provideBlocklistApi the Repository from its provider and returns the
 * BlocklistApi it builds.
 */
package unnamed;

import com.elbelia.core.data.api.BlocklistApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a BlocklistApi from ServiceRegistry.provideBlocklistApi with the repository provided on each get.
 */
public final class ProvideBlocklistApiFactory implements Factory<BlocklistApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideBlocklistApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideBlocklistApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideBlocklistApiFactory(module, repositoryProvider);
    }

    /**
     * Static, so callers with a Repository in hand can skip the provider. checkNotNullFromProvides
     * throws a NullPointerException if the module yields null, so null never reaches an injection
     * site.
     */
    public static BlocklistApi provideBlocklistApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideBlocklistApi(repository));
    }

    @Override
    public BlocklistApi get() {
        // Asks the provider again on every call, so this class holds no BlocklistApi between
        // calls.
        return provideBlocklistApi(this.module, repositoryProvider.get());
    }
}
