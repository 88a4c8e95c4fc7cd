/*
 * Fetches special events, sending each options map entry as a query parameter.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import unnamed.SpecialEventsResponse;

public interface SpecialEventApi {

    @GET("v1/elbelia/special_events")
    Observable<SpecialEventsResponse> getSpecialEvents(@QueryMap Map<String, String> options);
}
