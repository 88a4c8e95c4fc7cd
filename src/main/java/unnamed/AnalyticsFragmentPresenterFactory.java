/*
 * Dagger factory that produces an AnalyticsFragmentPresenter by handing a ChangeEmailModule the
 * current values of three providers. get() pulls one instance from each provider on every call and
 * forwards them to the static provideChangeEmailPresenter, which delegates to the module and
 * rejects a null result. create is a static shortcut for the constructor and takes the same
 * arguments.
 */
package unnamed;

import com.elbelia.forum.feature.changeemail.ActivatedChangeEmailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFragmentPresenterFactory implements Factory<AnalyticsFragmentPresenter> {
  private final ChangeEmailModule module;

  private final Provider<ActivatedChangeEmailFragment> presenterProvider;

  private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public AnalyticsFragmentPresenterFactory(ChangeEmailModule module,
      Provider<ActivatedChangeEmailFragment> presenterProvider,
      Provider<ElbeliaAnalyticsTracker> analyticsProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public AnalyticsFragmentPresenter get() {
    // The providers are queried afresh on each call, so whether instances are shared depends on
    // how they are scoped, not on this factory.
    return provideChangeEmailPresenter(module, presenterProvider.get(), analyticsProvider.get(), sessionServiceProvider.get());
  }

  public static AnalyticsFragmentPresenterFactory create(ChangeEmailModule module,
      Provider<ActivatedChangeEmailFragment> presenterProvider,
      Provider<ElbeliaAnalyticsTracker> analyticsProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new AnalyticsFragmentPresenterFactory(module, presenterProvider, analyticsProvider, sessionServiceProvider);
  }

  public static AnalyticsFragmentPresenter provideChangeEmailPresenter(ChangeEmailModule instance,
      ActivatedChangeEmailFragment presenter, ElbeliaAnalyticsTracker analytics,
      SessionService sessionService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeEmailPresenter(presenter, analytics, sessionService));
  }
}
