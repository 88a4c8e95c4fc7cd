/*
 * Dagger factory for CloudReputationDataSource over a single ReputationApi. create keeps the
 * provider and get reads it once per call, while newInstance serves callers that already hold the
 * API.
 */
package unnamed;

import com.elbelia.core.data.api.ReputationApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudReputationDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudReputationDataSourceFactory implements Factory<CloudReputationDataSource> {
    private final Provider<ReputationApi> reputationApiProvider;

    public CloudReputationDataSourceFactory(Provider<ReputationApi> reputationApiProvider) {
        this.reputationApiProvider = reputationApiProvider;
    }

    public static CloudReputationDataSourceFactory create(Provider<ReputationApi> reputationApiProvider) {
        return new CloudReputationDataSourceFactory(reputationApiProvider);
    }

    public static CloudReputationDataSource newInstance(ReputationApi reputationApi) {
        return new CloudReputationDataSource(reputationApi);
    }

    @Override
    public CloudReputationDataSource get() {
        // If the provider returns null, that null reaches the data source constructor, which
        // stores it without checking.
        return newInstance(reputationApiProvider.get());
    }
}
