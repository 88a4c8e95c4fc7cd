/*
 * ViewModelProvider factory that builds only SelectCityViewModel, handing it the prayer service,
 * coroutine dispatcher and prayer preference captured at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerViewModelFactory implements ViewModelProvider.Factory {

    @NotNull private final PrayerService prayerService;
    @NotNull private final CoroutineDispatcher defaultDispatcher;
    @NotNull private final PrayerPreference preference;

    public PrayerViewModelFactory(
            @NotNull PrayerService prayerService,
            @NotNull CoroutineDispatcher defaultDispatcher,
            @NotNull PrayerPreference preference) {
        Intrinsics.checkNotNullParameter(prayerService, "prayerService");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(preference, "preference");

        this.prayerService = prayerService;
        this.defaultDispatcher = defaultDispatcher;
        this.preference = preference;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // isAssignableFrom accepts SelectCityViewModel or any supertype of it, such as ViewModel
        // itself. Any other class, including an unrelated ViewModel subclass, throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(SelectCityViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
        }

        // Each call makes a new instance. The unchecked cast holds because the check above ensures
        // T is a supertype of SelectCityViewModel.
        return (T) new SelectCityViewModel(prayerService, defaultDispatcher, preference);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Passes both arguments to the interface's default implementation.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
