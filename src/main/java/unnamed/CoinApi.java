/*
 * Retrofit service declaring the coin and creator endpoints: settings, top creators, coin
 * redemption and collection, summaries, and paged lists of collections and creator threads. Each
 * method returns a Call that sends nothing until it is executed or enqueued.
 */
package unnamed;


import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CoinApi {

    @GET("v1/coins/settings")
    @NotNull
    Call<CoinSettings> fetchCoinSettings();

    /**
     * Only this call carries the Next-API header, and a null channelId leaves the channel_id query
     * parameter out of the request.
     */
    @Headers({"Next-API:true"})
    @GET("top-creators")
    @NotNull
    Call<ApiResponse<List<CreatorResponse>>> fetchTopCreators(@Query("channel_id") @Nullable String channelId);

    @GET("v1/creators/settings")
    @NotNull
    Call<CreatorSettings> fetchCreatorSettings();

    @POST("v1/coins/redemptions")
    @FormUrlEncoded
    @NotNull
    Call<ActionResponse> redeemCoin(@Field("coin_redeemed") int coinRedeemed);

    @POST("v1/coins/collections")
    @FormUrlEncoded
    @NotNull
    Call<CoinCollection> collectCoin(@Field("thread_id") @NotNull String threadId);

    @NotNull
    @GET("v1/coins/summaries")
    Call<CoinSummaryResponse> fetchCoinSummary();

    @NotNull
    @GET("v1/coins/collections")
    Call<PagedResponse<CollectionItem>> fetchCoinCollections(@QueryMap @NotNull Map<String, String> queryParams);

    @NotNull
    @GET("v1/creators/threads")
    Call<CreatorThreads> fetchCreatorThreads(@QueryMap @NotNull Map<String, String> queryParams);

}
