/*
 * Dagger factory that produces an ItemStore from AppModule.provideInAppReviewConfigStore, using a
 * Context taken from the injected provider.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks contextProvider for a context and calls module.provideInAppReviewConfigStore again. Nothing
 * is cached here.
 */
public final class ContextScopedProviderFactory implements Factory<ItemStore> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ContextScopedProviderFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Static creator used in place of the constructor; both only store the two arguments.
     */
    public static ContextScopedProviderFactory create(AppModule module, Provider<Context> contextProvider) {
        return new ContextScopedProviderFactory(module, contextProvider);
    }

    /**
     * Shared by get() and by static callers; if the module returns null, checkNotNull throws
     * instead of handing null to the graph.
     */
    public static ItemStore provideInstance(AppModule module, Context context) {
        return Preconditions.checkNotNull(module.provideInAppReviewConfigStore(context));
    }

    @Override
    public ItemStore get() {
        return provideInstance(module, contextProvider.get());
    }
}
