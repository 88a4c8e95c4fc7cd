package unnamed;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;
import retrofit2.http.GET;
import rx.Observable;

/**
 * Reference data that the general-data store (CloudSettingsRepository) reads: countries, the
 * provinces of the forum and the server's update times of each kind of stored data.
 */
public interface ContentApi {
    @GET("v1/content/countries")
    @NotNull
    Single<ApiPayload<LocationResponse>> getCountries();

    @GET("v1/content/locations")
    @NotNull
    Single<ApiPayload<LocationResponse>> getProvinces();

    @GET("v1/dbupdate")
    @NotNull
    Observable<ApiPayload<GeneralEntry>> getDbUpdate();
}
