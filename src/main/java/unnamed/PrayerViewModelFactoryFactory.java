/*
 * Passes the service, dispatcher and context to the module's provider method. Throws if the module
 * returns null instead of a PrayerViewModelFactory.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import dagger.internal.Preconditions;

public final class PrayerViewModelFactoryFactory {
    public static PrayerViewModelFactory providePrayerTimeRepository(PrayerModule module,
                                    PrayerService prayerService, CoroutineDispatcher appDispatcher, Context context) {
        return Preconditions.checkNotNullFromProvides(
                module.providePrayerTimeRepository(prayerService, appDispatcher, context));
    }
}
