/*
 * A Dagger factory that produces a ScreenTracker by passing the poll form fragment, the analytics
 * tracker and the session service to VotePollModule.provideScreenTracker. The static
 * provideRepository runs the same construction from plain values, without providers.
 */
package unnamed;

import com.elbelia.forum.feature.poll.VotePollFormFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PollRepositoryFactory implements Factory<ScreenTracker> {
    private final VotePollModule module;
    private final Provider<VotePollFormFragment> pollProvider;
    private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;
    private final Provider<SessionService> sessionProvider;

    public PollRepositoryFactory(VotePollModule module, Provider<VotePollFormFragment> pollProvider,
                                 Provider<ElbeliaAnalyticsTracker> analyticsProvider,
                                 Provider<SessionService> sessionProvider) {
        this.module = module;
        this.pollProvider = pollProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static PollRepositoryFactory create(VotePollModule module, Provider<VotePollFormFragment> pollProvider,
                                              Provider<ElbeliaAnalyticsTracker> analyticsProvider,
                                              Provider<SessionService> sessionProvider) {
        return new PollRepositoryFactory(module, pollProvider, analyticsProvider, sessionProvider);
    }

    public static ScreenTracker provideRepository(VotePollModule module,
                                                  VotePollFormFragment poll,
                                                  ElbeliaAnalyticsTracker analytics,
                                                  SessionService session) {
        // The module's result goes through checkNotNullFromProvides before it is returned.
        return ProvidesPreconditions.checkNotNullFromProvides(module.provideScreenTracker(poll, analytics, session));
    }

    @Override
    public ScreenTracker get() {
        // Each call reads every provider again and caches nothing, so whether instances are reused
        // depends on the providers and the module.
        return provideRepository(module, pollProvider.get(), analyticsProvider.get(), sessionProvider.get());
    }
}
