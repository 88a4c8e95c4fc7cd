/*
 * Dagger factory that builds a StateFlowProvider by passing a ChatApi to the module's
 * provideCloudBinding6 method, rejecting a null result through checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFactory implements Factory<StateFlowProvider> {
    private final PostSourceModule module;
    private final Provider<ChatApi> provider;

    public ChatFactory(PostSourceModule module, Provider<ChatApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ChatFactory create(PostSourceModule module, Provider<ChatApi> provider) {
        return new ChatFactory(module, provider);
    }

    public static StateFlowProvider provide(PostSourceModule module, ChatApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideCloudBinding6(api));
    }

    @Override
    public StateFlowProvider get() {
        // Each call pulls a fresh ChatApi from the provider and asks the module again; nothing is
        // cached here.
        return provide(this.module, this.provider.get());
    }
}
