/*
 * Declares the Retrofit endpoints for the user's notifications: fetching them, reading and
 * changing push settings, registering or unregistering the device for push, and marking
 * notifications read. The two list fetches return a Call, which runs only when the caller executes
 * or enqueues it. The rest return an RxJava 1 Observable, where each subscription sends its own
 * request.
 */
package com.elbelia.core.data.api;

import rx.Observable;
import unnamed.ActionResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import retrofit2.Call;
import unnamed.ApiResponse;
import unnamed.AvatarBorderResult;
import unnamed.NotificationResponse;
import unnamed.NotificationSettingSection;
import unnamed.NotificationMeta;

public interface NotificationApi {

    @GET("notification")
    Call<ApiResponse<List<NotificationResponse>>> getNotifications();

    /**
     * Each map entry becomes a query parameter, and Retrofit rejects a null key or value in the
     * map.
     */
    @GET("v1/notifications")
    Call<AvatarBorderResult<List<NotificationResponse>, NotificationMeta>> getNotificationList(@QueryMap Map<String, String> options);

    @GET("v1/settings/push_notifications")
    Observable<List<NotificationSettingSection>> getNotificationSettings();

    /**
     * The settings go in the query string of this POST rather than in a body, each Integer value
     * turned into text.
     */
    @POST("v1/settings/push_notifications")
    Observable<ActionResponse> setNotificationSetting(@QueryMap Map<String, Integer> options);

    /**
     * Unregistering uses the same path and query names as registering below and differs only in
     * the HTTP method.
     */
    @DELETE("notification/push/android")
    Observable<ActionResponse> unregisterForPushNotification(@Query("id") String gcmHashId, @Query("type") String type);

    @POST("notification/push/android")
    Observable<ActionResponse> registerForPushNotification(@Query("id") String gcmHashId, @Query("type") String type);

    @POST("v1/notifications/read_all")
    Observable<ActionResponse> markAllNotificationsAsRead();

    @POST("v1/notifications/{notificationId}/read")
    Observable<ActionResponse> markNotificationAsRead(@Path("notificationId") String notificationId);
}
