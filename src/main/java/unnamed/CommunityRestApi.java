/*
 * Declares a Retrofit service for community data. Each method maps to one HTTP request whose path,
 * query, form fields, parts or JSON body come from its annotations. Every method but one returns a
 * Call, which sends nothing until it is executed or enqueued. Endpoints fall into two groups:
 * paths under "v3/" and unversioned paths that send a "Next-API:true" header. Relative paths
 * resolve against the base URL of the Retrofit instance that creates the service, and responses
 * are parsed by whatever converter that instance registers.
 */
package unnamed;

import io.reactivex.Flowable;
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

public interface CommunityRestApi {
    /**
     * The map entries are appended after q as further query parameters. Retrofit rejects a map
     * holding a null key or value when it builds the request.
     */
    @GET("v3/communities")
    @NotNull
    Call<PagedResponse<CategoryResponse>> searchCommunities(
            @Query("q") @NotNull String query,
            @QueryMap @NotNull Map<String, String> communitiesQuery
    );

    /**
     * The return type is not a Call. A call adapter for Flowable must be registered on the
     * Retrofit instance, or creating this method fails.
     */
    @GET("v3/channels/{channel_id}/popular_communities")
    @NotNull
    Flowable<PagedResponse<CategoryResponse>> getPopularChannelCommunities(
            @Path("channel_id") @NotNull String channelId,
            @QueryMap @NotNull Map<String, String> popularCommunitiesQuery
    );

    /**
     * include, q and role_ids are each sent as a single query value, so several role ids must
     * already be joined into one string by the caller; map entries follow them.
     */
    @GET("v3/communities/{community_id}/community_members")
    @NotNull
    Call<RoleSearchPage> getCommunityMembers(
            @Path("community_id") @NotNull String communityId,
            @Query("include") @NotNull String include,
            @Query("q") @NotNull String query,
            @Query("role_ids") @NotNull String roleIds,
            @QueryMap @NotNull Map<String, String> communityMembersQuery
    );

    @FormUrlEncoded
    @POST("v3/communities/{community_id}/community_members")
    @NotNull
    Call<Role> addCommunityMember(
            @Path("community_id") @NotNull String communityId,
            @Query("user_id") @NotNull String userId,
            @Field("role_id") @NotNull String roleId
    );

    /**
     * filter is one query value sent alongside whatever paging or other entries the map holds.
     */
    @GET("v3/communities/{community_id}/community_events")
    @NotNull
    Call<CommunityEvents> getCommunityEvents(
            @Path("community_id") @NotNull String communityId,
            @Query("filter") @NotNull String filter,
            @QueryMap @NotNull Map<String, String> communityEventsQuery
    );

    /**
     * All seven values go in the form body, with the two longs written as decimal text. They are
     * sent as given, with no check here that end_time follows start_time.
     */
    @FormUrlEncoded
    @POST("v3/communities/{community_id}/community_events")
    @NotNull
    Call<ActionResponse> createCommunityEvent(
            @Path("community_id") @NotNull String communityId,
            @Field("thread_id") @NotNull String threadId,
            @Field("start_time") long startTime,
            @Field("end_time") long endTime,
            @Field("location") @NotNull String location,
            @Field("contact_person") @NotNull String contactPerson,
            @Field("contact_phone") @NotNull String contactPhone,
            @Field("contact_email") @NotNull String contactEmail
    );

    /**
     * The whole rules text is sent as a single form field, URL-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("v3/communities/{community_id}/rules")
    @NotNull
    Call<ActionResponse> updateCommunityRules(
            @Path("community_id") @NotNull String communityId,
            @Field("rules") @NotNull String rules
    );

    /**
     * The q search text is always sent, while any further paging entries come from the map.
     */
    @GET("v3/communities/{community_id}/community_join_requests")
    @NotNull
    Call<PagedResponse<CommunityMemberResponse>> getCommunityJoinRequests(
            @Path("community_id") @NotNull String communityId,
            @Query("q") @NotNull String query,
            @QueryMap @NotNull Map<String, String> communityJoinRequestsQuery
    );

    /**
     * The joining user's id is the only form field and is sent in the request body.
     */
    @FormUrlEncoded
    @POST("v3/communities/{community_id}/community_join_requests")
    @NotNull
    Call<ActionResponse> requestToJoin(
            @Path("community_id") @NotNull String communityId,
            @Field("user_id") @NotNull String userId
    );

