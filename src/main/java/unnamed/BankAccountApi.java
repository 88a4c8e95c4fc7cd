/*
 * Retrofit declarations for the user's bank account endpoints under v1/user/bank_accounts, each
 * returning an RxJava 1 Observable that makes the request when subscribed. Writes are form-encoded
 * POSTs. Adding and updating send the one-time code in otp along with the password, while
 * validation sends the same details without otp.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

public interface BankAccountApi {
    /**
     * Updating posts to the account's own path, filled in from bankAccountId, with the same fields
     * as addBankAccount.
     */
    @POST("v1/user/bank_accounts/{bankAccountId}")
    @FormUrlEncoded
    @NotNull
    Observable<ActionResponse> updateBankAccount(@Path("bankAccountId") @NotNull String bankAccountId, @Field("bank_id") @NotNull String bankId, @Field("name") @NotNull String name, @Field("account") @NotNull String account, @Field("otp") @NotNull String otp, @Field("password") @NotNull String password);

    @DELETE("v1/user/bank_accounts/{bankAccountId}")
    @NotNull
    Observable<ActionResponse> deleteBankAccount(@Path("bankAccountId") @NotNull String bankAccountId);

    @GET("v1/user/bank_accounts/permissions")
    @NotNull
    Observable<BankAccountPermissions> getPermissions();

    @POST("v1/user/bank_accounts/validation")
    @FormUrlEncoded
    @NotNull
    Observable<ActionResponse> validateBankAccount(@Field("bank_id") @NotNull String bankId, @Field("name") @NotNull String name, @Field("account") @NotNull String account, @Field("password") @NotNull String password);

    @POST("v1/user/bank_accounts")
    @FormUrlEncoded
    @NotNull
    Observable<ActionResponse> addBankAccount(@Field("bank_id") @NotNull String bankId, @Field("name") @NotNull String name, @Field("account") @NotNull String account, @Field("otp") @NotNull String otp, @Field("password") @NotNull String password);

    /**
     * The list comes back wrapped in ApiPayload rather than as a bare BankAccountInfo.
     */
    @GET("v1/user/bank_accounts")
    @NotNull
    Observable<ApiPayload<BankAccountInfo>> get();
}
