/*
 * Retrofit interface for complaints on invoices: option lists for categories, preferences and
 * close reasons, creating a complaint, closing it, posting to its discussion, and reading
 * complaints and discussions in pages. Each call is cold and sends its request on subscription.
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

import unnamed.Complaint;
import unnamed.ComplaintDiscussion;
import unnamed.ComplaintOption;
import unnamed.ListResponse;
import unnamed.PaginationResponse;

public interface FjbComplaintApi {

    @GET("v1/fjb/cases/complaints")
    Observable<ListResponse<ComplaintOption>> getComplaintCategories();

    @GET("v1/fjb/cases/preferences")
    Observable<ListResponse<ComplaintOption>> getBuyerPreferences();

    /**
     * The role query is fixed inside the path string, so the buyer and seller reason lists hit the
     * same path with different roles.
     */
    @GET("v1/fjb/cases/reasons?role=buyer")
    Observable<ListResponse<ComplaintOption>> getCloseReasonsBuyer();

    @GET("v1/fjb/cases/reasons?role=seller")
    Observable<ListResponse<ComplaintOption>> getCloseReasonsSeller();

    /**
     * The complaint is filed under the invoice's path, and all images share the one images field.
     */
    @FormUrlEncoded
    @POST("v1/fjb/invoices/{invoiceId}/cases")
    Observable<ActionResponse> createComplaint(@Path("invoiceId") String invoiceId,
            @Field("complaint_id") String complaintId,
            @Field("preference_id") String preferenceId,
            @Field("message") String message,
            @Field("images") String images);

    /**
     * Once created, the complaint is addressed by its own id rather than the invoice's, and
     * reason_id is sent together with a free-text message.
     */
    @FormUrlEncoded
    @POST("v1/fjb/cases/{complaintId}/close")
    Observable<ActionResponse> closeComplaint(@Path("complaintId") String complaintId,
            @Field("reason_id") String reasonId,
            @Field("message") String message);

    @FormUrlEncoded
    @POST("v1/fjb/cases/{complaintId}/discussions")
    Observable<ActionResponse> createDiscussion(@Path("complaintId") String complaintId,
            @Field("message") String message,
            @Field("image") String imageName);

    @GET("v1/fjb/cases")
    Observable<PaginationResponse<Complaint>> getComplaints(@QueryMap Map<String, String> paramMap);

    @GET("v1/fjb/cases/{complaintId}")
    Observable<Complaint> getComplaint(@Path("complaintId") String complaintId);

    /**
     * Takes the complaint id in the path, plus any entries from the map as query parameters.
     */
    @GET("v1/fjb/cases/{complaintId}/discussions")
    Observable<PaginationResponse<ComplaintDiscussion>> getDiscussions(@Path("complaintId") String complaintId,
            @QueryMap Map<String, String> paramMap);
}
