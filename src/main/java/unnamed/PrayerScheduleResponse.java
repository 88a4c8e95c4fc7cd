package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Gson model of the prayer schedule of one place (PrayerTimeApi.getPrayerTimes):
 * PrayerScheduleRepository makes PrayerTimes of its date, location, city and prayer times.
 */
public final class PrayerScheduleResponse {
    @SerializedName("date")
    @NotNull
    private String date;
    @SerializedName("location")
    @NotNull
    private String location;
    @SerializedName("city")
    @NotNull
    private CityResponse city;
    @SerializedName("prayer_times")
    @NotNull
    private List<PrayerTimeResponse> prayerTimes;

    @NotNull
    public final String getDate() {
        return this.date;
    }

    @NotNull
    public final String getLocation() {
        return this.location;
    }

    @NotNull
    public final CityResponse getCity() {
        return this.city;
    }

    @NotNull
    public final List<PrayerTimeResponse> getPrayerTimes() {
        return this.prayerTimes;
    }
}
