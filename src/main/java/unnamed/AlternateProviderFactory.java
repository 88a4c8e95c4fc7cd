/*
 * Dagger factory for a ReportSubmitter: get() takes a CloudReportRepository from its provider and
 * hands it, with the ObjectFactory module, to the static provide(), which asks the module to build
 * the submitter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlternateProviderFactory implements Factory<ReportSubmitter> {
    private final ObjectFactory module;
    private final Provider<CloudReportRepository> cloudReportRepositoryProvider;

    public AlternateProviderFactory(ObjectFactory objectFactory, Provider<CloudReportRepository> provider) {
        this.module = objectFactory;
        this.cloudReportRepositoryProvider = provider;
    }

    public static AlternateProviderFactory create(ObjectFactory objectFactory, Provider<CloudReportRepository> provider) {
        return new AlternateProviderFactory(objectFactory, provider);
    }

    /**
     * Used directly when a repository is already at hand. The result passes through
     * Preconditions.checkNotNull.
     */
    public static ReportSubmitter provide(ObjectFactory objectFactory, CloudReportRepository cloudReportRepository) {
        return Preconditions.checkNotNull(objectFactory.createReportSubmitter(cloudReportRepository));
    }

    @Override
    public ReportSubmitter get() {
        // No instance is cached here: every get() call fetches the repository from the provider
        // again and calls the module again.
        return provide(this.module, this.cloudReportRepositoryProvider.get());
    }
}
