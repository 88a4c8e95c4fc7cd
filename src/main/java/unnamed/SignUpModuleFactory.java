/*
 * Dagger factory that produces a SignUpPresenter from OtpModule.createSignUpPresenter. On every
 * call, get() resolves the fragment, the analytics tracker and the session service from their
 * providers and hands them to the static provideSignUp. provideSignUp can also be called directly
 * with ready-made instances. Nothing is cached here, so whether get() returns a fresh presenter
 * depends only on the module and the providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.signup.SignUpOtpFragment;

public final class SignUpModuleFactory implements Factory<SignUpPresenter> {

    private final OtpModule module;
    /**
     * This provider yields the SignUpOtpFragment that becomes the module's first argument.
     */
    private final Provider<SignUpOtpFragment> presenterProvider;
    private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;
    private final Provider<SessionService> sessionProvider;

    public SignUpModuleFactory(
            OtpModule shareEventModule,
            Provider<SignUpOtpFragment> shareEventPresenterProvider,
            Provider<ElbeliaAnalyticsTracker> analyticsProvider,
            Provider<SessionService> sessionServiceProvider) {
        module = shareEventModule;
        presenterProvider = shareEventPresenterProvider;
        this.analyticsProvider = analyticsProvider;
        sessionProvider = sessionServiceProvider;
    }

    public static SignUpModuleFactory create(
            OtpModule shareEventModule,
            Provider<SignUpOtpFragment> shareEventPresenterProvider,
            Provider<ElbeliaAnalyticsTracker> analyticsProvider,
            Provider<SessionService> sessionServiceProvider) {

        return new SignUpModuleFactory(
                shareEventModule,
                shareEventPresenterProvider,
                analyticsProvider,
                sessionServiceProvider);
    }

    public static SignUpPresenter provideSignUp(
            OtpModule shareEventModule,
            SignUpOtpFragment presenter,
            ElbeliaAnalyticsTracker analytics,
            SessionService session) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null presenter never reaches callers.
        return Preconditions.checkNotNullFromProvides(
                shareEventModule.createSignUpPresenter(presenter, analytics, session));
    }

    @Override
    public SignUpPresenter get() {
        return provideSignUp(
                module, presenterProvider.get(), analyticsProvider.get(), sessionProvider.get());
    }
}
