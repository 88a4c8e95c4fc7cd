/*
 * Forwards city lists and prayer-time lookups to the StateSource injected under the CLOUD name and
 * returns its Resource2 results unchanged. It adds no caching or transformation of its own.
 */
package unnamed;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CloudPrayerRepository {
    @NotNull
    private final StateSource cloudDataStore;

    @Inject
    public CloudPrayerRepository(@NotNull @Named("CLOUD") StateSource cloudPrayerDataStore) {
        Intrinsics.checkNotNullParameter(cloudPrayerDataStore, "cloudPrayerDataStore");
        this.cloudDataStore = cloudPrayerDataStore;
    }

    @NotNull
    public final Resource2<List<City>> getPrayers() {
        return this.cloudDataStore.getCities();
    }

    @NotNull
    public final Resource2<PrayerTimes> getPrayerTimesByLocation(double d, double d2) {
        return this.cloudDataStore.getPrayerTimesByLocation(d, d2);
    }

    @NotNull
    public final Resource2<PrayerTimes> getPrayerTimesByCity(@NotNull String cityId) {
        Intrinsics.checkNotNullParameter(cityId, "cityId");
        return this.cloudDataStore.getPrayerTimesByCity(cityId);
    }
}
