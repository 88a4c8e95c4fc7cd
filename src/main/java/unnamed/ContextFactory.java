/*
 * Dagger factory that builds a LocationService by passing the Context from its provider to the
 * module's create method. Each get call asks the provider for a Context and calls create again.
 * provideFromContext can also be called directly with a ready Context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<LocationService> {
    private final ConnectivityMonitorFactory module;
    private final Provider<Context> contextProvider;

    public ContextFactory(ConnectivityMonitorFactory module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationService get() {
        return provideFromContext(module, contextProvider.get());
    }

    public static ContextFactory create(
            ConnectivityMonitorFactory module, Provider<Context> contextProvider) {
        return new ContextFactory(module, contextProvider);
    }

    public static LocationService provideFromContext(
            ConnectivityMonitorFactory module, Context context) {
        // A null result from create is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.create(context));
    }
}
