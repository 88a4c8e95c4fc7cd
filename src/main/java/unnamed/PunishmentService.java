/*
 * Retrofit endpoints for bans: a form-encoded POST that creates a ban from user, duration-option
 * and reason strings, and a GET for the available duration options.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PunishmentService {
    @POST("v3/punitions/bans")
    @NotNull
    @FormUrlEncoded
    Call<ActionResponse> createBan(
            @NotNull @Field("users") String users,
            @NotNull @Field("duration_option") String durationOption,
            @NotNull @Field("reason") String reason
    );

    @GET("v3/punitions/bans/duration_options")
    @NotNull
    Call<BanDurationOptionsResponse> getBanDurationOptions();
}
