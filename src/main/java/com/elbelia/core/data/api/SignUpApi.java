/*
 * Declares account creation and verification requests. These cover plain sign-up and sign-up
 * through Facebook, Google or Twitter, either with a chosen username and password or with only an
 * identifier and the provider token. They also cover a pre-check of username, email and phone, and
 * requesting, retargeting and submitting a verification code. Every request is form-encoded except
 * requestVerificationCode, which posts with no fields. The nested helper fills the optional codes
 * of verifySignUp from a bit mask before delegating to the interface.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import unnamed.ActionResponse;
import unnamed.AuthResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.VerificationResponse;

public interface SignUpApi {

    @FormUrlEncoded
    @POST("v1/signup/user")
    @NotNull
    Observable<AuthResponse> signUp(@Field("username") @NotNull String username,
            @Field("password") @NotNull String password,
            @Field("identifier") @NotNull String identifier);

    @FormUrlEncoded
    @POST("v1/signup/facebook")
    @NotNull
    Observable<AuthResponse> signUpWithFacebook(@Field("username") @NotNull String username,
            @Field("password") @NotNull String password,
            @Field("identifier") @NotNull String identifier,
            @Field("access_token") @NotNull String accessToken);

    @FormUrlEncoded
    @POST("v1/signup/google")
    @NotNull
    Observable<AuthResponse> signUpWithGoogle(@Field("username") @NotNull String username,
            @Field("password") @NotNull String password,
            @Field("identifier") @NotNull String identifier,
            @Field("google_id_token") @NotNull String googleIdToken);

    @FormUrlEncoded
    @POST("v1/signup/twitter")
    @NotNull
    Observable<AuthResponse> signUpWithTwitter(@Field("username") @NotNull String username,
            @Field("password") @NotNull String password,
            @Field("identifier") @NotNull String identifier,
            @Field("twitter_oauth_token") @NotNull String twitterOauthToken,
            @Field("twitter_oauth_token_secret") @NotNull String twitterOauthTokenSecret);

    /**
     * This posts to the same path as signUpWithFacebook but without username and password, so the
     * server gets only the identifier and token. The two auto variants below follow the same
     * pattern for their providers.
     */
    @FormUrlEncoded
    @POST("v1/signup/facebook")
    @NotNull
    Observable<AuthResponse> autoSignUpWithFacebook(@Field("identifier") @NotNull String identifier,
            @Field("access_token") @NotNull String accessToken);

    @FormUrlEncoded
    @POST("v1/signup/google")
    @NotNull
    Observable<AuthResponse> autoSignUpWithGoogle(@Field("identifier") @NotNull String identifier,
            @Field("google_id_token") @NotNull String googleIdToken);

    @FormUrlEncoded
    @POST("v1/signup/twitter")
    @NotNull
    Observable<AuthResponse> autoSignUpWithTwitter(@Field("identifier") @NotNull String identifier,
            @Field("twitter_oauth_token") @NotNull String twitterOauthToken,
            @Field("twitter_oauth_token_secret") @NotNull String twitterOauthTokenSecret);

    @FormUrlEncoded
    @POST("v1/registration/user/validation")
    @NotNull
    Observable<ActionResponse> validateSignUp(@Field("username") @NotNull String username,
            @Field("email") @NotNull String email, @Field("phone") @NotNull String phone);

    @POST("v1/user/verifications")
    @NotNull
    Observable<VerificationResponse> requestVerificationCode();

    /**
     * The new identifier, its type as an int, and the current password all travel together in one
     * form body.
     */
    @FormUrlEncoded
    @POST("v1/user/verifications/identifiers")
    @NotNull
    Observable<VerificationResponse> changeUserIdentifierForVerification(@Field("identifier") @NotNull String identifier,
            @Field("identifier_type") int identifierType, @Field("password") @NotNull String password);

    /**
     * A null code is left out of the form body, so the caller can send either code, both, or
     * neither.
     */
    @FormUrlEncoded
    @POST("v1/user/{userId}/verifications")
    @NotNull
    Observable<ActionResponse> verifySignUp(@Path("userId") @NotNull String userId,
            @Field("verification_code") @Nullable String verificationCode,
            @Field("account_verification_code") @Nullable String twitterVerificationCode);

    // Calls verifySignUp with null for each code whose bit is set in mask.
    final class VerifySignUpDefaults {
        /**
         * Bit 2 of mask blanks verificationCode and bit 4 blanks accountVerificationCode; userId
         * is always passed on and other bits are ignored. For example, mask 6 sends neither code,
         * mask 2 sends only accountVerificationCode, and mask 0 passes both as given.
         */
        public static Observable verifySignUp(SignUpApi api, String userId, String verificationCode, String accountVerificationCode, int mask, Object marker) {
            // Any non-null marker is refused with an exception before a request is built, so
            // callers pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: verifySignUp");
            }
            return api.verifySignUp(userId, (mask & 2) != 0 ? null : verificationCode, (mask & 4) != 0 ? null : accountVerificationCode);
        }
    }
}
