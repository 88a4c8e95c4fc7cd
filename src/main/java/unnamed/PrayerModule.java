/*
 * Provider methods for the prayer feature. One builds a PrayerViewModelFactory from the prayer
 * service, a coroutine dispatcher and prayer preferences read from the context. The other uses
 * such a factory to get a SelectCityViewModel scoped to a fragment.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PrayerModule {

    @NotNull
    public final SelectCityViewModel providePrayerViewModel(
            @NotNull LocationPermissionFragment fragment,
            @NotNull PrayerViewModelFactory factory
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // ViewModelProvider returns the instance already held in the fragment's store if there is
        // one, so repeated calls reuse one view model and the factory runs only on first creation.
        return new androidx.lifecycle.ViewModelProvider(fragment, factory).get(SelectCityViewModel.class);
    }

    @NotNull
    public final PrayerViewModelFactory providePrayerTimeRepository(
            @NotNull PrayerService prayerService,
            @NotNull CoroutineDispatcher defaultDispatcher,
            @NotNull Context context
    ) {
        Intrinsics.checkNotNullParameter(prayerService, "prayerService");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(context, "context");

        return new PrayerViewModelFactory(
                prayerService,
                defaultDispatcher,
                new PrayerPreference(PrayerPreferencesKt.getPrayerPreferences(context))
        );
    }
}
