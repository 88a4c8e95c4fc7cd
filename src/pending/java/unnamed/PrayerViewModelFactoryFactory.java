package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrayerViewModelFactoryFactory implements Factory<PrayerViewModelFactory> {
    /**
     * Returns the module's PrayerViewModelFactory; checkNotNullFromProvides throws if the module
     * returns null.
     */
    public static PrayerViewModelFactory providePrayerTimeRepository(PrayerModule module,
                                    PrayerService prayerService, CoroutineDispatcher appDispatcher, Context context) {
        return Preconditions.checkNotNullFromProvides(
                module.providePrayerViewModelFactory(prayerService, appDispatcher, context));
    }
}
