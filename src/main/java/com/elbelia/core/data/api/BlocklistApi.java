package com.elbelia.core.data.api;

import unnamed.ActionResponse;
import unnamed.ActionStatus;
import unnamed.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import unnamed.LikeResponseItem;
import unnamed.PagedResponse;

/**
 * Community blocklist endpoints returning plain Retrofit Call objects, not the observable wrappers
 * used elsewhere.
 */
public interface BlocklistApi {

    /**
     * Paging and filter parameters come from paramMap; a null key or value in it makes Retrofit
     * throw.
     */
    @GET("v3/communities/{community_id}/blocklist")
    @NotNull
    Call<PagedResponse<LikeResponseItem>> getBlockedUsers(@Path("community_id") @NotNull String communityId, @QueryMap @NotNull Map<String, String> paramMap);

    @DELETE("v3/communities/{community_id}/blocklist/{user_id}")
    @NotNull
    Call<ActionResponse> unblockUser(@Path("community_id") @NotNull String communityId, @Path("user_id") @NotNull String userId);

    /**
     * The users to block go in paramMap as form fields, next to a single reason; the path has no
     * community id.
     */
    @FormUrlEncoded
    @POST("v3/communities/blocklist")
    @NotNull
    Call<ActionResponse> blockUsers(@FieldMap @NotNull Map<String, String> paramMap, @Field("reason") @NotNull String reason);

    /**
     * Blocks the users of the JSON body ("user_ids" and "reason") in one community (the CLOUD user
     * store's banCommunityMembers). No first-commit file names its path: it is a guess beside the
     * blocklist's GET.
     */
    @POST("v3/communities/{community_id}/blocklist")
    @NotNull
    Call<ApiResponse<ActionStatus>> banUsers(@Path("community_id") @NotNull String communityId, @Body @NotNull HashMap<String, Object> body);
}
