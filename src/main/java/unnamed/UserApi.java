/*
 * Declares the Retrofit endpoints for the signed-in user's account: profile reads and updates,
 * follows and ignores, settings, email and password changes, social logins, password recovery,
 * community lists and thread drafts. Retrofit generates the implementation, and each method
 * becomes one HTTP request built from its annotated arguments as path segments, form fields, query
 * parameters or a JSON body. Return types mix RxJava 1 Observable, RxJava 2 Flowable and plain
 * Call, so the Retrofit instance needs call adapters for both RxJava versions. Observable and
 * Flowable requests start when subscribed, while a Call runs only when executed or enqueued.
 */
package unnamed;

import io.reactivex.Flowable;
import rx.Observable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserApi {

    @GET("v1/user/phone")
    @NotNull
    Observable<PhoneResponse> getPhone();


    @FormUrlEncoded
    @POST("v1/user/identification")
    @NotNull
    Observable<ActionResponse> submitIdentification(
            @Field("identity_number") @NotNull String identityNumber,
            @Field("full_name") @NotNull String fullName,
            @Field("password") @NotNull String password,
            @Field("card_image_url") @Nullable String cardImageUrl,
            @Field("photo_image_url") @Nullable String photoImageUrl,
            @Field("card_hash") @Nullable String cardHash,
            @Field("photo_hash") @Nullable String photoHash
    );

    /**
     * The Next-API header is sent on users/current routes, whose responses come wrapped in
     * ApiResponse; the older v1 and v3 routes return their bodies unwrapped.
     */
    @POST("users/current/onboard")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<StatusResponse>> completeOnboarding();


    /**
     * The username goes into the query string and is URL-encoded there, so a value with spaces or
     * symbols does not alter the path.
     */
    @GET("user")
    @NotNull
    Observable<UserProfile> getUserByUsername(@Query("username") @NotNull String username);


    /**
     * Gender is a primitive int, so it is always sent, even when it is 0. Day, month and year are
     * boxed, so a null leaves that date part out of the form.
     */
    @FormUrlEncoded
    @POST("user")
    @NotNull
    Observable<UserProfile> updateUserBasic(
            @Field("fullname") @NotNull String fullname,
            @Field("address") @NotNull String address,
            @Field("country") @NotNull String country,
            @Field("province") @NotNull String province,
            @Field("gender") int gender,
            @Field("day") @Nullable Integer day,
            @Field("month") @Nullable Integer month,
            @Field("year") @Nullable Integer year,
            @Field("biography") @NotNull String biography
    );

    /**
     * This posts to the same route and fields as updateUserBasic, with one addition: the
     * upload_profile flag.
     */
    @FormUrlEncoded
    @POST("user")
    @NotNull
    Observable<UserProfile> updateUser(
            @Field("fullname") @NotNull String fullname,
            @Field("address") @NotNull String address,
            @Field("country") @NotNull String country,
            @Field("province") @NotNull String province,
            @Field("gender") int gender,
            @Field("day") @Nullable Integer day,
            @Field("month") @Nullable Integer month,
            @Field("year") @Nullable Integer year,
            @Field("biography") @NotNull String biography,
            @Field("upload_profile") int uploadProfile
    );

    @Multipart
    @POST("user")
    @NotNull
    Observable<UserProfile> updateUserWithImage(
            @Query("fullname") @NotNull String fullname,
            @Query("address") @NotNull String address,
            @Query("country") @NotNull String country,
            @Query("province") @NotNull String province,
            @Query("gender") int gender,
            @Query("day") @Nullable Integer day,
            @Query("month") @Nullable Integer month,
            @Query("year") @Nullable Integer year,
            @Query("biography") @NotNull String biography,
            @Query("upload_profile") int uploadProfile,
            @Part @NotNull MultipartBody.Part image
    );

    @GET("user?include=badges")
    @NotNull
    Observable<UserProfile> getCurrentUserWithBadges();

    /**
     * Retrofit keeps the literal include=badges query while it substitutes and URL-encodes userId,
     * so a slash in the id cannot add a path segment.
     */
    @GET("user/{userId}?include=badges")
    @NotNull
    Observable<UserProfile> getUserWithBadges(@Path("userId") @NotNull String userId);

    /**
     * Each map entry becomes one query parameter. An empty map sends no extra parameters.
     */
    @GET("user/badges/{userId}/latest")
    @NotNull
    Observable<BadgeList> getLatestBadges(
            @Path("userId") @NotNull String userId,
            @QueryMap @NotNull Map<String, String> options
    );

    @GET("users/current/pushtoken")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<PushToken>> getPushToken();

    /**
     * The options go in the query string. The POST itself has no body.
     */
    @POST("user/option")
    @NotNull
    Observable<ActionResponse> updateUserOptions(@QueryMap @NotNull Map<String, String> options);

    @GET("user/option")
    @NotNull
    Observable<NotificationSettings> getOptions();

    /**
     * The cursor is non-null, so it is always sent. Together with limit it selects one page of
     * followers.
     */
    @GET("v1/user/followers/{userId}")
    @NotNull
    Observable<UserPage> getFollowers(
            @Path("userId") @NotNull String userId,
            @Query("cursor") @NotNull String cursor,
            @Query("limit") int limit
    );

    @GET("v1/user/follows/{userId}")
    @NotNull
    Observable<UserPage> getFollows(
            @Path("userId") @NotNull String userId,
            @Query("cursor") @NotNull String cursor,
            @Query("limit") int limit
    );

    /**
     * This uses the same route as getFollows. The added username query parameter goes out
     * alongside the userId path segment, and the path still needs that userId.
     */
    @GET("v1/user/follows/{userId}")
    @NotNull
    Observable<UserPage> getFollowsByUsername(
            @Path("userId") @NotNull String userId,
            @Query("username") @NotNull String username,
            @Query("cursor") @NotNull String cursor,
            @Query("limit") int limit
    );

    @GET("v1/user/followers/{userId}")
    @NotNull
    Observable<UserPage> getFollowersByUsername(
            @Path("userId") @NotNull String userId,
            @Query("username") @NotNull String username,
            @Query("cursor") @NotNull String cursor,
            @Query("limit") int limit
    );

    /**
     * The Observable form suits reactive callers. getSettingsCall hits the same route and returns
     * a Call that can be run synchronously with execute().
     */
    @GET("v1/user/settings")
    @NotNull
    Observable<UserSettingsResponse> getSettings();

    @GET("v1/user/settings")
    @NotNull
    Call<UserSettingsResponse> getSettingsCall();

    @GET("v1/user/email")
    @NotNull
    Observable<EmailInfo> getEmail();

    /**
     * This is a GET that asks the server to act, so each new subscription sends another resend
     * request.
     */
    @GET("v1/user/email/resend_request")
    @NotNull
    Observable<EmailResendResult> resendEmailVerification();

    /**
     * Retrofit's RxJava 2 adapter emits the single decoded response and then completes. It is not
     * a long-lived event stream.
     */
    @GET("v1/user/events")
    @NotNull
    Flowable<UserEvent> getEvents();

    /**
     * The form field names here are user and pass, not username and password. Callers run the
     * returned Call themselves.
     */
    @FormUrlEncoded
    @POST("v1/user/username")
    @NotNull
    Call<ActionResponse> changeUsername(@Field("user") @NotNull String username, @Field("pass") @NotNull String password);

    @FormUrlEncoded
    @POST("v3/users/email")
    @NotNull
    Observable<ActionResponse> changeEmail(@Field("old_email") @NotNull String oldEmail, @Field("new_email") @NotNull String newEmail, @Field("password") @NotNull String password);

    /**
     * Both the new password and its repeat are sent as given. The two are not compared on the
     * client side.
     */
    @FormUrlEncoded
    @POST("v1/user/passwords")
    @NotNull
    Observable<ActionResponse> changePassword(@Field("current_password") @NotNull String currentPassword, @Field("new_password") @NotNull String newPassword, @Field("repeat_new_password") @NotNull String repeatNewPassword);

    /**
     * getIgnores reads the same ignores path with GET, and unignoreUser removes the entry with
     * DELETE. ignoreUserCall is the Call form of this request.
     */
    @POST("v1/user/ignores/{userId}")
    @NotNull
    Observable<FollowResult> ignoreUser(@Path("userId") @NotNull String userId);

    @POST("v1/user/ignores/{userId}")
    @NotNull
    Call<FollowResult> ignoreUserCall(@Path("userId") @NotNull String userId);

    @DELETE("v1/user/ignores/{userId}")
    @NotNull
    Observable<FollowResult> unignoreUser(@Path("userId") @NotNull String userId);

    @GET("v1/user/ignores/{userId}")
    @NotNull
    Observable<UserPage> getIgnores(
            @Path("userId") @NotNull String userId,
            @Query("cursor") @NotNull String cursor,
            @Query("limit") int limit
    );

    /**
     * unfollowUser sends DELETE to this same path to undo the follow.
     */
    @POST("v1/user/follows/{userId}")
    @NotNull
    Observable<FollowResult> followUser(@Path("userId") @NotNull String userId);

    @DELETE("v1/user/follows/{userId}")
    @NotNull
    Observable<FollowResult> unfollowUser(@Path("userId") @NotNull String userId);

    @GET("user/visitor/{userId}")
    @NotNull
    Flowable<List<UserProfile>> getVisitors(@Path("userId") @NotNull String userId);

    /**
     * The status=permanent query is fixed in the path string, so every call sends it together with
     * the reason and password form fields.
     */
    @FormUrlEncoded
    @POST("v3/deactivated_users?status=permanent")
    @NotNull
    Call<ActionResponse> deactivateAccount(@Field("reason") @NotNull String reason, @Field("pass") @NotNull String password);

    /**
     * This POST has no body. Only the community id in the path identifies the target.
     */
    @POST("v3/users/communities/{community_id}/notification_settings")
    @NotNull
    Call<ActionResponse> getCommunityNotificationSettings(@Path("community_id") @NotNull String communityId);

    @GET("v3/user_titles")
    @NotNull
    Call<List<UserTitleResponse>> getUserTitles();

    @GET("v3/users/channel_settings")
    @NotNull
    Call<ChannelSettings> getChannelSettings();

    /**
     * All shown channel ids go in one string field, so the caller must join them into a single
     * value before the call.
     */
    @FormUrlEncoded
    @POST("v3/users/channel_settings")
    @NotNull
    Call<ActionResponse> setChannelSettings(@Field("shown_channel_ids") @NotNull String shownChannelIds);

    @GET("users/current/communities")
    @Headers({"Next-API:true"})
    @NotNull
    Call<ApiResponse<List<CategoryResponse>>> getCommunities();

    @GET("users/current/recently-visited-communities")
    @Headers({"Next-API:true"})
    @NotNull
    Call<ApiResponse<List<CategoryResponse>>> getRecentlyVisitedCommunities();

    /**
     * This adds one community per call to the list that getRecentlyVisitedCommunities reads.
     */
    @FormUrlEncoded
    @POST("users/current/recently-visited-communities")
    @Headers({"Next-API:true"})
    @NotNull
    Call<ApiResponse<ActionStatus>> addRecentlyVisitedCommunity(@Field("community_id") @NotNull String communityId);

    /**
     * The map is serialized to JSON by the registered converter. The explicit Content-Type header
     * marks it as JSON for the server. The text, commerce and video draft routes below follow the
     * same pattern.
     */
    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("users/current/image-thread-drafts")
    @NotNull
    Call<ApiResponse<ThreadDraftCreated>> createImageThreadDraft(@Body @NotNull HashMap<String, Object> body);

    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("users/current/text-thread-drafts")
    @NotNull
    Call<ApiResponse<ThreadDraftCreated>> createTextThreadDraft(@Body @NotNull HashMap<String, Object> body);

    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("users/current/commerce-thread-drafts")
    @NotNull
    Call<ApiResponse<ThreadDraftCreated>> createCommerceThreadDraft(@Body @NotNull HashMap<String, Object> body);

    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("users/current/video-thread-drafts")
    @NotNull
    Call<ApiResponse<ThreadDraftCreated>> createVideoThreadDraft(@Body @NotNull HashMap<String, Object> body);

    @GET("users/current/thread-drafts")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<List<ThreadDraftResponse>>> getThreadDrafts();

    /**
     * The draft id is the path segment that selects one entry from the list getThreadDrafts
     * returns.
     */
    @GET("users/current/thread-drafts/{thread_draft_id}")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<ThreadDraftResponse>> getThreadDraft(@Path("thread_draft_id") @NotNull String threadDraftId);

    /**
     * This POST has no body. A single call asks for every draft of the current user to be deleted.
     */
    @Headers("Next-API:true")
    @POST("users/current/thread-drafts/delete-all")
    @NotNull
    Call<ApiResponse<ActionStatus>> deleteAllThreadDrafts();

    @GET("v1/user/social_logins")
    @NotNull
    Observable<List<SocialLogin>> getSocialLogins();

    /**
     * Google and Facebook links are removed by DELETE on the same paths that the login calls below
     * POST to.
     */
    @DELETE("v1/user/social_logins/google")
    @NotNull
    Observable<ActionResponse> unlinkGoogle();

    @DELETE("v1/user/social_logins/facebook")
    @NotNull
    Observable<ActionResponse> unlinkFacebook();

    @FormUrlEncoded
    @POST("v1/user/social_logins/google")
    @NotNull
    Observable<SocialLoginResult> loginWithGoogle(@Field("google_id_token") @NotNull String googleIdToken);

    @FormUrlEncoded
    @POST("v1/user/social_logins/facebook")
    @NotNull
    Observable<SocialLoginResult> loginWithFacebook(@Field("access_token") @NotNull String accessToken);

    @FormUrlEncoded
    @POST("v1/user/password/recovery/find")
    @NotNull
    Observable<AccountLookup> findAccountForRecovery(@Field("identifier") @NotNull String identifier);

    /**
     * The verification code is sent as a form field. The three recovery calls that follow all take
     * one of these verification_code fields, alongside the chosen method, the OTP or the new
     * password.
     */
    @FormUrlEncoded
    @POST("v1/user/password/recovery/method")
    @NotNull
    Observable<RecoveryMethodHolder.RecoveryMethod> verifyRecoveryMethod(
            @Field("verification_code") @NotNull String verificationCode,
            @Field("method") int method
    );

    @FormUrlEncoded
    @POST("v1/user/password/recovery")
    @NotNull
    Observable<VerificationCodeResponse> recoverPassword(
            @Field("verification_code") @NotNull String verificationCode,
            @Field("otp") @NotNull String otp
    );

    /**
     * The response is decoded as a LoginResponse, unlike the other recovery steps.
     */
    @FormUrlEncoded
    @POST("v1/user/password/new")
    @NotNull
    Observable<LoginResponse> resetPassword(
            @Field("verification_code") @NotNull String verificationCode,
            @Field("password") @NotNull String password
    );

    @Headers("Next-API:true")
    @POST("users/current/allow-token-exchange")
    @NotNull
    Call<ApiResponse<ActionStatus>> allowTokenExchange();

    /**
     * This call is typed with AvatarBorderResult rather than ApiResponse: data is the border list
     * and meta its paging values (total, has next).
     */
    @GET("users/current/avatar-borders")
    @Headers("Next-API:true")
    @NotNull
    Call<AvatarBorderResult<List<AvatarBorderResponse>, AvatarBorderMeta>> getAvatarBorders();

    @POST("users/current/avatar-borders/{avatar_border_id}/set-active")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<ActionStatus>> setActiveAvatarBorder(@Path("avatar_border_id") @NotNull String avatarBorderId);

    @GET("users/current/communities/{id}/permissions")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<CommunityPermissions>> getCommunityPermissions(@Path("id") @NotNull String communityId);

    /**
     * The community id goes in the query string, because a DELETE built this way carries no form
     * body.
     */
    @DELETE("v3/users/community_join_requests")
    @NotNull
    Call<ActionResponse> cancelCommunityJoinRequest(@Query("community_id") @NotNull String communityId);
}
