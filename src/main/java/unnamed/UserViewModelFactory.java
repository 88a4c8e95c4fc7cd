/*
 * Creates NotificationSettingViewModel instances for the AndroidX ViewModelProvider from a
 * scheduler composer and a UserRepositoryFacade fixed at construction; the extras-taking create
 * defers to the Factory interface default.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class UserViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final UserRepositoryFacade userService;

    /**
     * Both dependencies are null-checked here, so every model built later receives non-null ones.
     */
    public UserViewModelFactory(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull UserRepositoryFacade userService) {
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(userService, "userService");
        this.schedulerComposer = schedulerComposer;
        this.userService = userService;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A request for NotificationSettingViewModel or any of its supertypes, ViewModel included,
        // gets a NotificationSettingViewModel, and each call builds a fresh one.
        if (modelClass.isAssignableFrom(NotificationSettingViewModel.class)) {
            NotificationSettingViewModel notificationSettingViewModel = new NotificationSettingViewModel(this.schedulerComposer, this.userService);
            return (T) notificationSettingViewModel;
        }
        // Any class NotificationSettingViewModel cannot be assigned to, such as one of its
        // subclasses, is rejected here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
        // The extras-taking variant passes to the Factory default with this factory.
        return androidx.lifecycle.ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
