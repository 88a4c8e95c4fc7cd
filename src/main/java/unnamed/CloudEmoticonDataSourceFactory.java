package unnamed;

import com.elbelia.core.data.api.ChannelApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudChannelRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudEmoticonDataSourceFactory implements Factory<CloudChannelRepository> {
    private final Provider<ChannelApi> channelApiProvider;

    public CloudEmoticonDataSourceFactory(Provider<ChannelApi> channelApiProvider) {
        this.channelApiProvider = channelApiProvider;
    }

    public static CloudEmoticonDataSourceFactory create(Provider<ChannelApi> channelApiProvider) {
        return new CloudEmoticonDataSourceFactory(channelApiProvider);
    }

    public static CloudChannelRepository newInstance(ChannelApi channelApi) {
        return new CloudChannelRepository(channelApi);
    }

    @Override
    public CloudChannelRepository get() {
        return newInstance(channelApiProvider.get());
    }
}
