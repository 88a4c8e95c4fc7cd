package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The prayer data store: the city list and the prayer times of a place, by coordinates or by city
 * id. CloudPrayerRepository reads its "CLOUD" one, PrayerScheduleRepository (over PrayerTimeApi)
 * is that one.
 */
public interface StateSource {
    @NotNull
    Resource2<List<City>> getCities();

    @NotNull
    Resource2<PrayerTimes> getPrayerTimesByLocation(double lat, double lon);

    @NotNull
    Resource2<PrayerTimes> getPrayerTimesByCity(@NotNull String cityId);
}
