package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Gson model of one city of the prayer city list (PrayerTimeApi.getPrayerCities) and of the city of
 * a prayer schedule; PrayerTimeListMapper and PrayerScheduleRepository make a City of it.
 */
public final class CityResponse {
    @SerializedName("id")
    @NotNull
    private String id;
    @SerializedName("name")
    @NotNull
    private String name;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }
}
