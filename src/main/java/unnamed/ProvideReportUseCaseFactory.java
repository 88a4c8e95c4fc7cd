/*
 * Supplies a ReportRepository to Dagger by taking a ReportSubmitter and a NewSchedulerComposer
 * from their providers and passing them to ReportModule.provideReportUseCase. Every get() call
 * asks both providers again and calls the module method again, and checkNotNullFromProvides fails
 * instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideReportUseCaseFactory implements Factory<ReportRepository> {
    private final ReportModule module;
    private final Provider<ReportSubmitter> sourceProvider;
    private final Provider<NewSchedulerComposer> configProvider;

    public ProvideReportUseCaseFactory(ReportModule module,
                         Provider<ReportSubmitter> reportSourceProvider,
                         Provider<NewSchedulerComposer> configProvider) {
        this.module = module;
        this.sourceProvider = reportSourceProvider;
        this.configProvider = configProvider;
    }

    @Override 
    public ReportRepository get() {
        return Preconditions.checkNotNullFromProvides(
            module.provideReportUseCase(sourceProvider.get(), configProvider.get()));
    }

    /**
     * Static entry point equivalent to the constructor. It stores the providers without calling
     * them, so nothing is built until get() is called.
     */
    public static ProvideReportUseCaseFactory create(ReportModule module,
        Provider<ReportSubmitter> reportSourceProvider,
        Provider<NewSchedulerComposer> configProvider) {
        return new ProvideReportUseCaseFactory(module, reportSourceProvider, configProvider);
    }

    /**
     * Proxies {@link ReportModule#provideReportUseCase}.
     */
    public static ReportRepository proxyProvideReportUseCase(ReportModule instance, ReportSubmitter reportSource,
        NewSchedulerComposer config) {
      // Builds the repository straight from the given instances, with the same non-null check that
      // get() applies.
      return Preconditions.checkNotNullFromProvides(instance.provideReportUseCase(reportSource, config));
    }
}
