/*
 * Retrofit contract for lapak listings. Each call returns an RxJava Observable, and Retrofit
 * builds the request from the annotations alone. The three permission checks and the three thread
 * or post lookups give back shared response types, PermissionResponse and ThreadDetail. The create
 * and edit forms carry the same listing fields plus the lapak extras such as discount, pictures,
 * weight and free shipping. Two methods post to the same edit URL with different field sets, so a
 * caller chooses between a full edit and a prefix-only change. Bumping and similar-product lookups
 * are keyed by thread id, and the similar-product call reaches outside the lapak paths.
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
import unnamed.ApiPayload;
import io.reactivex.Observable;
import unnamed.PermissionResponse;
import unnamed.PostCreatedResponse;
import unnamed.Product;
import unnamed.ThreadDetail;

/**
 * Lapak endpoints. Permission checks come first, then create, reply and edit.
 */
public interface LapakThreadApi {

    /**
     * Keyed by category rather than by thread, because no thread exists yet before creation. It is
     * the only check under v1/lapak; the reply and edit checks sit under v1/lapak_post.
     */
    @GET("v1/lapak/{categoryId}/permissions")
    Observable<PermissionResponse> checkCreateThreadPermission(@Path("categoryId") String categoryId);

    /**
     * Asks whether the current user may reply to this thread. The thread id fills the path
     * segment, and the result arrives as a PermissionResponse, the same type the other two checks
     * return.
     */
    @GET("v1/lapak_post/{threadId}/permissions")
    Observable<PermissionResponse> checkReplyThreadPermission(@Path("threadId") String threadId);

    /**
     * The edit check goes through lapak_post although it takes a threadId.
     */
    @GET("v1/lapak_post/{threadId}/edit/permissions")
    Observable<PermissionResponse> checkEditThreadPermission(@Path("threadId") String threadId);

    /**
     * Adds the lapak fields to the FJB set. pictures and custom_shipping_method are single
     * strings, so several ids must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("v1/lapak")
    Observable<PostCreatedResponse> createThread(@Field("forum_id") String categoryId,
                                                 @Field("title") String title,
                                                 @Field("message") String message,
                                                 @Field("prefix") String pasType,
                                                 @Field("condition") String condition,
                                                 @Field("price") long price,
                                                 @Field("search_tags") String searchTags,
                                                 @Field("location") String location,
                                                 @Field("discount") float discount,
                                                 @Field("pictures") String imageIds,
                                                 @Field("payment_mechanism") String paymentMethod,
                                                 @Field("custom_shipping_method") String shippingId,
                                                 @Field("weight") long weight,
                                                 @Field("free_shipping") boolean freeShipping);

    /**
     * A lapak reply sends only thread_id, title and message, with none of the listing fields that
     * createThread adds. The form matches FjbThreadApi.replyThread except for the v1/lapak_post
     * path.
     */
    @FormUrlEncoded
    @POST("v1/lapak_post")
    Observable<PostCreatedResponse> replyThread(@Field("thread_id") String threadId,
                                                @Field("title") String title,
                                                @Field("message") String message);

    /**
     * This has the same fixed field list and include=similar as the FJB getThread, only under
     * v1/lapak. Entries in params are added after those fixed queries, so paging values such as
     * the page number go there.
     */
    @GET("v1/lapak/{threadId}?field=thread,thread_id,total_post,current_page,per_page,open,total_page,posts,profilepicture,post_username,post_userid,title,decoded,dateline,text,profilepicture,usertitle,post_id,reputation_box,pagetext,pagetext_noquote,enable_reputation&include=similar")
    Observable<ThreadDetail> getThread(@Path("threadId") String threadId,
                                       @QueryMap Map<String, String> params);


    /**
     * Unlike getThread and getThreadByPostId, this URL has no fixed field or include query, so
     * params is the only source of query values. The response is still parsed as ThreadDetail.
     */
    @GET("v1/lapak_post/{postId}")
    Observable<ThreadDetail> getPost(@Path("postId") String postId,
                                       @QueryMap Map<String, String> params);

    /**
     * The "post" query carries a post id, not a thread id, and title appears twice in the field
     * list.
     */
    @GET("v1/lapak?field=thread,thread_id,total_post,current_page,per_page,open,total_page,posts,profilepicture,post_username,post_userid,title,title,decoded,dateline,text,profilepicture,usertitle,post_id,reputation_box,pagetext,pagetext_noquote,enable_reputation&include=similar")
    Observable<ThreadDetail> getThreadByPostId(@Query("post") String threadId, @QueryMap Map<String, String> params);

    /**
     * Hits the same URL as editLapakPrefix but sends every listing field.
     */
    @FormUrlEncoded
    @POST("v1/lapak_post/{postId}/edit")
    Observable<ActionResponse> editPost(@Path("postId") String postId,
                                             @Field("title") String title,
                                             @Field("message") String message,
                                             @Field("prefix") String pasType,
                                             @Field("condition") String condition,
                                             @Field("price") long price,
                                             @Field("search_tags") String searchTags,
                                             @Field("location") String location,
                                             @Field("discount") float discount,
                                             @Field("pictures") String imageIds,
                                             @Field("payment_mechanism") String paymentMethod,
                                             @Field("custom_shipping_method") String shippingId,
                                             @Field("weight") long weight,
                                             @Field("free_shipping") boolean freeShipping);

    /**
     * Sends only the prefix to the edit endpoint to change the listing type.
     */
    @FormUrlEncoded
    @POST("v1/lapak_post/{postId}/edit")
    Observable<ActionResponse> editLapakPrefix(@Path("postId") String postId,
                                                    @Field("prefix") String pasType);

    /**
     * The sundul (bump) call sends no body, only the thread id in the path. It uses v1/lapak,
     * while the FJB version uses v1/fjb_thread.
     */
    @POST("v1/lapak/{threadId}/sundul")
    Observable<BumpResponse> bumpThread(@Path("threadId") String threadId);

    /**
     * This sits under the fjb path, not lapak.
     */
    @GET("v1/fjb/similar_products/{threadId}")
    Observable<ApiPayload<Product>> getSimilarProducts(@Path("threadId") String threadId);

}
