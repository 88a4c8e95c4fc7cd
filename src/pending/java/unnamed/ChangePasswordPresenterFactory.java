/*
 * Dagger factory for the presenter bound by ChangePasswordModule. It holds the module plus
 * providers for the fragment, the analytics tracker and the session service. On each get it
 * resolves those providers and delegates to the module's providePresenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements Factory<ForgotPasswordAnalyticsPresenter> {
    private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;
    private final ChangePasswordModule module;
    private final Provider<com.elbelia.forum.feature.changepassword.ChangePasswordFragment> useCaseProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public ChangePasswordPresenterFactory(ChangePasswordModule changePasswordModule, Provider<com.elbelia.forum.feature.changepassword.ChangePasswordFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        this.module = changePasswordModule;
        this.useCaseProvider = provider;
        this.analyticsProvider = provider2;
        this.sessionServiceProvider = provider3;
    }

    public static ChangePasswordPresenterFactory create(ChangePasswordModule changePasswordModule, Provider<com.elbelia.forum.feature.changepassword.ChangePasswordFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        return new ChangePasswordPresenterFactory(changePasswordModule, provider, provider2, provider3);
    }

    /**
     * Static entry point so generated code can call the module directly. checkNotNullFromProvides
     * throws a NullPointerException if providePresenter returns null.
     */
    public static ForgotPasswordAnalyticsPresenter provideChangePasswordPresenter(ChangePasswordModule changePasswordModule, com.elbelia.forum.feature.changepassword.ChangePasswordFragment changePasswordFragment, ElbeliaAnalyticsTracker elbeliaAnalyticsTracker, SessionService sessionService) {
        return Preconditions.checkNotNullFromProvides(changePasswordModule.providePresenter(changePasswordFragment, elbeliaAnalyticsTracker, sessionService));
    }

    @Override
    public ForgotPasswordAnalyticsPresenter get() {
        // Each get pulls fresh values from all three providers and asks the module again, so
        // whether the presenter is shared depends on the module and the providers' scopes.
        return provideChangePasswordPresenter(this.module, this.useCaseProvider.get(), this.analyticsProvider.get(), this.sessionServiceProvider.get());
    }
}
