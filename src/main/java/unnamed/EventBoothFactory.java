/*
 * Dagger factory that builds an EventBoothScannableFragmentPresenter by handing a
 * BoothSearchFragment, an analytics tracker and a SessionService to the module's
 * createScannableEventBoothAnalyticsTracker. The constructor only stores the module and three
 * providers. Each get() call asks every provider for a value and passes them to the static provide
 * method, which also serves callers that already hold the dependencies.
 */
package unnamed;

import com.elbelia.forum.feature.event.booth.BoothSearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventBoothFactory implements Factory<EventBoothScannableFragmentPresenter> {

    private final ScannableEventBoothModule module;

    private final Provider<BoothSearchFragment> boothSearchFragmentProvider;

    private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;

    private final Provider<SessionService> sessionServiceProvider;

    public EventBoothFactory(ScannableEventBoothModule module,
                             Provider<BoothSearchFragment> boothSearchFragmentProvider,
                             Provider<ElbeliaAnalyticsTracker> analyticsProvider,
                             Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.boothSearchFragmentProvider = boothSearchFragmentProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    public static EventBoothFactory create(ScannableEventBoothModule module,
                                           Provider<BoothSearchFragment> boothSearchFragmentProvider,
                                           Provider<ElbeliaAnalyticsTracker> analyticsProvider,
                                           Provider<SessionService> sessionServiceProvider) {
        return new EventBoothFactory(module, boothSearchFragmentProvider, analyticsProvider,
                sessionServiceProvider);
    }

    public static EventBoothScannableFragmentPresenter provide(ScannableEventBoothModule module,
                                                               BoothSearchFragment boothSearchFragment,
                                                               ElbeliaAnalyticsTracker analytics,
                                                               SessionService sessionService) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers of provide and get never receive null.
        return Preconditions.checkNotNullFromProvides(module.createScannableEventBoothAnalyticsTracker(boothSearchFragment, analytics, sessionService));
    }

    @Override
    public EventBoothScannableFragmentPresenter get() {
        // Providers are read in the same order as provide's parameters. Nothing is cached here, so
        // any reuse of instances depends on the providers and the module.
        return provide(module, boothSearchFragmentProvider.get(), analyticsProvider.get(),
                sessionServiceProvider.get());
    }
}
