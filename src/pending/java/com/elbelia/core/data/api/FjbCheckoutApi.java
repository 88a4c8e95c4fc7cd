/*
 * Retrofit interface with one form POST that checks out an offer. It sends the buyer's name and
 * phone, a tip as the long's decimal text and a voucher code; a null voucher code is left out of
 * the form.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.CheckoutResponse;

public interface FjbCheckoutApi {

    @FormUrlEncoded
    @POST("v2/fjb/checkouts/{offerId}")
    Observable<CheckoutResponse> checkout(@Path("offerId") String offerId,
            @Field("buyer_name") String buyerName,
            @Field("buyer_phone") String buyerPhone,
            @Field("tips") long tips,
            @Field("voucher_code") String voucherCode);
}
