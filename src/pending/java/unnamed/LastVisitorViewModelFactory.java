/*
 * Dagger factory for LastVisitorPresenter: get() fetches the fragment, analytics tracker and
 * session service from their providers and passes them with the stored LastVisitorModule to
 * provideLastVisitorPresenter. No result is cached, so every get() asks all three providers and
 * the module again.
 */
package unnamed;

import com.elbelia.forum.feature.lastvisitor.LastVisitorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LastVisitorViewModelFactory implements Factory<LastVisitorPresenter> {
    private final LastVisitorModule module;
    private final Provider<LastVisitorFragment> fragmentProvider;
    private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public LastVisitorViewModelFactory(LastVisitorModule module, Provider<LastVisitorFragment> fragmentProvider, Provider<ElbeliaAnalyticsTracker> analyticsProvider, Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    public static LastVisitorViewModelFactory create(LastVisitorModule module, Provider<LastVisitorFragment> fragmentProvider, Provider<ElbeliaAnalyticsTracker> analyticsProvider, Provider<SessionService> sessionServiceProvider) {
        return new LastVisitorViewModelFactory(module, fragmentProvider, analyticsProvider, sessionServiceProvider);
    }

    public static LastVisitorPresenter provideInstance(LastVisitorModule module, LastVisitorFragment fragment, ElbeliaAnalyticsTracker analytics, SessionService sessionService) {
        // A null from the module method makes checkNotNull throw NullPointerException instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideLastVisitorPresenter(fragment, analytics, sessionService));
    }

    @Override
    public LastVisitorPresenter get() {
        // Providers are read in constructor order: fragment, analytics, then session service.
        return provideInstance(this.module, this.fragmentProvider.get(), this.analyticsProvider.get(), this.sessionServiceProvider.get());
    }
}
