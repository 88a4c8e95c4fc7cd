package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class PrayerModule {

    @NotNull
    public final SelectCityViewModel providePrayerViewModel(
            @NotNull LocationPermissionFragment fragment,
            @NotNull PrayerViewModelFactory factory
    ) {
        cz5.f(fragment, "fragment");
        cz5.f(factory, "factory");
        // Scoped to the fragment, so repeated calls return the same view model. The factory is
        // used only when none exists yet.
        return new androidx.lifecycle.ViewModelProvider(fragment, factory).get(SelectCityViewModel.class);
    }

    @NotNull
    public final PrayerViewModelFactory providePrayerTimeRepository(
            @NotNull PrayerScheduleProvider prayerService,
            @NotNull e52 defaultDispatcher,
            @NotNull Context context
    ) {
        cz5.f(prayerService, "prayerService");
        cz5.f(defaultDispatcher, "defaultDispatcher");
        cz5.f(context, "context");

        // Each call wraps the context's prayer preferences in a new PrayerPreference.
        return new PrayerViewModelFactory(
                prayerService,
                defaultDispatcher,
                new PrayerPreference(PrayerPreferencesKt.getPrayerPreferences(context))
        );
    }
}
