/*
 * Provides the OtpApi binding by calling ServiceRegistry.providePasswordApi with a Repository from
 * the provider and rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a OtpApi from ServiceRegistry.providePasswordApi, with fresh values
 * from its providers on each get().
 */
public final class ProvidePasswordApiFactory implements Factory<OtpApi> {
    /**
     * Registry used as the module; set once and shared by all calls.
     */
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvidePasswordApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvidePasswordApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvidePasswordApiFactory(module, repositoryProvider);
    }

    public static OtpApi providePasswordApi(ServiceRegistry module, Repository repository) {
        // checkNotNullFromProvides throws NullPointerException if the registry returns null.
        return Preconditions.checkNotNullFromProvides(module.providePasswordApi(repository));
    }

    @Override
    public OtpApi get() {
        // Each invocation performs a fresh provider lookup and registry call.
        return providePasswordApi(module, repositoryProvider.get());
    }
}
