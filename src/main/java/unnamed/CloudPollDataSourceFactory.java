package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudPollDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudPollDataSourceFactory implements Factory<CloudPollDataSource> {
    private final Provider<PollApi> pollApiProvider;

    public CloudPollDataSourceFactory(Provider<PollApi> pollApiProvider) {
        this.pollApiProvider = pollApiProvider;
    }

    public static CloudPollDataSourceFactory create(Provider<PollApi> pollApiProvider) {
        return new CloudPollDataSourceFactory(pollApiProvider);
    }

    public static CloudPollDataSource newInstance(PollApi pollApi) {
        return new CloudPollDataSource(pollApi);
    }

    @Override
    public CloudPollDataSource get() {
        return newInstance(pollApiProvider.get());
    }
}
