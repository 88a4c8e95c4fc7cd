/*
 * Retrofit interface for two GET endpoints, each sent with a Next-API header. A helper fills
 * omitted getPrayerTimes arguments with null.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface PrayerTimeApi {

    final class PrayerTimeApiDefaults {
        /**
         * Each mask bit nulls one argument: 1 for cityId, 2 for latitude, 4 for longitude.
         * Example: mask 6 with a cityId calls getPrayerTimes(cityId, null, null). A non-null
         * handler throws.
         */
        public static Call getPrayerTimes$default(PrayerTimeApi prayerTimeApi, String cityId, Double latitude, Double longitude, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrayerTimes");
            }
            return prayerTimeApi.getPrayerTimes((mask & 1) != 0 ? null : cityId, (mask & 2) != 0 ? null : latitude, (mask & 4) != 0 ? null : longitude);
        }
    }

    @Headers({"Next-API:true"})
    @GET("prayer-cities")
    @NotNull
    Call<ApiResponse<List<CityResponse>>> getPrayerCities();

    @Headers({"Next-API:true"})
    @GET("prayer-times")
    @NotNull
    Call<ApiResponse<PrayerScheduleResponse>> getPrayerTimes(@Query("city_id") @Nullable String cityId, @Query("latitude") @Nullable Double latitude, @Query("longitude") @Nullable Double longitude);
}
