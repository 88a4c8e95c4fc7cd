/*
 * Dagger factory that supplies a GiphyDataSource built by the module's provideGiphyRepository from
 * session storage, an observable transformer provider, a Context, Giphy analytics and a Giphy
 * config. It stores the module and five providers at construction and resolves nothing until get()
 * is called. get() then reads each provider once and delegates to the static provide, which makes
 * the module call and the null check.
 */
package unnamed;

import android.content.Context;

import com.elbelia.forum.feature.giphy.GiphyDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GiphyPresenterFactory implements Factory<GiphyDataSource> {

    private final GiphyModule module;

    /**
     * Fields hold providers rather than values, so each get() call asks them again rather than
     * reusing values from earlier calls.
     */
    private final Provider<SessionStorage> sessionSettingsProvider;

    private final Provider<ObservableTransformerProvider> transformerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<GiphyAnalytics> analyticsProvider;

    private final Provider<GiphyConfig> configProvider;

    public GiphyPresenterFactory(GiphyModule module, Provider<SessionStorage> sessionSettingsProvider,
                                 Provider<ObservableTransformerProvider> transformerProvider,
                                 Provider<Context> contextProvider, Provider<GiphyAnalytics> analyticsProvider,
                                 Provider<GiphyConfig> configProvider) {
        this.module = module;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.transformerProvider = transformerProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    /**
     * create only forwards its arguments to the constructor in the same order.
     */
    public static GiphyPresenterFactory create(GiphyModule module, Provider<SessionStorage> sessionSettingsProvider,
                                               Provider<ObservableTransformerProvider> transformerProvider,
                                               Provider<Context> contextProvider,
                                               Provider<GiphyAnalytics> analyticsProvider,
                                               Provider<GiphyConfig> configProvider) {
        return new GiphyPresenterFactory(module, sessionSettingsProvider, transformerProvider, contextProvider,
                analyticsProvider, configProvider);
    }

    public static GiphyDataSource provide(GiphyModule module, SessionStorage sessionSettings,
                                          ObservableTransformerProvider transformerProvider,
                                          Context context, GiphyAnalytics analytics,
                                          GiphyConfig config) {
        // Argument order follows provideGiphyRepository's parameters. A null result from the
        // module makes checkNotNullFromProvides throw rather than return.
        return Preconditions.checkNotNullFromProvides(module.provideGiphyRepository(sessionSettings, transformerProvider, context, analytics,
                config));
    }

    @Override
    public GiphyDataSource get() {
        return provide(module, sessionSettingsProvider.get(), transformerProvider.get(),
                contextProvider.get(), analyticsProvider.get(), configProvider.get());
    }
}
