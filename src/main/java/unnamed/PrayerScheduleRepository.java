/*
 * Implements StateSource by fetching prayer data through PrayerTimeApi and turning the API
 * responses into domain objects. Each public method wraps its Retrofit call in a zero-argument
 * lambda and passes it to ApiResults.executeForResultMapped$default. It then maps the resulting
 * Resource2 with a one-argument lambda that unwraps the ApiResponse data. City lists go through
 * the shared PrayerTimeListMapper, and schedules go through toSchedule. The inner lambdas reach
 * the API field and toSchedule through the static getPrayerApi and mapResponse accessors. The API
 * reference is the repository's only state, so nothing is cached between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class PrayerScheduleRepository implements StateSource {

    @NotNull
    private final PrayerTimeApi prayerApi;

    @Inject
    public PrayerScheduleRepository(@NotNull PrayerTimeApi prayerApi) {
        Intrinsics.checkNotNullParameter(prayerApi, "prayerApi");
        this.prayerApi = prayerApi;
    }

    /**
     * Copies date and location unchanged and rebuilds the city from its id and name. Each
     * PrayerTimeResponse becomes a PrayerTime with its name, time and timestamp, in the order of
     * the response list.
     */
    private final PrayerTimes toSchedule(PrayerScheduleResponse response) {
        String date = response.getDate();
        String location = response.getLocation();
        City city = new City(response.getCity().getId(), response.getCity().getName());
        Iterable items = (Iterable)response.getPrayerTimes();
        // Sized from the source when it is a Collection, otherwise 10; for example, five prayer
        // entries give an initial capacity of 5.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            PrayerTimeResponse item = (PrayerTimeResponse)iterator.next();
            destination.add(new PrayerTime(item.getName(), item.getTime(), item.getTimestamp()));
        }

        List prayerTimes = CollectionsKt.toList(destination);
        return new PrayerTimes(date, location, city, prayerTimes);
    }

    @Override
    @NotNull
    public Resource2<List<City>> getCities() {
        // The Retrofit call is created only when this function is invoked, not when the lambda
        // object is built.
        final class FetchAllPrayerTimes extends Lambda<Call<ApiResponse<List<CityResponse>>>> implements Function0<Call<ApiResponse<List<CityResponse>>>> {

            FetchAllPrayerTimes() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<List<CityResponse>>> invoke() {
                return PrayerScheduleRepository.getPrayerApi(PrayerScheduleRepository.this).getPrayerCities();
            }
        }

        // The flag 1 marks the first argument, passed as null, as taking its default value; the
        // wrapped list result is then converted by the shared PrayerTimeListMapper instance.
        return ApiResults.executeForResultMapped$default(null, new FetchAllPrayerTimes(), 1, null).map(PrayerTimeListMapper.instance);
    }

    @Override
    @NotNull
    public Resource2<PrayerTimes> getPrayerTimesByLocation(double lat, double lon) {
        // Converts the unwrapped schedule data through toSchedule; lat and lon are captured by the
        // fetch lambda below.
        final class ToPrayerTimes extends Lambda<PrayerTimes> implements Function1<ApiResponse<PrayerScheduleResponse>, PrayerTimes> {

            ToPrayerTimes() {
                super(1);
            }

            @Override
            @NotNull
            public final PrayerTimes invoke(@NotNull ApiResponse<PrayerScheduleResponse> $this$map) {
                Intrinsics.checkNotNullParameter($this$map, "$this$map");
                return PrayerScheduleRepository.mapResponse(PrayerScheduleRepository.this, $this$map.getData());
            }
        }

        final class FetchPrayerTimesByLocation extends Lambda<Call<ApiResponse<PrayerScheduleResponse>>> implements Function0<Call<ApiResponse<PrayerScheduleResponse>>> {

            FetchPrayerTimesByLocation() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<PrayerScheduleResponse>> invoke() {
                // Flag 1 leaves only the first parameter, the null city id, at its default, so lat
                // and lon are sent as given.
                return PrayerTimeApi.PrayerTimeApiDefaults.getPrayerTimes$default(PrayerScheduleRepository.getPrayerApi(PrayerScheduleRepository.this), null, lat, lon, 1, null);
            }
        }

        return ApiResults.executeForResultMapped$default(null, new FetchPrayerTimesByLocation(), 1, null).map(new ToPrayerTimes());
    }

    @Override
    @NotNull
    public Resource2<PrayerTimes> getPrayerTimesByCity(@NotNull String cityId) {
        // A null cityId throws here before any request is prepared.
        Intrinsics.checkNotNullParameter(cityId, "cityId");
        final class ToPrayerTimes extends Lambda<PrayerTimes> implements Function1<ApiResponse<PrayerScheduleResponse>, PrayerTimes> {

            ToPrayerTimes() {
                super(1);
            }

            @Override
            @NotNull
            public final PrayerTimes invoke(@NotNull ApiResponse<PrayerScheduleResponse> $this$map) {
                Intrinsics.checkNotNullParameter($this$map, "$this$map");
                return PrayerScheduleRepository.mapResponse(PrayerScheduleRepository.this, $this$map.getData());
            }
        }

        final class FetchPrayerTimesByCity extends Lambda<Call<ApiResponse<PrayerScheduleResponse>>> implements Function0<Call<ApiResponse<PrayerScheduleResponse>>> {

            FetchPrayerTimesByCity() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<PrayerScheduleResponse>> invoke() {
                // Flag 6 is 2 + 4, which selects defaults for the second and third parameters, the
                // null lat and lon, so only cityId is sent.
                return PrayerTimeApi.PrayerTimeApiDefaults.getPrayerTimes$default(PrayerScheduleRepository.getPrayerApi(PrayerScheduleRepository.this), cityId, null, null, 6, null);
            }
        }

        return ApiResults.executeForResultMapped$default(null, new FetchPrayerTimesByCity(), 1, null).map(new ToPrayerTimes());
    }

    /**
     * Static accessor that gives the local lambda classes access to the private API field.
     */
    public static final PrayerTimeApi getPrayerApi(PrayerScheduleRepository repository) {
        return repository.prayerApi;
    }

    /**
     * Static entry point to the private toSchedule, used by the ToPrayerTimes lambdas.
     */
    public static final PrayerTimes mapResponse(PrayerScheduleRepository repository, PrayerScheduleResponse response) {
        return repository.toSchedule(response);
    }
}
