/*
 * Declares the thread and post requests: reading a thread by its id or by a post inside it,
 * reading one post, stepping to a neighbouring thread in a forum, checking reply permission,
 * replying, editing and previewing. The reads take an options map whose entries are appended as
 * query parameters after any fixed ones. The writes send form fields.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import unnamed.ActionResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.AdjacentThreadResponse;
import unnamed.ThreadPreviewResponse;
import unnamed.ThreadResponse;
import unnamed.PermissionResponse;
import unnamed.CreatePostResponse;

public interface ThreadApi {

    /**
     * The field and include values are fixed in the URL and sent with every call, so changing what
     * is requested means editing this string. An options key named field or include would send
     * that parameter a second time.
     */
    @GET("v1/thread/{threadId}?field=thread,thread_id,total_post,current_page,per_page,open," +
            "total_page,posts,profilepicture,post_username,post_userid,title,decoded,dateline," +
            "text,profilepicture,usertitle,post_id,reputation_box,pagetext,pagetext_noquote," +
            "enable_reputation&include=similar,more_from_seller")
    Observable<ThreadResponse> getThread(@Path("threadId") String threadId,
                                     @QueryMap Map<String, String> options);

    /**
     * Finds the thread by the post query parameter instead of a path segment, and its include asks
     * only for similar.
     */
    @GET("v1/thread?field=thread,thread_id,total_post,current_page,per_page,open," +
            "total_page,posts,profilepicture,post_username,post_userid,title,title,decoded," +
            "dateline,text,profilepicture,usertitle,post_id,reputation_box,pagetext," +
            "pagetext_noquote,enable_reputation&include=similar")
    Observable<ThreadResponse> getThreadByPostId(@Query("post") String postId,
                                             @QueryMap Map<String, String> options);

    @GET("v1/post/{postId}")
    Observable<ThreadResponse> getPost(@Path("postId") String postId,
                                   @QueryMap Map<String, String> options);

    /**
     * The forum id and a long timestamp both go into the path; getPreviousThread uses the same
     * pair with prev in place of next.
     */
    @GET("v1/thread/{forumId}/{lastPostTimestamp}/next")
    Observable<AdjacentThreadResponse> getNextThread(@Path("forumId") String forumId,
                                         @Path("lastPostTimestamp") long timestamp);

    @GET("v1/thread/{forumId}/{lastPostTimestamp}/prev")
    Observable<AdjacentThreadResponse> getPreviousThread(@Path("forumId") String forumId,
                                             @Path("lastPostTimestamp") long timestamp);

    @GET("v1/post/{threadId}/permissions")
    Observable<PermissionResponse> checkReplyPostPermission(@Path("threadId") String threadId);

    @FormUrlEncoded
    @POST("v1/post")
    Observable<CreatePostResponse> replyThread(@Field("thread_id") String threadId,
                                       @Field("title") String title,
                                       @Field("message") String message);

    @FormUrlEncoded
    @POST("v1/post/{postId}/edit")
    Observable<ActionResponse> editPost(@Path("postId") String postId,
                                                  @Field("title") String title,
                                                  @Field("message") String message);

    @FormUrlEncoded
    @POST("v1/thread/preview")
    Observable<ThreadPreviewResponse> previewThread(@Field("text") String message,
                                               @Field("night_mode") String nightMode);

}
