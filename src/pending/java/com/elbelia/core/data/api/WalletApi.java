/*
 * Declares the Retrofit endpoints for the user's wallet as Observables. They cover the summary,
 * transaction history paged and filtered through arbitrary query parameters, a balance chart over
 * a number of days, and redemption to a bank account. Each method maps to one HTTP request, and
 * the interface holds no state.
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

import unnamed.WalletTransaction;
import unnamed.PagedResult;
import unnamed.ChartData;
import unnamed.WalletSummary;
import unnamed.BalancePoint;

public interface WalletApi {
    @GET("v1/user/wallet/summary")
    Observable<WalletSummary> getSummary();

    @GET("v1/user/wallet/transactions")
    Observable<PagedResult<WalletTransaction>> getHistories(@QueryMap Map<String, String> queries);

    /**
     * days is substituted into the path as a plain number, so 30 requests balance_chart/30.
     */
    @GET("v1/user/wallet/balance_chart/{days}")
    Observable<ChartData<BalancePoint>> getChart(@Path("days") int days);

    /**
     * validateRedeem and redeem send the same three form fields, with the amount as a long, to
     * different paths.
     */
    @FormUrlEncoded
    @POST("v1/user/wallet/redemption/validation")
    Observable<ActionResponse> validateRedeem(@Field("amount") long amount,
                                                                  @Field("bank_account_id") String bankAccountId,
                                                                  @Field("password") String password);

    @FormUrlEncoded
    @POST("v1/user/wallet/redemption")
    Observable<ActionResponse> redeem(@Field("amount") long amount,
                                                          @Field("bank_account_id") String bankAccountId,
                                                          @Field("password") String password);
}
