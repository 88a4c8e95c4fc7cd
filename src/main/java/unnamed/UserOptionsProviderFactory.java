/*
 * Dagger factory that yields a SettingsAnalyticsTracker. It pulls a UserOptionsFragment, an
 * ElbeliaAnalyticsTracker and a SessionService from their providers and passes them to
 * SettingsPresenterFactory.provideUserOptionsPresenter. The instance method get() and the static
 * provideInstance share that single path, so code holding the dependencies directly can skip the
 * providers.
 */
package unnamed;

import com.elbelia.forum.feature.settings.UserOptionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserOptionsProviderFactory implements Factory<SettingsAnalyticsTracker> {
    private final SettingsPresenterFactory module;
    private final Provider<UserOptionsFragment> fragmentProvider;
    private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public UserOptionsProviderFactory(SettingsPresenterFactory settingsPresenterFactory, Provider<UserOptionsFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        this.module = settingsPresenterFactory;
        this.fragmentProvider = provider;
        this.analyticsProvider = provider2;
        this.sessionServiceProvider = provider3;
    }

    @Override
    public SettingsAnalyticsTracker get() {
        // On every get(), the three providers are queried in declaration order, fragment first.
        return provideInstance(this.module, this.fragmentProvider.get(), this.analyticsProvider.get(), this.sessionServiceProvider.get());
    }

    public static UserOptionsProviderFactory create(SettingsPresenterFactory settingsPresenterFactory, Provider<UserOptionsFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        return new UserOptionsProviderFactory(settingsPresenterFactory, provider, provider2, provider3);
    }

    public static SettingsAnalyticsTracker provideInstance(SettingsPresenterFactory settingsPresenterFactory, UserOptionsFragment userOptionsFragment, ElbeliaAnalyticsTracker analyticsTracker, SessionService sessionService) {
        // A null return from the module method is turned into an exception here rather than
        // injected.
        return Preconditions.checkNotNullFromProvides(settingsPresenterFactory.provideUserOptionsPresenter(userOptionsFragment, analyticsTracker, sessionService));
    }
}
