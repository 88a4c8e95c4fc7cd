/*
 * Retrofit interface with three GETs for bank lists from different paths, all returning a
 * ListResponse of Bank.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import retrofit2.http.GET;

import com.elbelia.forum.model.Bank;
import unnamed.ListResponse;

public interface FjbBanksApi {

    @GET("v1/fjb/elbelia_banks")
    Observable<ListResponse<Bank>> getElbeliaBanks();

    @GET("v1/fjb/banks")
    Observable<ListResponse<Bank>> getBanks();

    @GET("v1/fjb/bi_banks")
    Observable<ListResponse<Bank>> getBankIndonesiaBanks();
}
