/*
 * Dagger factory that builds a new CloudReportRepository on each get() call, pulling a
 * CloudReportDataStore from the injected provider at that moment; create wraps a provider, and
 * newInstance builds a repository directly from a given store.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudReportRepositoryFactory implements Factory<CloudReportRepository> {
    private final Provider<CloudReportDataStore> provider;

    public CloudReportRepositoryFactory(Provider<CloudReportDataStore> provider) {
        this.provider = provider;
    }

    public static CloudReportRepositoryFactory create(Provider<CloudReportDataStore> provider) {
        return new CloudReportRepositoryFactory(provider);
    }

    public static CloudReportRepository newInstance(CloudReportDataStore cloudReportDataStore) {
        return new CloudReportRepository(cloudReportDataStore);
    }

    @Override
    public CloudReportRepository get() {
        return newInstance(provider.get());
    }
}
