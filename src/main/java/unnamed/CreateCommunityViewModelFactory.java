/*
 * ViewModelProvider factory that holds the five dependencies of CreateCommunityViewModel, checks
 * each for null on construction, and passes them to a new instance on every request. Only that
 * view model class is supported, and requests through the CreationExtras overload go to the
 * interface default.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CreateCommunityViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {

    @NotNull
    private final CoroutineDispatcher defaultDispatcher;

    @NotNull
    private final CommunityService communityService;

    @NotNull
    private final ValidationService validationService;

    @NotNull
    private final ThemeManager themeManager;

    @NotNull
    private final CreateCommunityTracker analyticsTracker;

    public CreateCommunityViewModelFactory(@NotNull CoroutineDispatcher defaultDispatcher, @NotNull CommunityService communityService, @NotNull ValidationService validationService, @NotNull ThemeManager themeManager, @NotNull CreateCommunityTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(validationService, "validationService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.defaultDispatcher = defaultDispatcher;
        this.communityService = communityService;
        this.validationService = validationService;
        this.themeManager = themeManager;
        this.analyticsTracker = analyticsTracker;
    }

    @NotNull
    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts any supertype of CreateCommunityViewModel, so a request
        // for that class or a broader type it extends gets a new instance. Any other class falls
        // through to the exception.
        if (modelClass.isAssignableFrom(CreateCommunityViewModel.class)) {
            // A fresh instance is built on every call; keeping it across configuration changes is
            // left to the provider's ViewModelStore.
            return (T) new CreateCommunityViewModel(defaultDispatcher, communityService, validationService, themeManager, analyticsTracker);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /**
     * Uses the interface default, which in androidx lifecycle delegates to the single-argument
     * create above.
     */
    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
        return androidx.lifecycle.ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
