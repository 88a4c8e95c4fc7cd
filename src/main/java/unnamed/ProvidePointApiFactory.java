/*
 * Builds a PointApi on demand: get() asks repositoryProvider for a Repository and hands it, with
 * the stored ServiceRegistry, to the static providePointApi. That method passes the module's
 * result through Dagger's non-null check, which throws NullPointerException if the module returns
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PointApi from ServiceRegistry.providePointApi, with fresh values
 * from its providers on each get().
 */
public final class ProvidePointApiFactory implements Factory<PointApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvidePointApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvidePointApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvidePointApiFactory(module, repositoryProvider);
    }

    public static PointApi providePointApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.providePointApi(repository));
    }

    /**
     * Queries repositoryProvider once per call; the static method can also be called directly by
     * code that already holds a Repository.
     */
    @Override
    public PointApi get() {
        return providePointApi(module, repositoryProvider.get());
    }
}
