/*
 * Supplies a PostReportApi by asking repositoryProvider for a Repository at each get() and
 * delegating to ServiceRegistry.providePostReportApi through the static providePostReportApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PostReportApi from ServiceRegistry.providePostReportApi, with
 * fresh values from its providers on each get().
 */
public final class ProvidePostReportApiFactory implements Factory<PostReportApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvidePostReportApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvidePostReportApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvidePostReportApiFactory(module, repositoryProvider);
    }

    /**
     * Runs Dagger's non-null check on the module's result, so a null from providePostReportApi
     * surfaces as a NullPointerException instead of reaching the injection site.
     */
    public static PostReportApi providePostReportApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.providePostReportApi(repository));
    }

    @Override
    public PostReportApi get() {
        return providePostReportApi(module, repositoryProvider.get());
    }
}
