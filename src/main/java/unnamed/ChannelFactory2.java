package unnamed;

import com.elbelia.forum.model.Channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelFactory2 implements Factory<Channel> {
    private final CreateThreadModule module;

    private final Provider<String> channelIdProvider;

    public ChannelFactory2(CreateThreadModule module, Provider<String> channelIdProvider) {
        this.module = module;
        this.channelIdProvider = channelIdProvider;
    }

    public static ChannelFactory2 create(CreateThreadModule module, Provider<String> channelIdProvider) {
        return new ChannelFactory2(module, channelIdProvider);
    }

    public static Channel provideChannel(CreateThreadModule module, String channelId) {
        // Preconditions.checkNotNullFromProvides wraps the module's result, so a null from provideChannel is not passed on
        // unchecked.
        return Preconditions.checkNotNullFromProvides(module.provideCustomizeChannel(channelId));
    }

    @Override
    public Channel get() {
        // The channel id is fetched fresh from the provider on every get.
        return provideChannel(this.module, this.channelIdProvider.get());
    }
}
