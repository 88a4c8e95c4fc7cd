/*
 * Dagger factory for GiphyPresenter that holds a module and three providers. Each get call pulls a
 * fragment, an analytics tracker and a session service from the providers and passes them to the
 * module. The static provideGiphyPresenter lets generated code call the module without a factory
 * instance. A null presenter from the module is rejected with a NullPointerException.
 */
package unnamed;

import com.elbelia.forum.feature.giphy.GiphyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GiphyFactory implements Factory<GiphyPresenter> {
    private final GiphyModule module;
    private final Provider<GiphyFragment> giphyProvider;
    private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public GiphyFactory(GiphyModule module, Provider<GiphyFragment> giphyFragmentProvider, Provider<ElbeliaAnalyticsTracker> analyticsProvider, Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.giphyProvider = giphyFragmentProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    public static GiphyFactory create(GiphyModule module, Provider<GiphyFragment> giphyFragmentProvider, Provider<ElbeliaAnalyticsTracker> analyticsProvider, Provider<SessionService> sessionServiceProvider) {
        return new GiphyFactory(module, giphyFragmentProvider, analyticsProvider, sessionServiceProvider);
    }

    public static GiphyPresenter provideGiphyPresenter(GiphyModule module, GiphyFragment fragment, ElbeliaAnalyticsTracker analytics, SessionService sessionService) {
        return Preconditions.checkNotNull(module.provideGiphyPresenter(fragment, analytics, sessionService));
    }

    @Override
    public GiphyPresenter get() {
        // The providers are queried on every call with no caching here, so whether instances are
        // shared depends on the providers and on the module.
        return provideGiphyPresenter(this.module, this.giphyProvider.get(), this.analyticsProvider.get(), this.sessionServiceProvider.get());
    }
}
