/*
 * Hands out the ValidationApi that comes from ServiceRegistry.provideVoucherApi. get() resolves a
 * Repository and passes it, with the stored registry, to the static provideVoucherApi, which
 * delegates and null-checks.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ValidationApi from ServiceRegistry.provideVoucherApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideVoucherApiFactory implements Factory<ValidationApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideVoucherApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideVoucherApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideVoucherApiFactory(module, repositoryProvider);
    }

    public static ValidationApi provideVoucherApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException instead of returning null when the registry yields none.
        return Preconditions.checkNotNullFromProvides(module.provideVoucherApi(repository));
    }

    @Override
    public ValidationApi get() {
        // Rebuilt on each call; nothing is cached in this factory.
        return provideVoucherApi(module, repositoryProvider.get());
    }
}
