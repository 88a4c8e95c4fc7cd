/*
 * Retrofit interface for events: three event lists, the booths of one event for scanning or for
 * rewards, attendance submission and an event's lottery ids. Calls are cold, so one request goes
 * out per subscription. Each list call and each booth call takes a paramMap whose entries are
 * appended as query parameters.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import unnamed.ApiPayload;
import unnamed.EventAttendanceResponse;
import unnamed.EventDetailResponse;
import unnamed.EventItem;
import unnamed.EventRewardsResponse;
import unnamed.MetaContainer;

/**
 * Event endpoints typed with the RxJava type b directly, unlike the Observable wrappers in
 * other APIs.
 */
public interface EventApi {

    // Get List of event
    @GET("v1/events/infos")
    @NotNull
    Flowable<MetaContainer<EventItem>> getOngoingAndUpcomingEvents(@QueryMap @NotNull Map<String, String> paramMap);

    /**
     * Returns the same MetaContainer of EventItem as the other two lists; only the path differs.
     */
    @GET("v1/events/rewards")
    @NotNull
    Flowable<MetaContainer<EventItem>> getRewardedEvents(@QueryMap @NotNull Map<String, String> paramMap);

    /**
     * Shares its path with submitAttendance below; the two are told apart only by GET versus POST.
     */
    @GET("v1/events/scans")
    @NotNull
    Flowable<MetaContainer<EventItem>> getScannableEvents(@QueryMap @NotNull Map<String, String> paramMap);

    // Get Event Booth, for scanning or for rewards
    @GET("v1/events/{eventId}/scans")
    @NotNull
    Flowable<EventDetailResponse> getScannableEventBooths(@Path("eventId") @NotNull String eventId, @QueryMap @NotNull Map<String, String> paramMap);

    /**
     * Unlike the scan booths, the reward booths come back as EventRewardsResponse rather than
     * EventDetailResponse.
     */
    @GET("v1/events/{eventId}/rewards")
    @NotNull
    Flowable<EventRewardsResponse> getRewardedEventBooths(@Path("eventId") @NotNull String eventId, @QueryMap @NotNull Map<String, String> paramMap);

    // Submit an attendant's attendance at a booth of an event
    @FormUrlEncoded
    @POST("v1/events/scans")
    @NotNull
    Flowable<EventAttendanceResponse> submitAttendance(@Field("attendant_id") @NotNull String attendantId,
                            @Field("event_id") @NotNull String eventId,
                            @Field("booth_id") @NotNull String boothId);

    /**
     * Takes no query map, and the lottery ids come wrapped in ApiPayload as plain strings.
     */
    @GET("v1/events/{eventId}/rewards/lotteries")
    @NotNull
    Flowable<ApiPayload<String>> getLotteryIds(@Path("eventId") @NotNull String eventId);
}
