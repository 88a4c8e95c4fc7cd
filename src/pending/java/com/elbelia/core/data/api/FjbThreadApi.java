/*
 * Retrofit calls for FJB threads: creating a thread with prefix, condition, price, tags and
 * location; replying; reading a thread or post; finding a thread from a post id; editing a post
 * with the same fields; and bumping a thread. All methods return cold RxJava Observables.
 * getThread, getPost and getThreadByPostId all parse into ThreadDetail. The thread reads fix a
 * field list in the path, so a params key that repeats one of those fields is sent twice.
 */
package com.elbelia.core.data.api;

import unnamed.ActionResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.BumpResponse;
import io.reactivex.Observable;
import unnamed.PostCreatedResponse;
import unnamed.ThreadDetail;

public interface FjbThreadApi {

    /**
     * price is a primitive long and is always sent, while any null String field is dropped from
     * the form body.
     */
    @FormUrlEncoded
    @POST("v1/fjb_thread")
    Observable<PostCreatedResponse> createThread(@Field("forum_id") String categoryId,
                                                 @Field("title") String title,
                                                 @Field("message") String message,
                                                 @Field("prefix") String pasType,
                                                 @Field("condition") String condition,
                                                 @Field("price") long price,
                                                 @Field("search_tags") String searchTags,
                                                 @Field("location") String location);


    @FormUrlEncoded
    @POST("v1/fjb_post")
    Observable<PostCreatedResponse> replyThread(@Field("thread_id") String threadId,
                                                @Field("title") String title,
                                                @Field("message") String message);


    @GET("v1/fjb_thread/{threadId}?field=thread,thread_id,total_post,current_page,per_page,open,total_page,posts,profilepicture,post_username,post_userid,title,decoded,dateline,text,profilepicture,usertitle,post_id,reputation_box,pagetext,pagetext_noquote,enable_reputation&include=similar")
    Observable<ThreadDetail> getThread(@Path("threadId") String threadId,
                                       @QueryMap Map<String, String> params);

    /**
     * Unlike getThread, this path fixes no field or include list, so only params shape the query.
     */
    @GET("v1/fjb_post/{postId}")
    Observable<ThreadDetail> getPost(@Path("postId") String postId,
                                       @QueryMap Map<String, String> params);

    /**
     * The argument is sent as the post query parameter, alongside a fixed field list much like the
     * one getThread uses.
     */
    @GET("v1/fjb_thread?field=thread,thread_id,total_post,current_page,per_page,open,total_page,posts,profilepicture,post_username,post_userid,title,title,decoded,dateline,text,profilepicture,usertitle,post_id,reputation_box,pagetext,pagetext_noquote,enable_reputation&include=similar")
    Observable<ThreadDetail> getThreadByPostId(@Query("post") String threadId, @QueryMap Map<String, String> params);


    /**
     * Sends the same fields as createThread except forum_id, to the post's own edit path.
     */
    @FormUrlEncoded
    @POST("v1/fjb_post/{postId}/edit")
    Observable<ActionResponse> editPost(@Path("postId") String postId,
                                             @Field("title") String title,
                                             @Field("message") String message,
                                             @Field("prefix") String pasType,
                                             @Field("condition") String condition,
                                             @Field("price") long price,
                                             @Field("search_tags") String searchTags,
                                             @Field("location") String location);

    /**
     * A POST with no declared body, so Retrofit sends an empty body; the reply is parsed as a
     * BumpResponse.
     */
    @POST("v1/fjb_thread/{threadId}/sundul")
    Observable<BumpResponse> bumpThread(@Path("threadId") String threadId);

}
