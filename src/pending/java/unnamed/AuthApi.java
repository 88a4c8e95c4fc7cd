package unnamed;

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
    RxStream<LoginResponse> loginWithFacebook(@Field("access_token") @NotNull String accessToken);

    @FormUrlEncoded
    @POST("v1/authentication/social_logins/google")
    @NotNull
    RxStream<LoginResponse> loginWithGoogle(@Field("google_id_token") @NotNull String googleIdToken);

    @FormUrlEncoded
    @POST("v1/authentication")
    @NotNull
    RxStream<LoginResponse> login(@Field("user") @NotNull String username, @Field("pass") @NotNull String password, @Field("unique_device_id") @NotNull String deviceId);

    @DELETE("v1/authentication")
    @NotNull
    RxStream<LogoutResponse> logout();

    @DELETE("v1/clear_sessions")
    @NotNull
    RxCompletable clearSessions();

    @FormUrlEncoded
    @POST("v1/sso/authentication_url")
    @NotNull
    RxStream<SsoAuthUrlResponse> getSsoAuthUrl(@Field("consumer_key") @NotNull String consumerKey, @Field("redirect_url") @Nullable String redirectUrl);
}
