/*
 * Retrofit interface for community moderation: the moderation log, global community settings, one
 * community's settings and rules, and its icon upload. Each method returns a Retrofit Call that
 * the caller must execute or enqueue.
 */
package com.elbelia.core.data.api;

import unnamed.ActionResponse;

import java.util.Map;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.CommunityPagedResponse;
import unnamed.CommunityRules;
import unnamed.CommunitySettings;
import unnamed.ModerationLog;
import unnamed.UrlResponse;

public interface CommunityApi {
    /**
     * The moderators value is one string sent as its own query parameter, and the map's entries
     * are appended after it.
     */
    @GET("v3/communities/{community_id}/moderation_logs")
    @NotNull
    Call<CommunityPagedResponse<ModerationLog>> getModerationLog(@Path("community_id") @NotNull String communityId,
            @Query("moderators") @NotNull String moderators,
            @QueryMap @NotNull Map<String, String> paramMap);

    @GET("v3/settings/communities")
    @NotNull
    Call<CommunitySettings> getCommunitySettings();

    /**
     * The two flags are ints sent as their decimal text, and a null keyword leaves the keywords
     * field out of the form.
     */
    @FormUrlEncoded
    @POST("v3/communities/{community_id}/settings")
    @NotNull
    Call<ActionResponse> updateCommunitySettings(@Path("community_id") @NotNull String communityId,
            @Field("description") @NotNull String description,
            @Field("thread_moderation_enabled") int threadModerationActive,
            @Field("post_moderation_enabled") int postModerationActive,
            @Field("keywords") @Nullable String keyword);

    @GET("v3/communities/{community_id}/rules")
    @NotNull
    Call<CommunityRules> getCommunityRules(@Path("community_id") @NotNull String communityId);

    @FormUrlEncoded
    @POST("v3/communities/{community_id}/rules")
    @NotNull
    Call<ActionResponse> setCommunityRules(@Path("community_id") @NotNull String communityId,
            @Field("rules") @NotNull String rule);

    @Multipart
    @POST("v3/communities/{community_id}/icon")
    @NotNull
    Call<UrlResponse> uploadCommunityIcon(@Path("community_id") @NotNull String communityId, @Part @NotNull MultipartBody.Part file);

}
