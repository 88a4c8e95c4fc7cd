/*
 * Supplies a PollPresenter for injection. get() pulls the vote-poll fragment, the analytics
 * tracker and the session service from their providers. It hands them, with the poll module, to
 * providePoll, which null-checks the module's result. The static providePoll can also be called
 * directly, and create is equivalent to the constructor.
 */
package unnamed;

import com.elbelia.forum.feature.poll.VotePollFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PollFactory implements Factory<PollPresenter> {
  private final PollModule module;

  /**
   * Yields the VotePollFragment that providePoll passes as the module's first argument.
   */
  private final Provider<VotePollFragment> pollPresenterProvider;

  private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public PollFactory(PollModule module, Provider<VotePollFragment> pollPresenterProvider,
      Provider<ElbeliaAnalyticsTracker> analyticsProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.pollPresenterProvider = pollPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public PollPresenter get() {
    // Each call asks all three providers again, in argument order.
    return providePoll(module, pollPresenterProvider.get(), analyticsProvider.get(), sessionServiceProvider.get());
  }

  public static PollFactory create(PollModule module,
      Provider<VotePollFragment> pollPresenterProvider,
      Provider<ElbeliaAnalyticsTracker> analyticsProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new PollFactory(module, pollPresenterProvider, analyticsProvider, sessionServiceProvider);
  }

  public static PollPresenter providePoll(PollModule instance, VotePollFragment pollPresenter,
      ElbeliaAnalyticsTracker analytics, SessionService sessionService) {
    return Preconditions.checkNotNull(instance.providePollPresenter(pollPresenter, analytics, sessionService));
  }
}
