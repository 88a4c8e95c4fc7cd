/*
 * Dagger factory: each get() asks the Context provider for a context and builds a new
 * GiphyAnalytics from it through provideInstance, which can also be called directly with a
 * Context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<GiphyAnalytics> {
    private final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProviderFactory create(Provider<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    public static GiphyAnalytics provideInstance(Context context) {
        return new GiphyAnalytics(context);
    }

    @Override
    public GiphyAnalytics get() {
        return provideInstance(this.contextProvider.get());
    }
}
