package com.elbelia.core.data.api;

import com.elbelia.core.data.model.response.ChangeEmailResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import unnamed.ApiObservable;
import unnamed.Complaint;
import unnamed.ComplaintDiscussion;
import unnamed.ComplaintOption;
import unnamed.ListResponse;
import unnamed.PaginationResponse;

/**
 * Complaint cases for invoices.
 */
public interface FjbComplaintApi {

    @GET("v1/fjb/cases/complaints")
    ApiObservable<ListResponse<ComplaintOption>> getComplaintCategories();

    @GET("v1/fjb/cases/preferences")
    ApiObservable<ListResponse<ComplaintOption>> getBuyerPreferences();

    /**
     * The role is fixed in the path's query string, so buyer and seller reasons are two separate
     * methods.
     */
    @GET("v1/fjb/cases/reasons?role=buyer")
    ApiObservable<ListResponse<ComplaintOption>> getCloseReasonsBuyer();

    @GET("v1/fjb/cases/reasons?role=seller")
    ApiObservable<ListResponse<ComplaintOption>> getCloseReasonsSeller();

    /**
     * images is a single string; several images must be joined by the caller into that field.
     */
    @FormUrlEncoded
    @POST("v1/fjb/invoices/{invoiceId}/cases")
    ApiObservable<ChangeEmailResponse> createComplaint(@Path("invoiceId") String invoiceId,
            @Field("complaint_id") String complaintId,
            @Field("preference_id") String preferenceId,
            @Field("message") String message,
            @Field("images") String images);

    /**
     * reason_id is expected to come from getCloseReasonsBuyer or getCloseReasonsSeller for the
     * matching role.
     */
    @FormUrlEncoded
    @POST("v1/fjb/cases/{complaintId}/close")
    ApiObservable<ChangeEmailResponse> closeComplaint(@Path("complaintId") String complaintId,
            @Field("reason_id") String reasonId,
            @Field("message") String message);

    /**
     * The image is sent by name, so it must have been uploaded beforehand.
     */
    @FormUrlEncoded
    @POST("v1/fjb/cases/{complaintId}/discussions")
    ApiObservable<ChangeEmailResponse> createDiscussion(@Path("complaintId") String complaintId,
            @Field("message") String message,
            @Field("image") String imageName);

    @GET("v1/fjb/cases")
    ApiObservable<PaginationResponse<Complaint>> getComplaints(@QueryMap Map<String, String> paramMap);

    @GET("v1/fjb/cases/{complaintId}")
    ApiObservable<Complaint> getComplaint(@Path("complaintId") String complaintId);

    /**
     * Discussions are paged through paramMap, separately from the complaint itself.
     */
    @GET("v1/fjb/cases/{complaintId}/discussions")
    ApiObservable<PaginationResponse<ComplaintDiscussion>> getDiscussions(@Path("complaintId") String complaintId,
            @QueryMap Map<String, String> paramMap);
}
