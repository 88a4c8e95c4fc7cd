/*
 * A ViewModelProvider factory that can build only BanUserViewModel, handing each new instance the
 * repository, tracker and dispatcher given to its constructor. A create call for a matching class
 * makes a fresh view model, and any other class fails with IllegalArgumentException. The overload
 * taking CreationExtras defers to the interface's default, which in androidx lifecycle routes back
 * to the single-argument create.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureController implements ViewModelProvider.Factory {
    @NotNull
    private final UserGeneralRepository useCase;
    @NotNull
    private final BanUserTracker analytics;
    @NotNull
    private final CoroutineDispatcher defaultDispatcher;

    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts BanUserViewModel itself or any of its supertypes, such as
        // ViewModel, so the unchecked cast to T holds for every class that passes.
        if (modelClass.isAssignableFrom(BanUserViewModel.class)) {
            BanUserViewModel viewModel = new BanUserViewModel(this.useCase, this.analytics, this.defaultDispatcher);
            return (T) (viewModel);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
        }
    }

    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    public FeatureController(@NotNull UserGeneralRepository useCase, @NotNull BanUserTracker analytics, @NotNull CoroutineDispatcher defaultDispatcher) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");

        this.useCase = useCase;
        this.analytics = analytics;
        this.defaultDispatcher = defaultDispatcher;
    }
}
