/*
 * Declares the Retrofit endpoints for the signed-in user's account and for other users' public
 * data. These cover profile reads and edits, follow and ignore lists, social login links, email,
 * phone and password changes, password recovery, permissions and identity checks. Every method
 * maps to exactly one HTTP request built from its annotations, and the interface holds no state.
 * Calls are independent at this level, and any ordering between them is left to callers. Paths
 * have no leading slash, so each is resolved against the base URL of the Retrofit instance.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import unnamed.ActionResponse;
import unnamed.SocialLoginResult;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.UserData;
import unnamed.PhoneResponse;
import unnamed.FollowResult;
import unnamed.LoginResponse;
import unnamed.VerificationCodeResponse;
import unnamed.UserSettings;
import kotlinx.coroutines.Deferred;
import unnamed.UserBadges;
import unnamed.CategoryPermission;
import unnamed.UserPage;
import unnamed.EmailInfo;
import unnamed.NotificationSettings;
import unnamed.AccountLookup;
import unnamed.RecoveryMethodHolder;
import unnamed.ChangeEmailValidation;
import unnamed.UserEvent;
import unnamed.SocialLogin;
import unnamed.EmailResendResult;
import unnamed.PermissionResult;
import unnamed.SellerReputation;

/**
 * Retrofit needs call adapters for every return type used here: RxJava Observable and Flowable,
 * plain Call, and coroutine Deferred. The instance that creates this interface must have all of
 * them registered, or creating the service or calling the method fails.
 */
public interface UserApi {
    /**
     * The include=badges query is fixed in the path, so this form always asks for badges. The
     * overload taking includes lets the caller choose that value instead.
     */
    @GET("user?include=badges")
    Observable<UserData> getUser();

    @GET("user/{userId}?include=badges")
    Observable<UserData> getUser(@Path("userId") String userId);

    /**
     * Each map entry becomes one query parameter after the path, so an empty map sends the bare
     * path.
     */
    @GET("user/badges/{userId}/latest")
    Observable<UserBadges> getUserBadges(@Path("userId") String userId, @QueryMap Map<String, String> options);

    @GET("user/{userId}")
    Observable<UserData> getUser(@Path("userId") String userId, @Query("include") String includes);

    @GET("user/{userId}/seller_reputation")
    Observable<SellerReputation> getSellerReputationAndSpeed(@Path("userId") String sellerId);

    @Multipart
    @POST("user")
    Observable<UserData> editProfile(@Query("fullname") String fullname,
                             @Query("address") String address,
                             @Query("country") String country,
                             @Query("province") String province,
                             @Query("gender") Integer gender,
                             @Query("day") Integer day,
                             @Query("month") Integer month,
                             @Query("year") Integer year,
                             @Query("biography") String biography,
                             @Query("upload_profile") int uploadAvatar,
                             @Part MultipartBody.Part uploadedAvatarFile);

    /**
     * Sends the same nine profile fields as a form body to the same path, with no upload_profile
     * field. A null argument leaves its field out of the body.
     */
    @FormUrlEncoded
    @POST("user")
    Observable<UserData> editProfileWithoutAvatar(@Field("fullname") String fullname,
                           @Field("address") String address,
                           @Field("country") String country,
                           @Field("province") String province,
                           @Field("gender") Integer gender,
                           @Field("day") Integer day,
                           @Field("month") Integer month,
                           @Field("year") Integer year,
                           @Field("biography") String biography);
    
    /**
     * Identical to editProfileWithoutAvatar except that upload_profile is also sent. The caller
     * supplies its value.
     */
    @FormUrlEncoded
    @POST("user")
    Observable<UserData> editProfileDeleteAvatar(@Field("fullname") String fullname,
                           @Field("address") String address,
                           @Field("country") String country,
                           @Field("province") String province,
                           @Field("gender") Integer gender,
                           @Field("day") Integer day,
                           @Field("month") Integer month,
                           @Field("year") Integer year,
                           @Field("biography") String biography,
                           @Field("upload_profile") int uploadAvatar);

    /**
     * Following and ignoring each use one path per target user. POST adds the relation and DELETE
     * on the same path removes it. A GET on the follows path lists that user's followings instead.
     */
    @POST("v1/user/follows/{userId}")
    Observable<FollowResult> followUser(@Path("userId") String userId);

    @DELETE("v1/user/follows/{userId}")
    Observable<FollowResult> unfollowUser(@Path("userId") String userId);

    @POST("v1/user/ignores/{userId}")
    Observable<FollowResult> ignoreUser(@Path("userId") String userId);

