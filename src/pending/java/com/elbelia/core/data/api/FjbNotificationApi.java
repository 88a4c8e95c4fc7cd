/*
 * Retrofit calls for FJB notifications: a list filtered by action ids, a count, marking one
 * notification, and summaries. Each returns a cold RxJava Observable.
 */
package com.elbelia.core.data.api;

import unnamed.ActionResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.ApiPayload;
import unnamed.Notification;
import unnamed.NotificationCount;
import unnamed.NotificationSummary;
import io.reactivex.Observable;
import unnamed.PagedResponse;

public interface FjbNotificationApi {

    /**
     * notificationType is sent as action_ids, and the params entries are appended. A null
     * notificationType drops that key from the query.
     */
    @GET("v1/fjb/notifications")
    Observable<PagedResponse<Notification>> getNotifications(
            @Query("action_ids") String notificationType,
            @QueryMap Map<String, String> params);

    @GET("v1/fjb/notifications/count")
    Observable<NotificationCount> getNotificationsCount();

    /**
     * A POST with no declared body, so Retrofit sends an empty request body to the notification's
     * path.
     */
    @POST("v1/fjb/notifications/{notificationId}")
    Observable<ActionResponse> markReadNotification(@Path("notificationId") String notificationId);

    @GET("v3/fjb/notification/summaries")
    Observable<ApiPayload<NotificationSummary>> getNotificationSummary();
}
