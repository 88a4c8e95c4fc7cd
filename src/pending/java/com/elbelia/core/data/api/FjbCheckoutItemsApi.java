/*
 * Retrofit interface for checkout items: counting them, listing by thread or by page, adding,
 * changing quantity, deleting some or all, and checking buy-now permission for a thread. Calls are
 * cold and send one request per subscription.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.CheckoutItem;
import unnamed.CheckoutItemResponse;
import unnamed.ListResponse;
import unnamed.PaginationResponse;
import unnamed.PermissionResponse;

public interface FjbCheckoutItemsApi {
    @GET("v1/fjb/checkout_items/count")
    Observable<CheckoutItemResponse> getCheckoutItemsCount();

    /**
     * Two overloads share this path: this one sends thread_id and offer_type and gets a plain
     * list, while the other sends a map and gets a paged reply.
     */
    @GET("v1/fjb/checkout_items")
    Observable<ListResponse<CheckoutItem>> getCheckoutItems(@Query("thread_id") String threadId,
            @Query("offer_type") int offerType);

    @GET("v1/fjb/checkout_items")
    Observable<PaginationResponse<CheckoutItem>> getCheckoutItems(@QueryMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("v1/fjb/checkout_items")
    Observable<CheckoutItemResponse> addCheckoutItem(@Field("thread_id") String threadId, @Field("quantity") int quantity);

    @FormUrlEncoded
    @POST("v1/fjb/checkout_items/{checkoutItemId}")
    Observable<CheckoutItemResponse> updateCheckoutItem(@Path("checkoutItemId") String checkoutItemId,
            @Field("quantity") int quantity);

    /**
     * Deletion uses the v2 path while the other calls use v1, and all ids travel in one query
     * string that the caller must build.
     */
    @DELETE("v2/fjb/checkout_items")
    Observable<CheckoutItemResponse> deleteMultipleCheckoutItem(@Query("checkout_item_ids") String checkoutItemIds);

    @DELETE("v2/fjb/checkout_items/all")
    Observable<CheckoutItemResponse> deleteAllCheckoutItem();

    @GET("v1/fjb/lapak/{threadId}/buy_now/permissions")
    Observable<PermissionResponse> checkBuyNowPermission(@Path("threadId") String threadId);
}
