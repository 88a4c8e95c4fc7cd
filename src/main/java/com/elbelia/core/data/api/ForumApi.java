/*
 * Retrofit declarations for forum settings, app bridging and bulk moderation of threads. Settings
 * come back as an RxJava Observable. The other methods return a Retrofit Call, which the caller
 * must run with execute or enqueue, and which can be run only once. Every moderation method posts
 * a form field named threads to a path under v3/threads/marks, so one request can act on whatever
 * the threads string lists. markThreads takes the last path segment as an argument, while the
 * other moderation methods fix it.
 */
package com.elbelia.core.data.api;

import unnamed.ActionResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import unnamed.AppBridging;
import unnamed.ApiPayload;
import unnamed.ForumConfig;
import io.reactivex.Observable;
import unnamed.CommunityThreadListResponse;

public interface ForumApi {

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v1/forum/settings")
    Observable<ForumConfig> getForumSettings();

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v1/app_bridging")
    Call<ApiPayload<AppBridging>> getAppBridging();

    /**
     * The include query written in the path is kept, and the params entries are appended after it.
     * Retrofit throws if the map itself or any of its values is null.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v3/communities/{communityId}/threads?include=community,subforums,moderators")
    Call<CommunityThreadListResponse> getThreadList(@Path(value = "communityId")
            @org.jetbrains.annotations.NotNull
            String forumId, @QueryMap
            @org.jetbrains.annotations.NotNull
            Map<String, String> params);

    /**
     * The action string becomes the last path segment under v3/threads/marks, which is the same
     * path family the fixed approval and delete methods post to.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v3/threads/marks/{action}")
    Call<ActionResponse> markThreads(@Path(value = "action")
            @org.jetbrains.annotations.NotNull
            String action, @Field(value = "threads")
            @org.jetbrains.annotations.NotNull
            String threads);

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v3/threads/marks/approval")
    Call<ActionResponse> approveThreads(@Field(value = "threads")
            @org.jetbrains.annotations.NotNull
            String threads);

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v3/threads/marks/unapproval")
    Call<ActionResponse> unapproveThreads(@Field(value = "threads")
            @org.jetbrains.annotations.NotNull
            String threads);

    /**
     * Unlike the other bulk thread actions, this one also sends a reason field, and that field is
     * declared non-null.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v3/threads/marks/deletes")
    Call<ActionResponse> deleteThreads(@Field(value = "threads")
            @org.jetbrains.annotations.NotNull
            String threads, @Field(value = "reason")
            @org.jetbrains.annotations.NotNull
            String reason);

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("v3/threads/marks/undeletes")
    Call<ActionResponse> undeleteThreads(@Field(value = "threads")
            @org.jetbrains.annotations.NotNull
            String threads);
}
