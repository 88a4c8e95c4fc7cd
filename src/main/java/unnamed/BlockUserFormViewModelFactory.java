/*
 * Creates BlockUserFormViewModel instances for the lifecycle ViewModelProvider. It hands each one
 * the same user service, analytics tracker and dispatcher that were given to the constructor.
 * Requests for any other model class fail.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BlockUserFormViewModelFactory
implements androidx.lifecycle.ViewModelProvider.Factory {
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final ForumAnalyticsTracker analytics;
    @NotNull
    private final CoroutineDispatcher defaultDispatcher;

    /**
     * All three dependencies are null-checked at once and kept for every later `create` call. This
     * means each view model it makes shares these instances.
     */
    public BlockUserFormViewModelFactory(@NotNull UserRepositoryFacade userRepositoryFacade, @NotNull ForumAnalyticsTracker analytics, @NotNull CoroutineDispatcher appDispatcher) {
        Intrinsics.checkNotNullParameter(userRepositoryFacade, "userService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(appDispatcher, "defaultDispatcher");
        this.userService = userRepositoryFacade;
        this.analytics = analytics;
        this.defaultDispatcher = appDispatcher;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // `isAssignableFrom` also accepts supertypes of BlockUserFormViewModel. A request for
        // `ViewModel.class` gets a BlockUserFormViewModel too, while an unrelated class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(BlockUserFormViewModel.class)) {
            return (T) new BlockUserFormViewModel(this.userService, this.analytics, this.defaultDispatcher);
        }
        throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface's default overload ignores the extras and falls back to the
        // single-argument `create` above.
        return androidx.lifecycle.ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
