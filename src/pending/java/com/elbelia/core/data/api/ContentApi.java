/*
 * Retrofit interface for reference data: locations, countries, database updates and smileys.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import java.util.List;

import retrofit2.http.GET;

import unnamed.ApiResult;
import unnamed.DbUpdate;
import unnamed.ListResponse;
import unnamed.Location;
import unnamed.Smiley;

/**
 * Reference data; the location calls return ApiResult while the others return Observable.
 */
public interface ContentApi {
    /**
     * ApiResult needs its own Retrofit call adapter.
     */
    @GET("v1/content/locations")
    ApiResult<ListResponse<Location>> getProvincesForum();

    @GET("v1/content/countries")
    ApiResult<ListResponse<Location>> getCountries();

    @GET("v1/dbupdate")
    Observable<ListResponse<DbUpdate>> getDbUpdate();

    /**
     * Unlike the other paths, this one has no version segment, and the reply is a bare list.
     */
    @GET("content/smiley_mobile")
    Observable<List<Smiley>> getSmileys();
}
