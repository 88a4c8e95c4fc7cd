/*
 * Declares offer requests on lapak listings: checking whether an offer can be made on a thread or
 * a reply on an offer, listing offers as buyer or seller, reading one offer, and creating,
 * approving or rejecting one. The first permission check and creation are keyed by thread id, and
 * the rest by offer id. The endpoints sit under different version prefixes, so each path carries
 * its own.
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
import retrofit2.http.QueryMap;

import unnamed.CreateNegotiationResponse;
import unnamed.PaginatedList;
import unnamed.PermissionResponse;
import unnamed.Negotiation;

public interface NegotiationApi {

    @GET("v1/fjb/lapak/{threadId}/offers/permissions")
    Observable<PermissionResponse> checkNegoPermission(@Path("threadId") String threadId);

    @GET("v1/fjb/offers/{negoId}/permissions")
    Observable<PermissionResponse> checkReplyNegoPermission(@Path("negoId") String negoId);

    @GET("v1/fjb/offers/buyer")
    Observable<PaginatedList<Negotiation>> getBuyerNegotiations(@QueryMap Map<String, String> options);

    @GET("v1/fjb/offers/{negoId}")
    Observable<Negotiation> getNegotiation(@Path("negoId") String negoId);

    @GET("v2/fjb/offers/seller")
    Observable<PaginatedList<Negotiation>> getSellerNegotiations(@QueryMap Map<String, String> options);

    /**
     * shippingCost is a primitive long, so it is always sent with the approval message.
     */
    @FormUrlEncoded
    @POST("v1/fjb/offers/{negoId}/approval")
    Observable<ActionResponse> approveNegotiation(@Path("negoId") String negoId,
            @Field("shipping_cost") long shippingCost, @Field("message") String message);

    /**
     * latitude and longitude are boxed, so a null leaves them out of the form. Primitives such as
     * offerPrice, quantity and insurance are always sent.
     */
    @FormUrlEncoded
    @POST("v3/fjb/lapak/{threadId}/offers")
    Observable<CreateNegotiationResponse> createNegotiation(@Path("threadId") String threadId,
            @Field("offer_price") long offerPrice, @Field("quantity") int quantity,
            @Field("address_id") String addressId, @Field("shipping_agent") String shippingAgent,
            @Field("insurance") int insurance, @Field("message") String message,
            @Field("buyer_phone") String buyerPhone, @Field("buyer_name") String buyerName,
            @Field("latitude") Double latitude, @Field("longitude") Double longitude,
            @Field("map_name") String mapName);

    @FormUrlEncoded
    @POST("v1/fjb/offers/{negoId}/rejection")
    Observable<ActionResponse> rejectNegotiation(@Path("negoId") String negoId,
            @Field("message") String message);
}
