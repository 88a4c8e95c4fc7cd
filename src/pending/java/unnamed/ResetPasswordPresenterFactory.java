/*
 * Dagger factory for the reset-password presenter. Each get call pulls the fragment, tracker and
 * session service from their providers and passes them to newInstance. newInstance asks the
 * module's providePresenter for the presenter and throws if it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResetPasswordPresenterFactory implements Factory<AnalyticsScreenPresenter> {
    private final ResetPasswordModule2 module;
    private final Provider<com.elbelia.forum.feature.resetpassword.ResetPasswordFragment> resetPasswordProvider;
    private final Provider<ElbeliaAnalyticsTracker> dataProvider;
    private final Provider<SessionService> apiProvider;

    public ResetPasswordPresenterFactory(
            ResetPasswordModule2 module,
            Provider<com.elbelia.forum.feature.resetpassword.ResetPasswordFragment> resetPasswordProvider,
            Provider<ElbeliaAnalyticsTracker> dataProvider,
            Provider<SessionService> apiProvider) {
        this.module = module;
        this.resetPasswordProvider = resetPasswordProvider;
        this.dataProvider = dataProvider;
        this.apiProvider = apiProvider;
    }

    public static ResetPasswordPresenterFactory create(
            ResetPasswordModule2 module,
            Provider<com.elbelia.forum.feature.resetpassword.ResetPasswordFragment> resetPasswordProvider,
            Provider<ElbeliaAnalyticsTracker> dataProvider,
            Provider<SessionService> apiProvider) {
        return new ResetPasswordPresenterFactory(module, resetPasswordProvider, dataProvider, apiProvider);
    }

    public static AnalyticsScreenPresenter newInstance(
            ResetPasswordModule2 module,
            com.elbelia.forum.feature.resetpassword.ResetPasswordFragment resetPassword,
            ElbeliaAnalyticsTracker tracker,
            SessionService sessionService) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(resetPassword, tracker, sessionService));
    }

    @Override
    public AnalyticsScreenPresenter get() {
        // Nothing is cached: each call asks all three providers again and calls the module again.
        return newInstance(module, resetPasswordProvider.get(), dataProvider.get(), apiProvider.get());
    }
}
