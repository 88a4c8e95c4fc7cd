package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudMessageDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudMessageDataSourceFactory implements Factory<CloudMessageDataSource> {
    private final Provider<MessageApi> messageApiProvider;

    public CloudMessageDataSourceFactory(Provider<MessageApi> messageApiProvider) {
        this.messageApiProvider = messageApiProvider;
    }

    public static CloudMessageDataSourceFactory create(Provider<MessageApi> messageApiProvider) {
        return new CloudMessageDataSourceFactory(messageApiProvider);
    }

    public static CloudMessageDataSource newInstance(MessageApi messageApi) {
        return new CloudMessageDataSource(messageApi);
    }

    @Override
    public CloudMessageDataSource get() {
        return newInstance(messageApiProvider.get());
    }
}
