/*
 * Retrofit description of the user wallet endpoints. It covers a transaction list whose query map
 * entries become URL query parameters and a summary. It also has two form-encoded redemption calls
 * that send the amount, bank account id and password in the same fields.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface WalletApi {
    @GET("v1/user/wallet/transactions")
    @NotNull
    Observable<MetaContainer<WalletTransaction>> getTransactions(@QueryMap @NotNull Map<String, String> query);

    @GET("v1/user/wallet/summary")
    @NotNull
    Observable<WalletSummary> getSummary();

    /**
     * Each call returns an Observable that makes its request only when subscribed.
     */
    @FormUrlEncoded
    @POST("v1/user/wallet/redemption/validation")
    @NotNull
    Observable<ActionResponse> validateRedemption(@Field("amount") long amount, @Field("bank_account_id") @NotNull String bankAccountId, @Field("password") @NotNull String password);

    @FormUrlEncoded
    @POST("v1/user/wallet/redemption")
    @NotNull
    Observable<ActionResponse> requestRedemption(@Field("amount") long amount, @Field("bank_account_id") @NotNull String bankAccountId, @Field("password") @NotNull String password);
}