    @DELETE("v1/user/ignores/{userId}")
    Observable<FollowResult> unignoreUser(@Path("userId") String userId);

    /**
     * Pages through the list with a cursor and a limit. A null cursor is left out of the query,
     * while limit is a primitive and is always sent.
     */
    @GET("v1/user/followers/{userId}")
    Observable<UserPage> getFollowers(@Path("userId") String userId, @Query("cursor") String cursor, @Query("limit") int limit);

    /**
     * Uses the same endpoint as getFollowers and adds a username filter. With a null filter the
     * request is the same as getFollowers.
     */
    @GET("v1/user/followers/{userId}")
    Observable<UserPage> searchFollowers(@Path("userId") String userId, @Query("username") String searchFilter, @Query("cursor") String cursor, @Query("limit") int limit);

    @GET("v1/user/follows/{userId}")
    Observable<UserPage> getFollowings(@Path("userId") String userId, @Query("cursor") String cursor, @Query("limit") int limit);

    /**
     * Follows the same pattern as searchFollowers, but against the followings list.
     */
    @GET("v1/user/follows/{userId}")
    Observable<UserPage> searchFollowings(@Path("userId") String userId, @Query("username") String searchFilter, @Query("cursor") String cursor, @Query("limit") int limit);

    @GET("v1/user/ignores/{userId}")
    Observable<UserPage> getIgnoredUsers(@Path("userId") String userId, @Query("cursor") String cursor, @Query("limit") int limit);

    @GET("user/option")
    Observable<NotificationSettings> getOptions();

    /**
     * Returns the b type instead of Observable, so callers handle it differently from the
     * other calls.
     */
    @GET("user/visitor/{userId}")
    Flowable<List<UserData>> getVisitors(@Path("userId") final String userId);

    /**
     * Each provider's disconnect is a DELETE on the path where the matching connect call POSTs its
     * token.
     */
    @DELETE("v1/user/social_logins/facebook")
    Observable<ActionResponse> disconnectFromFacebook();

    @DELETE("v1/user/social_logins/google")
    Observable<ActionResponse> disconnectFromGoogle();

    @FormUrlEncoded
    @POST("v1/user/social_logins/facebook")
    Observable<SocialLoginResult> connectToFacebook(@Field("access_token") String accessToken);

    @DELETE("v1/user/social_logins/twitter")
    Observable<ActionResponse> disconnectFromTwitter();

    @FormUrlEncoded
    @POST("v1/user/social_logins/twitter")
    Observable<SocialLoginResult> connectToTwitter(@Field("twitter_oauth_token") String oauthToken,
                            @Field("twitter_oauth_token_secret") String oauthTokenSecret);

    @FormUrlEncoded
    @POST("v1/user/social_logins/google")
    Observable<SocialLoginResult> connectToGoogle(@Field("google_id_token") String googleIdToken);

