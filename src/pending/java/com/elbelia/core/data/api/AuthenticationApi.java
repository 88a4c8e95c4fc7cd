/*
 * Retrofit interface for sign-in by password or by a Facebook, Google or Twitter token, plus
 * sign-out, clearing sessions and fetching an SSO URL. Each call is cold and sends one request per
 * subscription.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import io.reactivex.Completable;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.LoginResponse;
import unnamed.LogoutResponse;
import unnamed.UrlResponse;

public interface AuthenticationApi {

    /**
     * The form names differ from the parameter names: username goes out as user and password as
     * pass.
     */
    @FormUrlEncoded
    @POST("v1/authentication")
    Observable<LoginResponse> login(@Field("user") String username, @Field("pass") String password,
            @Field("unique_device_id") String deviceId);

    @FormUrlEncoded
    @POST("v1/authentication/social_logins/facebook")
    Observable<LoginResponse> loginWithFacebook(@Field("access_token") String accessToken);

    /**
     * The parameter named accessToken is sent as google_id_token.
     */
    @FormUrlEncoded
    @POST("v1/authentication/social_logins/google")
    Observable<LoginResponse> loginWithGoogle(@Field("google_id_token") String accessToken);

    @FormUrlEncoded
    @POST("v1/authentication/social_logins/twitter")
    Observable<LoginResponse> loginWithTwitter(@Field("twitter_oauth_token") String oauthToken,
            @Field("twitter_oauth_token_secret") String oauthTokenSecret);

    @DELETE("v1/authentication")
    Observable<LogoutResponse> logout();

    /**
     * Completable drops any response body, so subscribers learn only whether the request succeeded
     * or failed.
     */
    @DELETE("v1/clear_sessions")
    Completable clearOldSessions();

    @FormUrlEncoded
    @POST("v1/sso/authentication_url")
    Observable<UrlResponse> getSsoUrl(@Field("consumer_key") String consumerKey, @Field("redirect_url") String redirectUrl);
}
