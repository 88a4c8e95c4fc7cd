/*
 * Builds CreateThreadAnalytics for injection by delegating to
 * CreateThreadContentModule.createThreadAnalytics with a fragment, a tracker and a session
 * service. The module is held as a plain instance, while the other three inputs come through
 * providers that get reads again each time. get and any outside caller share the static
 * provideCreateThreadContent step, which wraps the module result in a null check. create only
 * forwards to the constructor.
 */
package unnamed;

import com.elbelia.forum.feature.createthread.CreateThreadContentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of CreateThreadAnalytics from the module, reading each dependency afresh on every get
 * call.
 */
public final class CreateThreadContentFactory implements Factory<CreateThreadAnalytics> {

    /**
     * Held directly rather than through a provider, so every get call uses this same module
     * object.
     */
    private final CreateThreadContentModule module;

    private final Provider<CreateThreadContentFragment> fragmentProvider;

    private final Provider<ElbeliaAnalyticsTracker> trackerProvider;

    private final Provider<SessionService> sessionServiceProvider;

    public CreateThreadContentFactory(
            CreateThreadContentModule module,
            Provider<CreateThreadContentFragment> fragmentProvider,
            Provider<ElbeliaAnalyticsTracker> trackerProvider,
            Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.trackerProvider = trackerProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    public static CreateThreadContentFactory create(
            CreateThreadContentModule module,
            Provider<CreateThreadContentFragment> fragmentProvider,
            Provider<ElbeliaAnalyticsTracker> trackerProvider,
            Provider<SessionService> sessionServiceProvider) {
        return new CreateThreadContentFactory(
                module, fragmentProvider, trackerProvider, sessionServiceProvider);
    }

    /**
     * Fails through Preconditions.checkNotNull when the module method returns null, so callers
     * never get a null analytics object.
     */
    public static CreateThreadAnalytics provideCreateThreadContent(
            CreateThreadContentModule module,
            CreateThreadContentFragment fragment,
            ElbeliaAnalyticsTracker tracker,
            SessionService sessionService) {
        return Preconditions.checkNotNull(module.createThreadAnalytics(fragment, tracker, sessionService));
    }

    @Override
    public CreateThreadAnalytics get() {
        // The fragment provider is read before the tracker and session providers, and a failure in
        // any of them stops the call before the module method runs.
        return provideCreateThreadContent(
                module,
                fragmentProvider.get(),
                trackerProvider.get(),
                sessionServiceProvider.get());
    }
}
