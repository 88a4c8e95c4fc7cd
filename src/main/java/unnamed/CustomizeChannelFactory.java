/*
 * Supplies a Channel for injection: each get() reads a channel id from the provider and passes it
 * through CreateThreadModule.provideCustomizeChannel, with the result checked for null.
 */
package unnamed;

import com.elbelia.forum.model.Channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomizeChannelFactory implements Factory<Channel> {
    private final CreateThreadModule module;

    private final Provider<String> channelIdProvider;

    public CustomizeChannelFactory(CreateThreadModule module, Provider<String> channelIdProvider) {
        this.module = module;
        this.channelIdProvider = channelIdProvider;
    }

    /**
     * Static creator that does the same as the constructor.
     */
    public static CustomizeChannelFactory create(CreateThreadModule module, Provider<String> channelIdProvider) {
        return new CustomizeChannelFactory(module, channelIdProvider);
    }

    public static Channel provideChannel(CreateThreadModule module, String channelId) {
        // Preconditions.checkNotNullFromProvides wraps the module's result, so a null from provideChannel is not passed on
        // unchecked.
        return Preconditions.checkNotNullFromProvides(module.provideCustomizeChannel(channelId));
    }

    @Override
    public Channel get() {
        // Nothing is cached; every call reads the id again and asks the module again.
        return provideChannel(this.module, this.channelIdProvider.get());
    }
}
