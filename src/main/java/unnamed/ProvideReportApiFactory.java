/*
 * Holds a ServiceRegistry and a Repository provider; get() resolves the Repository and delegates
 * to the static provideReportApi, which can also be called directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a ReportApi from ServiceRegistry.provideReportApi with the repository provided on each get.
 */
public final class ProvideReportApiFactory implements Factory<ReportApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideReportApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideReportApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideReportApiFactory(module, repositoryProvider);
    }

    public static ReportApi provideReportApi(ServiceRegistry module, Repository repository) {
        // Dagger's non-null check throws NullPointerException if the module returns null, so a
        // ReportApi that reaches the caller is non-null.
        return Preconditions.checkNotNullFromProvides(module.provideReportApi(repository));
    }

    @Override
    public ReportApi get() {
        return provideReportApi(this.module, repositoryProvider.get());
    }
}
