/*
 * Supplies a SignUpPresenter for injection. get() fetches the sign-up fragment, the analytics
 * tracker and the session service from their providers and passes them, with the module, to
 * provideSignUp. provideSignUp can also be called directly, and create does the same as the
 * constructor.
 */
package unnamed;

import com.elbelia.forum.feature.signup.SignUpFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpFactory implements Factory<SignUpPresenter> {
  private final SignUpModule module;

  private final Provider<SignUpFragment> signUpProvider;

  private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public SignUpFactory(SignUpModule module, Provider<SignUpFragment> signUpProvider,
      Provider<ElbeliaAnalyticsTracker> analyticsProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.signUpProvider = signUpProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public SignUpPresenter get() {
    // All three providers are queried on every call, so whether get() sees fresh or shared
    // instances depends on them.
    return provideSignUp(module, signUpProvider.get(), analyticsProvider.get(), sessionServiceProvider.get());
  }

  public static SignUpFactory create(SignUpModule module, Provider<SignUpFragment> signUpProvider,
      Provider<ElbeliaAnalyticsTracker> analyticsProvider,
      Provider<SessionService> sessionServiceProvider) {
    return new SignUpFactory(module, signUpProvider, analyticsProvider, sessionServiceProvider);
  }

  public static SignUpPresenter provideSignUp(SignUpModule instance, SignUpFragment signUp,
      ElbeliaAnalyticsTracker analyticsTracker, SessionService sessionService) {
    // A null presenter from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideSignUpPresenter(signUp, analyticsTracker, sessionService));
  }
}
