package unnamed;

import com.elbelia.forum.feature.settings.pushnotificationsettings.PushNotificationSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() resolves all three providers again and asks the module for a new
 * presenter, and nothing is cached here.
 */
public final class PushSettingsPresenterFactory implements Factory<PushSettingsPresenter> {
    private final PushSettingsModule module;
    private final Provider<PushNotificationSettingsFragment> fragmentProvider;
    /**
     * Despite its name, this supplies the Analytics passed as the presenter's second argument.
     */
    private final Provider<Analytics> settingsRepositoryProvider;
    /**
     * Despite its name, this supplies the SessionService passed as the presenter's third argument.
     */
    private final Provider<SessionService> notificationRepositoryProvider;

    public PushSettingsPresenterFactory(
            PushSettingsModule module,
            Provider<PushNotificationSettingsFragment> fragmentProvider,
            Provider<Analytics> settingsRepositoryProvider,
            Provider<SessionService> notificationRepositoryProvider) {
        this.module = module;

        this.fragmentProvider = fragmentProvider;

        this.settingsRepositoryProvider = settingsRepositoryProvider;

        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    public static PushSettingsPresenterFactory create(
            PushSettingsModule module,
            Provider<PushNotificationSettingsFragment> fragmentProvider,
            Provider<Analytics> settingsRepositoryProvider,
            Provider<SessionService> notificationRepositoryProvider) {
        return new PushSettingsPresenterFactory(module, fragmentProvider, settingsRepositoryProvider, notificationRepositoryProvider);
    }

    public static PushSettingsPresenter provideSettingsPresenter(
            PushSettingsModule module,
            PushNotificationSettingsFragment fragment, Analytics settingsRepository, SessionService notificationRepository) {
        // Throws NullPointerException if the module's provides method returns null.
        return Preconditions.checkNotNullFromProvides(
                module.providePresenter(fragment, settingsRepository, notificationRepository));
    }

    @Override
    public PushSettingsPresenter get() {
        return provideSettingsPresenter(module, fragmentProvider.get(), settingsRepositoryProvider.get(), notificationRepositoryProvider.get());
    }

}
