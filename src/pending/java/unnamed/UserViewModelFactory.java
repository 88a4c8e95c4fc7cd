package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel factory that can build only NotificationSettingViewModel.
 */
public final class UserViewModelFactory implements androidx.lifecycle.e0.b {
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final UserRepositoryFacade userService;

    public UserViewModelFactory(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull UserRepositoryFacade userService) {
        cz5.f(schedulerComposer, "schedulerComposer");
        cz5.f(userService, "userService");
        this.schedulerComposer = schedulerComposer;
        this.userService = userService;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.b0> T a(@NotNull Class<T> modelClass) {
        cz5.f(modelClass, "modelClass");
        // Any assignable supertype also gets a NotificationSettingViewModel; every other class
        // throws.
        if (modelClass.isAssignableFrom(NotificationSettingViewModel.class)) {
            NotificationSettingViewModel notificationSettingViewModel = new NotificationSettingViewModel(this.schedulerComposer, this.userService);
            return (T) notificationSettingViewModel;
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public androidx.lifecycle.b0 b(Class modelClass, cb2 extras) {
        // The extras-taking variant passes to erc.b with this factory.
        return erc.b(this, modelClass, extras);
    }
}