    @GET("v3/communities/{community_id}")
    @NotNull
    Call<CategoryResponse> getCommunity(
            @Path("community_id") @NotNull String communityId
    );

    /**
     * moderators is a single query string, so a set of moderators has to be joined by the caller
     * before the call.
     */
    @GET("v3/communities/{community_id}/moderation_logs")
    @NotNull
    Call<PagedResponse<ModerationLog>> getModerationLogs(
            @Path("community_id") @NotNull String communityId,
            @Query("moderators") @NotNull String moderators,
            @QueryMap @NotNull Map<String, String> moderationLogsQuery
    );

    /**
     * Rejected users are parsed as a PagedResponse of ThreadPost entries.
     */
    @GET("v3/communities/{community_id}/community_rejected_users")
    @NotNull
    Call<PagedResponse<ThreadPost>> getRejectedUsers(
            @Path("community_id") @NotNull String communityId,
            @Query("q") @NotNull String query,
            @QueryMap @NotNull Map<String, String> rejectedUsersQuery
    );

    /**
     * Posts one user id as a form field to the same path that deleteRejectedUsers targets.
     */
    @FormUrlEncoded
    @POST("v3/communities/{community_id}/community_rejected_users")
    @NotNull
    Call<ActionResponse> rejectUser(
            @Path("community_id") @NotNull String communityId,
            @Field("user_id") @NotNull String userId
    );

    /**
     * This DELETE carries no body, so the ids travel in one user_ids query string that the caller
     * joins beforehand.
     */
    @DELETE("v3/communities/{community_id}/community_rejected_users")
    @NotNull
    Call<ActionResponse> deleteRejectedUsers(
            @Path("community_id") @NotNull String communityId,
            @Query("user_ids") @NotNull String userIds
    );

    /**
     * live_chat is an int written as decimal text. Note that this path sits under v3/users rather
     * than v3/communities.
     */
    @FormUrlEncoded
    @POST("v3/users/communities/{community_id}/notification_settings")
    @NotNull
    Call<ActionResponse> updateNotificationSettings(
            @Path("community_id") @NotNull String communityId,
            @Field("live_chat") int liveChat
    );

    /**
     * Takes no parameters; the request is just the fixed path.
     */
    @GET("v3/settings/communities")
    @NotNull
    Call<CommunitySettingsResponse> getCommunitySettingsList();

    /**
     * Returns a bare list rather than a paged wrapper, so no paging parameters apply.
     */
    @GET("v3/communities/roles")
    @NotNull
    Call<List<CommunityRoleResponse>> getCommunityRoles();

    @GET("v3/communities/{community_id}/rules")
    @NotNull
    Call<CommunityRulesResponse> getCommunityRules(
            @Path("community_id") @NotNull String communityId
    );

    /**
     * The header is added to the request exactly as written, and every filter comes from the map.
     */
    @GET("regional-communities")
    @Headers("Next-API:true")
    @NotNull
    Call<AvatarBorderResult<List<Community>, PaginationResponse>> getRegionalCommunities(
            @QueryMap @NotNull Map<String, String> regionalCommunitiesQuery
    );

    /**
     * When channelId is null, Retrofit leaves the channel_id parameter out entirely instead of
     * sending an empty value.
     */
    @GET("popular-communities")
    @Headers("Next-API:true")
    @NotNull
    Call<AvatarBorderResult<List<Community>, PaginationResponse>> getPopularCommunities(
            @Query("channel_id") @Nullable String channelId,
            @QueryMap @NotNull Map<String, String> popularCommunitiesQuery
    );

    /**
     * Same null handling as above: a null channelId drops the channel_id parameter.
     */
    @GET("commerce-communities")
    @Headers("Next-API:true")
    @NotNull
    Call<AvatarBorderResult<List<Community>, PaginationResponse>> getCommerceCommunities(
            @Query("channel_id") @Nullable String channelId,
            @QueryMap @NotNull Map<String, String> commerceCommunitiesQuery
    );

