/*
 * Retrofit declarations for forum threads and posts: reading a thread, post or nested comment;
 * creating threads and replies; editing, rating and poll voting; bulk post moderation; and media
 * upload status. The declared return type sets the execution style. Observable and Single run on
 * subscription, while a Call must be executed or enqueued once. replyThread and replyNestedComment
 * post to the same v1/forum_post path, and their requests differ only by the parent_post field.
 * Several GET paths carry a fixed query string, and any caller params are appended after it.
 */
package com.elbelia.core.data.api;

import unnamed.ActionResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.ReportResponse;
import unnamed.MediaSuccessResult;
import unnamed.NestedComment;
import io.reactivex.Observable;
import unnamed.Poll;
import unnamed.CreatePostResponse;
import unnamed.PostIdInfoResponse;
import io.reactivex.Single;
import unnamed.ThreadDetail;
import unnamed.ThreadResponse;

public interface ForumThreadApi {

    /**
     * include=thread,similar,first_post is fixed in the path, and params adds further query keys.
     * Retrofit rejects a null map or a null value inside it.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v3/threads/{threadId}?include=thread,similar,first_post")
    Observable<ThreadResponse> getThread(@Path(value = "threadId") @org.jetbrains.annotations.NotNull String threadId, @QueryMap @org.jetbrains.annotations.NotNull Map<String, String> params);

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v1/forum_thread/{threadId}/poll")
    Observable<Poll> getPoll(@Path(value = "threadId") @org.jetbrains.annotations.NotNull String threadId, @QueryMap @org.jetbrains.annotations.NotNull Map<String, String> params);

    /**
     * When a Nullable field is null, Retrofit drops it from the form body rather than sending an
     * empty value. draft_id, share and add_to_warehouse are therefore sent only when given.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v1/forum_thread")
    Observable<CreatePostResponse> createThread(@Field(value = "forum_id") @org.jetbrains.annotations.NotNull String forumId, @Field(value = "title") @org.jetbrains.annotations.NotNull String title, @Field(value = "message") @org.jetbrains.annotations.NotNull String message, @Field(value = "draft_id") @org.jetbrains.annotations.Nullable String draftId, @Field(value = "share") @org.jetbrains.annotations.Nullable String share, @Field(value = "add_to_warehouse") @org.jetbrains.annotations.Nullable Integer addToWarehouse);

    /**
     * posts is a single form string, so any batching of several post ids has to be built into that
     * string by the caller.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v3/posts/marks/approval")
    Call<ActionResponse> approvePost(@Field(value = "posts") @org.jetbrains.annotations.NotNull String posts);

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v3/posts/marks/unapproval")
    Call<ActionResponse> unapprovePost(@Field(value = "posts") @org.jetbrains.annotations.NotNull String posts);

    /**
     * reason is Nullable here, so a null reason omits the field. The thread-level delete in
     * ForumApi declares its reason non-null.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v3/posts/marks/deletes")
    Call<ActionResponse> deletePost(@Field(value = "posts") @org.jetbrains.annotations.NotNull String posts, @Field(value = "reason") @org.jetbrains.annotations.Nullable String reason);

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v3/posts/marks/undeletes")
    Call<ActionResponse> undeletePost(@Field(value = "posts") @org.jetbrains.annotations.NotNull String posts);

    /**
     * The rate is sent as the int's decimal text, and the client checks no range on it.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v1/thread/{threadId}/rate")
    Observable<ActionResponse> rateThread(@Path(value = "threadId") @org.jetbrains.annotations.NotNull String threadId, @Field(value = "rate") int rate);

    /**
     * Posts to the same path that getPoll reads from, with the chosen answer carried in answer_id.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v1/forum_thread/{threadId}/poll")
    Observable<ActionResponse> submitPoll(@Path(value = "threadId") @org.jetbrains.annotations.NotNull String threadId, @Field(value = "answer_id") @org.jetbrains.annotations.NotNull String answerId);

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v1/forum_post")
    Observable<CreatePostResponse> replyThread(@Field(value = "thread_id") @org.jetbrains.annotations.NotNull String threadId, @Field(value = "title") @org.jetbrains.annotations.Nullable String title, @Field(value = "message") @org.jetbrains.annotations.NotNull String message);

    /**
     * Same path and fields as replyThread plus parent_post. It returns a Call rather than an
     * Observable, so the caller runs it with execute or enqueue.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v1/forum_post")
    Call<CreatePostResponse> replyNestedComment(@Field(value = "thread_id") @org.jetbrains.annotations.NotNull String threadId, @Field(value = "title") @org.jetbrains.annotations.Nullable String title, @Field(value = "message") @org.jetbrains.annotations.NotNull String message, @Field(value = "parent_post") @org.jetbrains.annotations.NotNull String parentPost);

    /**
     * All four fields are declared non-null, unlike the Nullable reason on deletePost.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v1/forum_post/{postId}/edit")
    Observable<ActionResponse> editPost(@Path(value = "postId") @org.jetbrains.annotations.NotNull String postId, @Field(value = "title") @org.jetbrains.annotations.NotNull String title, @Field(value = "message") @org.jetbrains.annotations.NotNull String message, @Field(value = "reason") @org.jetbrains.annotations.NotNull String reason);

    /**
     * The path fixes a long field list and include=similar. The params map is appended, so a key
     * repeated there is sent twice rather than replacing the fixed one.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v1/forum_post/{postId}?field=thread,thread_id,total_post,current_page,per_page,open,total_page,posts,profilepicture,post_username,post_userid,title,decoded,dateline,text,profilepicture,usertitle,post_id,reputation_box,pagetext,pagetext_noquote,enable_reputation,vote,total_vote,last_edited,reply_post&include=similar")
    Observable<ThreadDetail> getPost(@Path(value = "postId") @org.jetbrains.annotations.NotNull String postId, @QueryMap @org.jetbrains.annotations.NotNull Map<String, String> params);

    /**
     * Both id lookups return a Call, take a single id in the path and add no query map.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v3/forum_thread/{thread_id}/last")
    Call<PostIdInfoResponse> getLastPostId(@Path(value = "thread_id") @org.jetbrains.annotations.NotNull String threadId);

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v2/forum_post/{post_id}/root")
    Call<PostIdInfoResponse> getRootPostId(@Path(value = "post_id") @org.jetbrains.annotations.NotNull String postId);

    /**
     * The file name is percent-encoded into the path segment by Retrofit, so the caller passes it
     * unencoded.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v1/image_upload_status/{md5Filename}")
    Observable<MediaSuccessResult> getImageUploadStatus(@Path(value = "md5Filename") @org.jetbrains.annotations.NotNull String md5Filename);

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v1/video_upload_status/{md5Filename}")
    Observable<MediaSuccessResult> getVideoUploadStatus(@Path(value = "md5Filename") @org.jetbrains.annotations.NotNull String md5Filename);

    /**
     * status is sent as the int's decimal text in post_notification.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v2/forum_post/{post_id}/notification")
    Call<ActionResponse> setPostNotification(@Path(value = "post_id") @org.jetbrains.annotations.NotNull String postId, @Field(value = "post_notification") int status);

    /**
     * Looks up a thread by a post id sent as the post query parameter, with the same include set
     * and the same ThreadResponse type as getThread.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v3/threads?include=thread,similar,first_post")
    Observable<ThreadResponse> getThreadByPostId(@Query(value = "post") @org.jetbrains.annotations.NotNull String postId, @QueryMap @org.jetbrains.annotations.NotNull Map<String, String> params);

    /**
     * include=thread,root_post is fixed in the path, and params adds further query keys.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v3/posts/{post_id}?include=thread,root_post")
    Call<NestedComment> getNestedComment(@Path(value = "post_id") @org.jetbrains.annotations.NotNull String postId, @QueryMap @org.jetbrains.annotations.NotNull Map<String, String> params);

    /**
     * Sends an external URL to the server and gets back the URL to embed (ReportResponse).
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v1/embed_url")
    Single<ReportResponse> embedMedia(@Field(value = "url") @org.jetbrains.annotations.NotNull String url);
}
