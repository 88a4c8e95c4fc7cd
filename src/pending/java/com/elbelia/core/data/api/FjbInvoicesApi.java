/*
 * Retrofit interface for buying and selling invoices: summaries, paged lists, a single invoice,
 * and the shipping, pickup and receipt actions. Calls are cold and send one request per
 * subscription.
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

import unnamed.Invoice;
import unnamed.ListResponse;
import unnamed.PaginationResponse;
import unnamed.TransactionSummary;

public interface FjbInvoicesApi {

    @GET("v1/fjb/buying_invoices/summaries")
    Observable<ListResponse<TransactionSummary>> getBuyingTransactionSummaries();

    @GET("v1/fjb/selling_invoices/summaries")
    Observable<ListResponse<TransactionSummary>> getSellingTransactionSummaries();

    @GET("v1/fjb/buying_invoices")
    Observable<PaginationResponse<Invoice>> getMyBuyingInvoices(@QueryMap Map<String, String> map);

    @GET("v1/fjb/selling_invoices")
    Observable<PaginationResponse<Invoice>> getMySellingInvoices(@QueryMap Map<String, String> map);

    @GET("v1/fjb/invoices/{invoiceId}")
    Observable<Invoice> getInvoice(@Path("invoiceId") String invoiceId);

    /**
     * The tracking number is the only form field, and the invoice id fills the path.
     */
    @FormUrlEncoded
    @POST("v1/fjb/invoices/{invoiceId}/shipping_information")
    Observable<ActionResponse> postShippingInvoice(@Path("invoiceId") String invoiceId,
            @Field("tracking_number") String trackingNumber);

    /**
     * A GET that returns an ActionResponse, separate from pickup's POST to a sibling path.
     */
    @GET("v1/fjb/invoices/{invoiceId}/pickup_validation")
    Observable<ActionResponse> pickupValidation(@Path("invoiceId") String invoiceId);

    /**
     * pickup and confirmProductReceived POST with no body or form fields, so the invoice id in the
     * path is all they send.
     */
    @POST("v1/fjb/invoices/{invoiceId}/pickup")
    Observable<ActionResponse> pickup(@Path("invoiceId") String invoiceId);

    @POST("v1/fjb/invoices/{invoiceId}/product_confirmation")
    Observable<ActionResponse> confirmProductReceived(@Path("invoiceId") String invoiceId);
}
