/*
 * Retrofit interface for the creator program and its coins: registration, status and settings,
 * collecting coins per thread, coin summary and paged history, redemption, and the creator's
 * threads and events. Each method returns a Retrofit Call, which the caller must execute or
 * enqueue itself and which can run only once, so it must be cloned to repeat a request.
 */
package com.elbelia.core.data.api;

import unnamed.ActionResponse;
import unnamed.PagedResponse;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import unnamed.CoinCollection;
import unnamed.CollectionItem;
import unnamed.CoinSetting;
import unnamed.CoinSummary;
import unnamed.CreatorEventsResponse;
import unnamed.CreatorSetting;
import unnamed.CreatorStatus;
import unnamed.CreatorThreads;

public interface CreatorApi {

    /**
     * There is no body or field, so the POST itself is the whole registration request.
     */
    @POST("v1/creators")
    @NotNull
    Call<ActionResponse> registerCreator();

    @GET("v1/creators/status")
    @NotNull
    Call<CreatorStatus> getCreatorStatus();

    @GET("v1/creators/settings")
    @NotNull
    Call<CreatorSetting> getCreatorSetting();

    @FormUrlEncoded
    @POST("v1/coins/collections")
    @NotNull
    Call<CoinCollection> collectCoin(@Field("thread_id") @NotNull String threadId);

    @GET("v1/coins/settings")
    @NotNull
    Call<CoinSetting> getCoinSetting();

    @GET("v1/coins/summaries")
    @NotNull
    Call<CoinSummary> getCoinSummary();

    @GET("v1/coins/collections")
    @NotNull
    Call<PagedResponse<CollectionItem>> getCoinHistory(@QueryMap @NotNull Map<String, String> paramMap);

    /**
     * The int is sent as its decimal text, so 250 goes out as coin_redeemed=250.
     */
    @FormUrlEncoded
    @POST("v1/coins/redemptions")
    @NotNull
    Call<ActionResponse> redeemCoin(@Field("coin_redeemed") int coinRedeem);

    @GET("v1/creators/threads")
    @NotNull
    Call<CreatorThreads> getCreatorThreads(@QueryMap @NotNull Map<String, String> paramMap);

    @GET("v1/creators/events")
    @NotNull
    Call<CreatorEventsResponse> getCreatorEvents(@QueryMap @NotNull Map<String, String> paramMap);

}
