/*
 * A Dagger factory that produces the settings store by calling SubModule.provideNetworkClient.
 * Each get() reads a Context from its provider and calls the module again.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the "User" store: SubModule.provideNetworkClient with the app's Context.
 */
public final class NetworkClientFactory implements Factory<NetworkClient> {
    private final SubModule module;

    private final Provider<Context> contextProvider;

    public NetworkClientFactory(SubModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkClient get() {
        return provideNetworkClient(module, contextProvider.get());
    }

    public static NetworkClientFactory create(SubModule module, Provider<Context> contextProvider) {
        return new NetworkClientFactory(module, contextProvider);
    }

    public static NetworkClient provideNetworkClient(SubModule module, Context context) {
        // checkNotNullFromProvides throws if the module method returns null, so get() never yields
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideNetworkClient(context));
    }
}
