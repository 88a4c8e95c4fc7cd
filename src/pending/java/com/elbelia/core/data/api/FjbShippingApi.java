/*
 * Retrofit calls for FJB shipping: the list of shipping agents, cost estimates for a thread's item
 * sent to a saved address, tracking by invoice, and insurance cost. It also covers the user's
 * chosen shipping methods, which are read as a list, added through one string field and deleted
 * one path id at a time. Every method returns a cold RxJava Observable, so each request runs on
 * subscription.
 */
package com.elbelia.core.data.api;

import unnamed.ActionResponse;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ApiPayload;
import unnamed.InsuranceCost;
import io.reactivex.Observable;
import unnamed.SelectedShippingMethod;
import unnamed.ShippingMethod;
import unnamed.TrackingInfo;

public interface FjbShippingApi {

    @GET("v1/fjb/shipping_agents")
    Observable<ApiPayload<ShippingMethod>> getShippingMethods();

    /**
     * Coordinates are boxed Doubles, so a null latitude or longitude is left out of the query,
     * while the primitive quantity is always sent.
     */
    @GET("v1/fjb/lapak/{threadId}/shipping_costs")
    Observable<ApiPayload<ShippingMethod>> getShippingEstimation(@Path("threadId") String fjbThreadId,
                                                                   @Query("dest_id") String addressId,
                                                                   @Query("quantity") int quantity,
                                                                   @Query("latitude") Double latitude,
                                                                   @Query("longitude") Double longitude);

    /**
     * Same path and query as getShippingEstimation with offer_price added. The long is sent as its
     * decimal text.
     */
    @GET("v1/fjb/lapak/{threadId}/shipping_costs")
    Observable<ApiPayload<ShippingMethod>> getNegoShippingEstimation(@Path("threadId") String threadId,
                                                                       @Query("dest_id") String addressId,
                                                                       @Query("quantity") int quantity,
                                                                       @Query("latitude") Double latitude,
                                                                       @Query("longitude") Double longitude,
                                                                       @Query("offer_price") long offerPrice);

    @GET("v1/fjb/tracking_info/{invoiceId}")
    Observable<TrackingInfo> getTrackingInfo(@Path("invoiceId") String invoiceId);

    /**
     * Both values are path segments: the price is written into the URL as a plain integer, and the
     * method id is URL-encoded.
     */
    @GET("v1/fjb/insurance_cost/{price}/{shippingMethodId}")
    Observable<InsuranceCost> getInsuranceCost(@Path("price") long price,
                                               @Path("shippingMethodId") String shippingMethodId);

    @GET("v1/user/shipping_agent_methods")
    Observable<ApiPayload<SelectedShippingMethod>> getSelectedShippingMethods();

    /**
     * shipping_ids is one form string, so adding several methods at once depends on the caller
     * joining their ids into it.
     */
    @FormUrlEncoded
    @POST("v1/user/shipping_agent_methods")
    Observable<ActionResponse> addShippingMethods(@Field("shipping_ids") String shippingIds);

    /**
     * The value fills a single path segment and is URL-encoded there.
     */
    @DELETE("v1/user/shipping_agent_methods/{shipping_agent_id}")
    Observable<ActionResponse> deleteShippingMethods(@Path("shipping_agent_id") String shippingAgentIds);

}
