package unnamed;

import com.elbelia.core.data.api.SubscribeApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new SubscriptionRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudSubscriptionDataSourceFactory implements Factory<SubscriptionRepository> {
    private final Provider<SubscribeApi> subscribeApiProvider;

    public CloudSubscriptionDataSourceFactory(Provider<SubscribeApi> subscribeApiProvider) {
        this.subscribeApiProvider = subscribeApiProvider;
    }

    public static CloudSubscriptionDataSourceFactory create(Provider<SubscribeApi> subscribeApiProvider) {
        return new CloudSubscriptionDataSourceFactory(subscribeApiProvider);
    }

    public static SubscriptionRepository newInstance(SubscribeApi subscribeApi) {
        return new SubscriptionRepository(subscribeApi);
    }

    @Override
    public SubscriptionRepository get() {
        return newInstance(subscribeApiProvider.get());
    }
}
