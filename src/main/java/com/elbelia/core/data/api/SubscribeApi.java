/*
 * Declares the subscription endpoints: listing subscribed lapak, classified categories, forum
 * categories and forum threads, and subscribing to or leaving forum categories and threads.
 * Subscribing uses POST and leaving uses DELETE on the same path. Three methods post to the same
 * forum path and differ only in how the response is read. subscribeCategory reads it as an
 * ActionResponse, and the other two read it as a MembershipStatusResponse through an RxJava 1
 * Observable or a Call.
 */
package com.elbelia.core.data.api;

import io.reactivex.Single;
import io.reactivex.Observable;
import unnamed.PagedResponse;
import unnamed.ActionResponse;
import unnamed.MembershipStatusResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.SubscribedLapakResponse;
import unnamed.ChannelResponse;
import unnamed.SubscribedCategory;
import unnamed.SubscribedThread;

public interface SubscribeApi {

    @GET("v1/subscribe/lapak")
    Observable<SubscribedLapakResponse> getSubscribedLapak(@QueryMap Map<String, String> options);

    @GET("subscribe/classified")
    Observable<List<SubscribedCategory>> getSubscribedClassified();

    /**
     * Categories come back paged as a Single, unlike the classified list.
     */
    @GET("v1/user/subscription/forums")
    Single<PagedResponse<ChannelResponse>> getSubscribedCategories(@QueryMap Map<String, String> options);

    @GET("v3/users/thread_subscriptions")
    Observable<PagedResponse<SubscribedThread>> getSubscribedForumThreads(@QueryMap Map<String, String> options);

    @POST("subscribe/forum/{categoryId}")
    Observable<ActionResponse> subscribeCategory(@Path("categoryId") String categoryId);

    @DELETE("subscribe/forum/{categoryId}")
    Observable<ActionResponse> unsubscribeCategory(@Path("categoryId") String categoryId);

    /**
     * Joining a community is subscribing to its forum (subscribeCategory's request), read with the
     * membership status that follows: joined, or waiting for approval.
     */
    @POST("subscribe/forum/{categoryId}")
    rx.Observable<MembershipStatusResponse> getMembershipStatusObservable(@Path("categoryId") String categoryId);

    /**
     * A Call sends nothing until it is executed or enqueued, and each Call can run only once;
     * clone it to repeat the request.
     */
    @POST("subscribe/forum/{categoryId}")
    Call<MembershipStatusResponse> getMembershipStatus(@Path("categoryId") String categoryId);

    /**
     * The term query goes on both subscribe and unsubscribe, and a null term is left out of the
     * URL.
     */
    @POST("subscribe/thread/{threadId}")
    Observable<ActionResponse> subscribeThread(@Path("threadId") String threadId,
            @Query("term") String term);

    @DELETE("subscribe/thread/{threadId}")
    Observable<ActionResponse> unsubscribeThread(@Path("threadId") String threadId,
            @Query("term") String term);
}
