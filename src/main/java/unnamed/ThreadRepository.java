/*
 * Retrofit service interface for forum threads: it lists a community's threads and tags, runs
 * moderation actions on batches of threads, and fetches forum settings and app bridging. Each
 * method only builds a Call or Observable; no request is sent until the caller executes, enqueues
 * or subscribes. Relative paths resolve against the Retrofit base URL.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ThreadRepository {

    /**
     * The include list is fixed in the path's query string, and each entry of param is added as a
     * further query pair; Retrofit rejects a null key or value in the map.
     */
    @GET("v3/communities/{communityId}/threads?include=community,subforums,moderators,popular_tags,owners")
    @NotNull
    Call<CommunityThreadListResponse> getThreads(@Path("communityId") @NotNull String communityId,
                                                 @QueryMap @NotNull Map<String, String> param);


    /**
     * The moderation actions share this shape: a POST with the Next-API header and a JSON content
     * type, whose body maps string keys to lists of strings and whose reply is wrapped in
     * ApiResponse.
     */
    @Headers({
            "Next-API:true",
            "Content-Type: application/json"
    })

    @POST("threads/actions/close")
    @NotNull
    Call<ApiResponse<ThreadModerationResponse>> closeThreads(@Body @NotNull HashMap<String, List<String>> body);

    /* Moderation Thread */
    @Headers({
            "Next-API:true",
            "Content-Type: application/json"
    })
    @POST("threads/actions/undelete")
    @NotNull
    Call<ApiResponse<ThreadModerationResponse>> undeleteThreads(@Body @NotNull HashMap<String, List<String>> body);

    @Headers({
            "Next-API:true",
            "Content-Type: application/json"
    })
    @POST("threads/actions/sticky")
    @NotNull
    Call<ApiResponse<ThreadModerationResponse>> stickyThreads(@Body @NotNull HashMap<String, List<String>> body);

    @Headers({
            "Next-API:true",
            "Content-Type: application/json"
    })
    @POST("threads/actions/approve")
    @NotNull
    Call<ApiResponse<ThreadModerationResponse>> approveThreads(@Body @NotNull HashMap<String, List<String>> body);

    @Headers({
            "Next-API:true",
            "Content-Type: application/json"
    })
    @POST("threads/actions/unapprove")
    @NotNull
    Call<ApiResponse<ThreadModerationResponse>> unapproveThreads(@Body @NotNull HashMap<String, List<String>> body);

    @Headers({
            "Next-API:true",
            "Content-Type: application/json"
    })
    @POST("threads/actions/open")
    @NotNull
    Call<ApiResponse<ThreadModerationResponse>> openThreads(@Body @NotNull HashMap<String, List<String>> body);

    /**
     * Unlike the other actions, the body values are typed Object, so this request can carry values
     * that are not string lists.
     */
    @Headers({
            "Next-API:true",
            "Content-Type: application/json"
    })
    @POST("threads/actions/delete")
    @NotNull
    Call<ApiResponse<ThreadModerationResponse>> deleteThreads(@Body @NotNull HashMap<String, Object> body);

    @Headers({
            "Next-API:true",
            "Content-Type: application/json"
    })
    @POST("threads/actions/unsticky")
    @NotNull
    Call<ApiResponse<ThreadModerationResponse>> unstickyThreads(@Body @NotNull HashMap<String, List<String>> body);

    /**
     * A null filter is left out of the query string rather than sent empty.
     */
    @GET("v3/communities/{communityId}/thread_tags")
    @NotNull
    Call<TagsResponse> getThreadTags(@Path("communityId") @NotNull String communityId,
                             @Query("filter") @Nullable String filter);

    /**
     * This plain Call form needs no RxJava call adapter on the Retrofit instance, while the
     * Observable form below does.
     */
    @NotNull
    @retrofit2.http.GET("v1/forum/settings")
    Call<ForumConfig> getForumSettings();

    /**
     * Same endpoint as getForumSettings, returned as an RxJava 1 Observable instead of a Call.
     */
    @NotNull
    @retrofit2.http.GET("v1/forum/settings")
    rx.Observable<ForumConfig> getForumSettingsRx();

    /**
     * The payload arrives wrapped in ApiPayload, unlike the ApiResponse wrapper of the moderation
     * calls.
     */
    @GET("v1/app_bridging")
    @NotNull
    Call<ApiPayload<AppBridging>> getAppBridging();
}
