/*
 * Retrofit interface for reading a user's feedback together with a summary, and for leaving
 * feedback on an invoice.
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

import unnamed.Feedback;
import unnamed.FeedbackSummary;
import unnamed.PagedSummaryResponse;

public interface FjbFeedbackApi {

    /**
     * response and type are sent as their own query parameters and are skipped when null; the map
     * adds any further entries.
     */
    @GET("v1/user/{userId}/feedbacks")
    Observable<PagedSummaryResponse<Feedback, FeedbackSummary>> get(@Path("userId") String userId,
            @Query("response") String response,
            @Query("type") String type,
            @QueryMap Map<String, String> paramMap);

    /**
     * Here response is a form field instead, sent with the message to the invoice's path.
     */
    @FormUrlEncoded
    @POST("v1/fjb/invoices/{invoiceId}/feedbacks")
    Observable<ActionResponse> create(@Path("invoiceId") String invoiceId,
            @Field("response") String response,
            @Field("message") String message);
}
