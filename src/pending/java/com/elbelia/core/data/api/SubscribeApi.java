package com.elbelia.core.data.api;

import com.elbelia.core.data.model.response.PagedResponse;
import com.elbelia.core.data.model.response.ChangeEmailResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.SubscribedLapakResponse;
import unnamed.SubscribedCategory;
import unnamed.SubscribedThread;
import unnamed.SingleApiCall;
import unnamed.ApiCall;

/**
 * Retrofit service for subscriptions to lapak, categories and threads.
 */
public interface SubscribeApi {

    @GET("v1/subscribe/lapak")
    ApiCall<SubscribedLapakResponse> getSubscribedLapak(@QueryMap Map<String, String> options);

    @GET("subscribe/classified")
    ApiCall<List<SubscribedCategory>> getSubscribedClassified();

    /**
     * Categories come back paged as a SingleApiCall, unlike the classified list.
     */
    @GET("v1/user/subscription/forums")
    SingleApiCall<PagedResponse<SubscribedCategory>> getSubscribedCategories(@QueryMap Map<String, String> options);

    @GET("v3/users/thread_subscriptions")
    ApiCall<PagedResponse<SubscribedThread>> getSubscribedForumThreads(@QueryMap Map<String, String> options);

    /**
     * Subscribe and unsubscribe share one path and differ only by HTTP method.
     */
    @POST("subscribe/forum/{categoryId}")
    ApiCall<ChangeEmailResponse> subscribeCategory(@Path("categoryId") String categoryId);

    @DELETE("subscribe/forum/{categoryId}")
    ApiCall<ChangeEmailResponse> unsubscribeCategory(@Path("categoryId") String categoryId);

    /**
     * term goes as a query parameter on both the subscribe and unsubscribe calls for a thread.
     */
    @POST("subscribe/thread/{threadId}")
    ApiCall<ChangeEmailResponse> subscribeThread(@Path("threadId") String threadId,
            @Query("term") String term);

    @DELETE("subscribe/thread/{threadId}")
    ApiCall<ChangeEmailResponse> unsubscribeThread(@Path("threadId") String threadId,
            @Query("term") String term);
}