    @GET("spotlight-communities")
    @Headers("Next-API:true")
    @NotNull
    Call<AvatarBorderResult<List<Community>, PaginationResponse>> getSpotlightCommunities(
            @QueryMap @NotNull Map<String, String> spotlightCommunitiesQuery
    );

    /**
     * The HashMap is serialized by the registered converter, and the Content-Type header is set
     * explicitly next to Next-API.
     */
    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("communities")
    @NotNull
    Call<ApiResponse<CreateCommunityResult>> createCommunity(
            @Body @NotNull HashMap<String, Object> body
    );

    /**
     * A null channelId is omitted, while limit is always sent as decimal text.
     */
    @GET("new-communities")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<List<Community>>> getNewCommunities(
            @Query("channel_id") @Nullable String channelId,
            @Query("limit") int limit
    );

    @Headers("Next-API:true")
    @Multipart
    @POST("communities/{community_id}/icon")
    @NotNull
    Call<ApiResponse<ActionStatus>> uploadCommunityIcon(
            @Path("community_id") @NotNull String communityId,
            @Part @NotNull MultipartBody.Part icon
    );

    /**
     * Sends a JSON body built from the map, like createCommunity, but scoped to one community.
     */
    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("communities/{community_id}/commerce-threads")
    @NotNull
    Call<ApiResponse<ThreadDraftCreated>> createCommerceThread(
            @Path("community_id") @NotNull String communityId,
            @Body @NotNull HashMap<String, Object> body
    );

    /**
     * Posts to the same path that getCommunitySetting reads with GET.
     */
    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("communities/{community_id}/setting")
    @NotNull
    Call<ApiResponse<ActionStatus>> updateCommunitySettings(
            @Path("community_id") @NotNull String communityId,
            @Body @NotNull HashMap<String, Object> body
    );

    @GET("communities/{community_id}/setting")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<CommunityInfoResponse>> getCommunitySetting(
            @Path("community_id") @NotNull String communityId
    );

    /**
     * version_token is always sent and must not be null.
     */
    @GET("communities")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<AllCommunityResponse>> getCommunities(
            @Query("version_token") @NotNull String versionToken
    );

    @GET("communities/{community_id}")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<Community>> getCommunityDetail(
            @Path("community_id") @NotNull String communityId
    );

    @GET("communities/{community_id}/topics")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<List<CommunityTag>>> getCommunityTopics(
            @Path("community_id") @NotNull String communityId
    );

    /**
     * Each element of tags becomes its own tags= parameter, so an empty list adds none.
     * safeContent and isCommerce are always sent as "true" or "false", and a null topicId is
     * dropped.
     */
    @GET("communities/{community_id}/threads")
    @Headers("Next-API:true")
    @NotNull
    Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> getCommunityThreads(
            @Path("community_id") @NotNull String communityId,
            @Query("tags") @NotNull List<String> tags,
            @Query("safe_content") boolean safeContent,
            @Query("is_commerce") boolean isCommerce,
            @Query("topic_id") @Nullable String topicId,
            @QueryMap @NotNull Map<String, String> communityThreadsQuery
    );

    @GET("communities/{community_id}/thread-sorts")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<CommunityThreadSortResponse>> getThreadSorts(
            @Path("community_id") @NotNull String communityId
    );

    @GET("communities/{community_id}/active-topics")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<List<CommunityTag>>> getActiveTopics(
            @Path("community_id") @NotNull String communityId
    );

    /**
     * All filters and paging come from the map; the path has no community segment.
     */
    @GET("event-threads")
    @Headers("Next-API:true")
    @NotNull
    Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> getEventThreads(
        @QueryMap @NotNull Map<String, String> eventThreadsQuery
    );

    @GET("communities/{community_id}/topics/{topic_id}")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<CommunityTag>> getCommunityTopic(
            @Path("community_id") @NotNull String communityId,
            @Path("topic_id") @NotNull String topicId
    );

    /**
     * The EventThreadType value is turned into text with toString(), unless a registered converter
     * supplies a string conversion.
     */
    @GET("communities/{community_id}//event-threads")
    @Headers("Next-API:true")
    @NotNull
    Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> getCommunityEventThreads(
            @Path("community_id") @NotNull String communityId,
            @Query("type") @NotNull EventThreadType eventThreadType,
            @QueryMap @NotNull Map<String, String> communityEventThreadsQuery
    );
}
