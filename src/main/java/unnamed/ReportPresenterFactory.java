/*
 * Implements a Dagger factory that gets a ReportPresenter from
 * ReportModule.provideReportViewModel, using a repository taken from a provider. The static
 * provideReportPresenter turns a null result from the module into an exception through
 * Preconditions.checkNotNull.
 */
package unnamed;

import com.elbelia.forum.feature.report.ReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportPresenterFactory implements Factory<ReportPresenter> {

    private final ReportModule module;
    private final Provider<ReportRepository> repositoryProvider;

    public ReportPresenterFactory(ReportModule module, Provider<ReportRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ReportPresenterFactory create(ReportModule module, Provider<ReportRepository> repositoryProvider) {
        return new ReportPresenterFactory(module, repositoryProvider);
    }

    public static ReportPresenter provideReportPresenter(ReportModule module, ReportRepository repository) {
        return Preconditions.checkNotNull(module.provideReportViewModel(repository));
    }

    @Override
    public ReportPresenter get() {
        // Asks the repository provider again on every get, so whether the same repository is
        // reused depends on that provider, not on this factory.
        return provideReportPresenter(module, repositoryProvider.get());
    }
}
