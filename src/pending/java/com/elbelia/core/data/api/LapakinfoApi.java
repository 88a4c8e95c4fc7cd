/*
 * Fetches LapakInfo once per subscription, with the location_version query fixed in the path.
 */
package com.elbelia.core.data.api;

import retrofit2.http.GET;

import unnamed.LapakInfo;
import io.reactivex.Observable;

public interface LapakinfoApi {
    @GET("lapakinfo?location_version=2")
    Observable<LapakInfo> getLapakInfo();
}
