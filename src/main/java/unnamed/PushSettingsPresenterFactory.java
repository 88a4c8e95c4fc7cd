/*
 * A Dagger factory that builds the NotificationSettingsTracker from the module's providePresenter.
 * It resolves the fragment, analytics tracker and session service from their providers on every
 * get call.
 */
package unnamed;

import com.elbelia.forum.feature.settings.pushnotificationsettings.PushNotificationSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushSettingsPresenterFactory implements Factory<NotificationSettingsTracker> {
    /**
     * The module whose providePresenter builds the result.
     */
    private final PushSettingsModule module;
    private final Provider<PushNotificationSettingsFragment> fragmentProvider;
    /**
     * Despite its name, this supplies the analytics passed as the presenter's second argument.
     */
    private final Provider<ElbeliaAnalyticsTracker> settingsRepositoryProvider;
    /**
     * Despite its name, this supplies the SessionService passed as the presenter's third argument.
     */
    private final Provider<SessionService> notificationRepositoryProvider;

    public PushSettingsPresenterFactory(
            PushSettingsModule module,
            Provider<PushNotificationSettingsFragment> fragmentProvider,
            Provider<ElbeliaAnalyticsTracker> settingsRepositoryProvider,
            Provider<SessionService> notificationRepositoryProvider) {
        this.module = module;

        this.fragmentProvider = fragmentProvider;

        this.settingsRepositoryProvider = settingsRepositoryProvider;

        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    public static PushSettingsPresenterFactory create(
            PushSettingsModule module,
            Provider<PushNotificationSettingsFragment> fragmentProvider,
            Provider<ElbeliaAnalyticsTracker> settingsRepositoryProvider,
            Provider<SessionService> notificationRepositoryProvider) {
        // Builds a factory from the same four inputs as the constructor, without resolving any
        // provider.
        return new PushSettingsPresenterFactory(module, fragmentProvider, settingsRepositoryProvider, notificationRepositoryProvider);
    }

    public static NotificationSettingsTracker provideSettingsPresenter(
            PushSettingsModule module,
            PushNotificationSettingsFragment fragment, ElbeliaAnalyticsTracker settingsRepository, SessionService notificationRepository) {
        // If providePresenter returns null, checkNotNullFromProvides throws instead of passing
        // null on.
        return Preconditions.checkNotNullFromProvides(
                module.providePresenter(fragment, settingsRepository, notificationRepository));
    }

    @Override
    public NotificationSettingsTracker get() {
        // Each provider's get runs on every call, and the arguments are passed in the order
        // fragment, analytics, session.
        return provideSettingsPresenter(module, fragmentProvider.get(), settingsRepositoryProvider.get(), notificationRepositoryProvider.get());
    }

}
