/*
 * Declares Retrofit endpoints for signing in with a social token or with user, password and device
 * id, ending the session, clearing sessions and fetching an SSO authentication URL. Form-encoded
 * POSTs send their arguments as named form fields. Calls return RxJava Observables, except
 * clearSessions, which returns a Completable with no body.
 */
package unnamed;

import rx.Completable;
import rx.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {

    @FormUrlEncoded
    @POST("v1/authentication/social_logins/facebook")
    @NotNull
    Observable<LoginResponse> loginWithFacebook(@Field("access_token") @NotNull String accessToken);

    @FormUrlEncoded
    @POST("v1/authentication/social_logins/google")
    @NotNull
    Observable<LoginResponse> loginWithGoogle(@Field("google_id_token") @NotNull String googleIdToken);

    @FormUrlEncoded
    @POST("v1/authentication")
    @NotNull
    Observable<LoginResponse> login(@Field("user") @NotNull String username, @Field("pass") @NotNull String password, @Field("unique_device_id") @NotNull String deviceId);

    @DELETE("v1/authentication")
    @NotNull
    Observable<LogoutResponse> logout();

    @DELETE("v1/clear_sessions")
    @NotNull
    Completable clearSessions();

    /**
     * redirect_url may be null, and Retrofit leaves a null form field out of the body.
     */
    @FormUrlEncoded
    @POST("v1/sso/authentication_url")
    @NotNull
    Observable<SsoAuthUrlResponse> getSsoAuthUrl(@Field("consumer_key") @NotNull String consumerKey, @Field("redirect_url") @Nullable String redirectUrl);
}
