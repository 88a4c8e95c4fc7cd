/*
 * Retrofit service for thread, user and keyword searches; the GET searches send the search text as
 * the q query parameter, and the POST calls send form-encoded fields.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Flowable;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SearchApi {

    /**
     * The fixed include=facet pair stays in the URL, and q plus every entry of options are
     * appended as further query parameters.
     */
    @GET("v3/threads?include=facet")
    @NotNull
    Observable<ThreadSearchResponse> searchThreads(@Query("q") @NotNull String query, @QueryMap @NotNull Map<String, String> options);

    @GET("search/user")
    @NotNull
    Observable<PagedUserResponse> searchUsers(@Query("q") @NotNull String query, @QueryMap @NotNull Map<String, String> options);

    /**
     * limit goes out as an integer query parameter; the result arrives as a Flowable of a payload
     * wrapping a String.
     */
    @GET("v1/top_keyword/active")
    @NotNull
    Flowable<ApiPayload<String>> getActiveKeywords(@Query("limit") int limit);

    /**
     * Both registered-user searches post the same form fields: this one returns a Retrofit Call,
     * the next an Observable.
     */
    @FormUrlEncoded
    @POST("v1/search/user_registered")
    @NotNull
    Call<RegisteredUserSearchResponse> searchRegisteredUsers(@Field("username") @NotNull String username, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("v1/search/user_registered")
    @NotNull
    Observable<RegisteredUserSearchResponse> searchRegisteredUsersRx(@Field("username") @NotNull String username, @Field("limit") int limit);
}
