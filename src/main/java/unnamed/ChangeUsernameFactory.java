package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the change-username form's view model (ChangeUsernameModule asks a ViewModelProvider
 * scoped to the fragment for it) over the user service and the default dispatcher.
 */
public final class ChangeUsernameFactory implements ViewModelProvider.Factory {
    private final UserRepositoryFacade userService;
    private final CoroutineDispatcher defaultDispatcher;

    public ChangeUsernameFactory(UserRepositoryFacade userService, CoroutineDispatcher defaultDispatcher) {
        this.userService = userService;
        this.defaultDispatcher = defaultDispatcher;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return modelClass.cast(new ChangeUsernameViewModel(userService, defaultDispatcher));
    }
}
