/*
 * Retrofit interface for listing, checking, adding, editing and removing the user's saved bank
 * accounts. Each method returns a cold Observable, so nothing is sent until something subscribes,
 * and each subscription sends its own request.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import unnamed.ActionResponse;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.elbelia.forum.model.BankAccount;
import unnamed.ListResponse;
import unnamed.PermissionResponse;

/**
 * Bank account endpoints for the current user; the calls that change data all return
 * ActionResponse.
 */
public interface BankAccountApi {

    @GET("v1/user/bank_accounts")
    Observable<ListResponse<BankAccount>> get();

    @GET("v1/user/bank_accounts/permissions")
    Observable<PermissionResponse> checkAddPermission();

    /**
     * Sends the same bank, name, account and password fields as add, but no otp, to a separate
     * validation path.
     */
    @FormUrlEncoded
    @POST("v1/user/bank_accounts/validation")
    Observable<ActionResponse> validate(@Field("bank_id") String bankId, @Field("name") String name,
            @Field("account") String account, @Field("password") String password);

    @FormUrlEncoded
    @POST("v1/user/bank_accounts")
    Observable<ActionResponse> add(@Field("bank_id") String bankId, @Field("name") String name,
            @Field("account") String account, @Field("otp") String otp,
            @Field("password") String password);


    /**
     * Edit posts the form to the account's own path rather than using PUT; its fields match add's,
     * with the id filled into the path.
     */
    @FormUrlEncoded
    @POST("v1/user/bank_accounts/{bankAccountId}")
    Observable<ActionResponse> edit(@Path("bankAccountId") String bankAccountId,
            @Field("bank_id") String bankId, @Field("name") String name,
            @Field("account") String account, @Field("otp") String otp,
            @Field("password") String password);

    @DELETE("v1/user/bank_accounts/{bankAccountId}")
    Observable<ActionResponse> delete(@Path("bankAccountId") String bankAccountId);
}
