/*
 * Declares the forum HTTP endpoints as a Retrofit interface: Retrofit builds each request from the
 * annotations, filling path segments, query strings, form fields or a JSON body from the
 * arguments. Most read and moderation calls carry the Next-API header and return a Call that the
 * caller must execute or enqueue. The v1 form posts instead return RxJava Observable or Flowable
 * streams, which send the request when subscribed. List endpoints wrap their items together with
 * either page-number or cursor metadata.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ForumService {
    /**
     * This is a page-numbered feed, so every query pair, paging included, comes from the map and
     * is appended as given.
     */
    @Headers({"Next-API:true"})
    @GET("feed/for-you")
    @NotNull
    Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> getForYouFeed(
            @QueryMap @NotNull Map<String, String> queries);

    /**
     * Retrofit URL-encodes thread_id into the path segment, and the map adds any further query
     * pairs.
     */
    @Headers({"Next-API:true"})
    @GET("threads/{thread_id}")
    @NotNull
    Call<ApiResponse<ForumThreadResponse>> getThread(@Path("thread_id") @NotNull String threadId,
                                             @QueryMap @NotNull Map<String, String> queries);

    /**
     * This finds a thread from a post id passed as the post_id query value rather than as a path
     * segment.
     */
    @Headers({"Next-API:true"})
    @GET("threads")
    @NotNull
    Call<ApiResponse<ForumThreadResponse>> getThreadsByPost(@Query("post_id") @NotNull String postId,
                                                    @QueryMap @NotNull Map<String, String> queries);

    /**
     * It has no query map, so only the channel and the feed type can be sent.
     */
    @Headers({"Next-API:true"})
    @GET("active-hot-threads")
    @NotNull
    Call<ApiResponse<List<ForumThreadResponse>>> getActiveHotThreads(@Query("channel_id") @NotNull String channelId,
                                                             @Query("feed_type") @NotNull String feedType);

    /**
     * Unlike the page-numbered lists, this one returns CursorMeta; limit is sent as a decimal
     * integer, and exclude carries a thread id next to the extra map pairs.
     */
    @Headers({"Next-API:true"})
    @GET("hot-threads")
    @NotNull
    Call<AvatarBorderResult<List<ForumThreadResponse>, CursorMeta>> getHotThreads(
            @Query("channel_id") @NotNull String channelId,
            @Query("limit") int limit,
            @Query("exclude") @NotNull String excludeThreadId,
            @Query("feed_type") @NotNull String feedType,
            @QueryMap @NotNull Map<String, String> queries);

    /**
     * It returns the thread after the given one; prev-thread below is the mirror call.
     */
    @GET("threads/{thread_id}/next-thread")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<ForumThreadResponse>> getNextThread(@Path("thread_id") @NotNull String threadId,
                                                  @QueryMap @NotNull Map<String, String> queries);

    @GET("threads/{thread_id}/prev-thread")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<ForumThreadResponse>> getPrevThread(@Path("thread_id") @NotNull String threadId,
                                                  @QueryMap @NotNull Map<String, String> queries);

    /**
     * It takes only the thread id in the path and has no query map.
     */
    @GET("threads/{thread_id}/recommendation")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<ThreadRecommendation>> getThreadRecommendation(@Path("thread_id") @NotNull String threadId);

    /**
     * It returns one page of a thread's posts, with PaginationResponse alongside the list.
     */
    @GET("threads/{thread_id}/posts")
    @Headers("Next-API:true")
    @NotNull
    Call<AvatarBorderResult<List<PostResponse>, PaginationResponse>> getThreadPosts(@Path("thread_id") @NotNull String threadId,
                                                                               @QueryMap @NotNull Map<String, String> queries);

    /**
     * This is a POST with no Next-API header, and tag_suggestions travels as a query value rather
     * than in a form body; the path segment is filled from previousThreadId.
     */
    @POST("v3/threads/{threadId}/tag_suggestions")
    @NotNull
    Call<TagSuggestionsResponse> getTagSuggestions(@Path("threadId") @NotNull String previousThreadId,
                                                   @Query("tag_suggestions") @NotNull String tagSuggestions);

    /**
     * Similar threads come from the commerce-threads path, not threads/.
     */
    @Headers({"Next-API:true"})
    @GET("commerce-threads/{thread_id}/similar-threads")
    @NotNull
    Call<ApiResponse<List<ForumThreadResponse>>> getSimilarThreads(@Path("thread_id") @NotNull String threadId,
                                                           @QueryMap @NotNull Map<String, String> queries);

    /**
     * Retrofit omits any form field whose argument is null, so optional values drop out of the
     * body instead of being sent empty. Each element of imageIds becomes its own images[] pair.
     * commerce is a primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("v1/forum_thread")
    @NotNull
    Observable<CreatePostResponse> createThread(@Field("forum_id") @NotNull String forumId,
                                                @Field("title") @NotNull String title,
                                                @Field("message") @Nullable String message,
                                                @Field("draft_id") @Nullable String draftId,
                                                @Field("add_to_warehouse") @Nullable Integer addToWarehouse,
                                                @Field("tag_suggestions") @Nullable String tagSuggestions,
                                                @Field("images[]") @Nullable List<String> imageIds,
                                                @Field("ratio_width") @Nullable Integer ratioWidth,
                                                @Field("ratio_height") @Nullable Integer ratioHeight,
                                                @Field("video_id") @Nullable String videoId,
                                                @Field("commerce") int isCommerce,
                                                @Field("content_request_id") @Nullable String contentRequestId,
                                                @Field("title_request_id") @Nullable String titleRequestId,
                                                @Field("content_hash") @Nullable String contentHash,
                                                @Field("title_hash") @Nullable String titleHash);

    /**
     * It fetches the single last post of a thread in the common envelope.
     */
    @GET("threads/{thread_id}/last-post")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<PostResponse>> getLastPost(@Path("thread_id") @NotNull String threadId,
                                             @QueryMap @NotNull Map<String, String> queries);

    /**
     * This shares v1/forum_post with createPostCall and createPost, and only it adds parent_post
     * to mark the post being replied to.
     */
    @FormUrlEncoded
    @POST("v1/forum_post")
    @NotNull
    Call<CreatePostResponse> createReply(@NotNull @Field("thread_id") String threadId,
                                          @Nullable @Field("title") String title,
                                          @NotNull @Field("message") String content,
                                          @NotNull @Field("parent_post") String replyToPostId);

    /**
     * Same request as createPost but returned as a Call instead of an Observable.
     */
    @FormUrlEncoded
    @POST("v1/forum_post")
    @NotNull
    Call<CreatePostResponse> createPostCall(@Field("thread_id") @NotNull String threadId,
                                              @Field("title") @Nullable String title,
                                              @Field("message") @NotNull String content);

    /**
     * It returns page-numbered replies under one post.
     */
    @GET("posts/{post_id}/replies")
    @Headers("Next-API:true")
    @NotNull
    Call<AvatarBorderResult<List<PostResponse>, PaginationResponse>> getReplies(@Path("post_id") @NotNull String postId,
                                                                           @QueryMap @NotNull Map<String, String> queries);

    /**
     * These four post actions, subscribe, pin, unsubscribe and unpin, take only the post id and
     * return an ActionStatus.
     */
    @Headers("Next-API:true")
    @POST("posts/{post_id}/subscribe")
    @NotNull
    Call<ApiResponse<ActionStatus>> subscribePost(@Path("post_id") @NotNull String postId);

    @Headers("Next-API:true")
    @POST("posts/{post_id}/pin")
    @NotNull
    Call<ApiResponse<ActionStatus>> pinPost(@Path("post_id") @NotNull String postId);

    @Headers("Next-API:true")
    @POST("posts/{post_id}/unsubscribe")
    @NotNull
    Call<ApiResponse<ActionStatus>> unsubscribePost(@Path("post_id") @NotNull String postId);

    @Headers("Next-API:true")
    @POST("posts/{post_id}/unpin")
    @NotNull
    Call<ApiResponse<ActionStatus>> unpinPost(@Path("post_id") @NotNull String postId);

    /**
     * Upload status is looked up by an md5 file name in the path, on the v1 API without the
     * Next-API header; the video variant below is identical apart from its path.
     */
    @GET("v1/image_upload_status/{md5Filename}")
    @NotNull
    Observable<MediaSuccessResult> getImageUploadStatus(@Path("md5Filename") @NotNull String md5Filename);

    @GET("v1/video_upload_status/{md5Filename}")
    @NotNull
    Observable<MediaSuccessResult> getVideoUploadStatus(@Path("md5Filename") @NotNull String md5Filename);

    /**
     * Each subscription to the returned Observable sends a new post request.
     */
    @FormUrlEncoded
    @POST("v1/forum_post")
    @NotNull
    Observable<CreatePostResponse> createPost(@Field("thread_id") @NotNull String threadId,
                                              @Field("title") @Nullable String title,
                                              @Field("message") @NotNull String message);

    /**
     * All three form fields are non-null, so an edit always sends title, message and reason.
     */
    @FormUrlEncoded
    @POST("v1/forum_post/{postId}/edit")
    @NotNull
    Observable<ActionResponse> editPost(@Path("postId") @NotNull String postId,
                                    @Field("title") @NotNull String title,
                                    @Field("message") @NotNull String message,
                                    @Field("reason") @NotNull String reason);

    /**
     * The one url form field is posted, and the result is delivered as a Flowable.
     */
    @FormUrlEncoded
    @POST("v1/embed_url")
    @NotNull
    Flowable<ReportResponse> embedUrl(@Field("url") @NotNull String url);

    /**
     * It returns pinned posts as a plain list with no paging metadata.
     */
    @GET("threads/{thread_id}/pinned-posts")
    @Headers("Next-API:true")
    @NotNull
    Call<ApiResponse<List<PostResponse>>> getPinnedPosts(@Path("thread_id") @NotNull String threadId,
                                                     @QueryMap @NotNull Map<String, String> queries);

    /**
     * The map is serialized into the JSON request body by the configured converter, matching the
     * declared Content-Type.
     */
    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("threads/{thread_id}/commerce-type")
    @NotNull
    Call<ApiResponse<ActionStatus>> setCommerceType(@Path("thread_id") @NotNull String threadId,
                                                    @Body @NotNull HashMap<String, Object> body);

    /**
     * The chosen answer is posted as a form field to the same path that getPoll reads.
     */
    @FormUrlEncoded
    @POST("v1/forum_thread/{threadId}/poll")
    @NotNull
    Observable<ActionResponse> answerPoll(@Path("threadId") @NotNull String threadId,
                                     @Field("answer_id") @NotNull String answerId);

    /**
     * Extra query pairs come from the map alongside the thread id in the path.
     */
    @GET("v1/forum_thread/{threadId}/poll")
    @NotNull
    Observable<DeleteResponseBody> getPoll(@Path("threadId") @NotNull String threadId,
                                 @QueryMap @NotNull Map<String, String> queries);

    /**
     * Approve, unapprove, undelete and delete take a JSON body map and each return a
     * PostIdsResponse.
     */
    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("posts/actions/approve")
    @NotNull
    Call<ApiResponse<PostIdsResponse>> approvePosts(@Body @NotNull HashMap<String, Object> body);

    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("posts/actions/unapprove")
    @NotNull
    Call<ApiResponse<PostIdsResponse>> unapprovePosts(@Body @NotNull HashMap<String, Object> body);

    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("posts/actions/undelete")
    @NotNull
    Call<ApiResponse<PostIdsResponse>> undeletePosts(@Body @NotNull HashMap<String, Object> body);

    @Headers({"Next-API:true", "Content-Type: application/json"})
    @POST("posts/actions/delete")
    @NotNull
    Call<ApiResponse<PostIdsResponse>> deletePosts(@Body @NotNull HashMap<String, Object> body);

    /**
     * It fetches one post by id, with the map adding query pairs.
     */
    @Headers("Next-API:true")
    @GET("posts/{post_id}")
    @NotNull
    Call<ApiResponse<PostResponse>> getPost(@Path("post_id") @NotNull String postId, @QueryMap @NotNull Map<String, String> queries);

    /**
     * Only a limit is sent, and no paging data is returned.
     */
    @Headers("Next-API:true")
    @GET("showcase-video-threads")
    @NotNull
    Call<ApiResponse<List<ForumThreadResponse>>> getShowcaseVideoThreads(@Query("limit") int limit);
}