    /**
     * Sends the three fields of validateChangeEmail plus an otp, all to a different path.
     */
    @FormUrlEncoded
    @POST("v1/user/email")
    Observable<ActionResponse> changeEmail(@Field("old_email") String oldEmail, @Field("new_email") String newEmail,
                                         @Field("password") String password, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("v1/user/email/validation")
    Observable<ChangeEmailValidation> validateChangeEmail(@Field("old_email") String oldEmail,
                                              @Field("new_email") String newEmail,
                                              @Field("password") String password);

    @GET("v1/user/email/resend_request")
    Observable<EmailResendResult> resendVerificationChangeEmail();

    /**
     * Returns a plain Call rather than Observable, so it must be executed or enqueued
     * explicitly. The form keys are user and pass.
     */
    @FormUrlEncoded
    @POST("v1/user/username")
    Call<ActionResponse> changeUsername(@Field("user") String newUsername, @Field("pass") String password);

    @GET("v1/user/fjb_permissions")
    Observable<CategoryPermission> getFjbCategoryPermission();

    /**
     * The only call here returning Deferred; the FJB counterpart above returns
     * Observable.
     */
    @GET("v1/user/forum_permissions")
    Deferred<CategoryPermission> getForumCategoryPermission();

    /**
     * Settings are sent as query parameters on a POST to the same path that getOptions reads. Each
     * map entry becomes one parameter.
     */
    @POST("user/option")
    Observable<ActionResponse> setPushNotificationSettings(
            @QueryMap Map<String, String> pushNotificationSettings);

    @GET("v1/user/settings")
    Observable<UserSettings> getUserSettings();

    /**
     * This call, confirmOtpForResetPassword and createNewPassword all carry a verification_code
     * field. The method int is sent as given.
     */
    @FormUrlEncoded
    @POST("v1/user/password/recovery/method")
    Observable<RecoveryMethodHolder.RecoveryMethod> requestOtpForResetPassword(@Field("verification_code") String verificationCode, @Field("method") int method);

    @FormUrlEncoded
    @POST("v1/user/password/recovery/find")
    Observable<AccountLookup> findUser(@Field("identifier") String identifier);

    @FormUrlEncoded
    @POST("v1/user/password/recovery")
    Observable<VerificationCodeResponse> confirmOtpForResetPassword(@Field("verification_code") String verificationCode, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("v1/user/password/new")
    Observable<LoginResponse> createNewPassword(@Field("verification_code") String verificationCode, @Field("password") String password);

    @FormUrlEncoded
    @POST("v1/user/permissions")
    Observable<PermissionResult> checkPermission(@Field("action") String action);

    /**
     * The add and edit variants share paths: both validations post to phone/validation, and both
     * final calls post to phone. They differ only in the fields sent, since the edit versions add
     * an otp and a password.
     */
    @FormUrlEncoded
    @POST("v1/user/phone/validation")
    Observable<ActionResponse> validateAddPhoneNumber(@Field("phone") String phoneNumber);

    @FormUrlEncoded
    @POST("v1/user/phone")
    Observable<ActionResponse> addPhoneNumber(@Field("phone") String phoneNumber, @Field("otp") String otp);

    /**
     * new_password and repeat_new_password are sent as separate fields, and nothing here checks
     * that they match.
     */
    @FormUrlEncoded
    @POST("v1/user/passwords")
    Observable<ActionResponse> changePassword(@Field("current_password") String oldPassword, @Field("new_password") String newPassword, @Field("repeat_new_password") String repeatNewPassword);

    /**
     * Uses the same path as getUser() but has no fixed include. The overload below lets the caller
     * add one.
     */
    @GET("user")
    Observable<UserData> getUserByUsername(@Query("username") String username);

    @GET("user")
    Observable<UserData> getUserByUsername(@Query("username") String username, @Query("include") String include);

    @FormUrlEncoded
    @POST("v1/user/password/recoveries")
    Observable<ActionResponse> resetPassword(@Field("email") String email);

    @GET("v1/user/email")
    Observable<EmailInfo> getEmailStatus();

    @GET("v1/user/email/permissions")
    Observable<ActionResponse> getChangeEmailPermission();

    /**
     * Returns a Flowable, like getVisitors, rather than an Observable.
     */
    @GET("v1/user/events")
    Flowable<UserEvent> checkIsEventCommittee();

    /**
     * Sends seven form fields. The card and photo images are referenced by URL and hash strings
     * rather than uploaded in this request.
     */
    @FormUrlEncoded
    @POST("v1/user/identification")
    Observable<ActionResponse> validateIdentification(@Field("identity_number") String identityNumber, @Field("full_name") String fullName, @Field("password") String password,
                                                      @Field("card_image_url") String cardImageUrl, @Field("photo_image_url") String photoImageUrl, @Field("card_hash") String cardHash,
                                                      @Field("photo_hash") String photoHash);

    /**
     * Token validation posts to social_logins/token/<provider>, a path separate from the connect
     * endpoints, and it returns an ActionResponse rather than a SocialLoginResult.
     */
    @FormUrlEncoded
    @POST("v1/user/social_logins/token/facebook")
    Observable<ActionResponse> validateFacebookToken(@Field("access_token") String accessToken);

    @FormUrlEncoded
    @POST("v1/user/social_logins/token/twitter")
    Observable<ActionResponse> validateTwitterToken(@Field("twitter_oauth_token") String oauthToken,
                                                  @Field("twitter_oauth_token_secret") String oauthTokenSecret);

    @GET("v1/user/social_logins")
    Observable<List<SocialLogin>> getSocialLogins();

    @GET("v1/user/phone")
    Observable<PhoneResponse> checkPhoneStatus();

    @FormUrlEncoded
    @POST("v1/user/phone/validation")
    Observable<ActionResponse> validateEditPhoneNumber(
            @Field("phone") String phoneNumber,
            @Field("otp") String otp,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("v1/user/phone")
    Observable<ActionResponse> editPhoneNumber(
            @Field("phone") String phoneNumber,
            @Field("otp") String otp,
            @Field("password") String password);
}
