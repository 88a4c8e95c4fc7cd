/*
 * Reads live posts page by page using a cursor. Each call sends the cursor, a primitive limit and
 * a filter, and a null cursor or filter is left out of the query.
 */
package com.elbelia.core.data.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.LivePosting;
import io.reactivex.Observable;

public interface LivePostingApi {
    @GET("v1/livepost")
    Observable<LivePosting> getLivePosting(@Query("cursor") String cursor,
                                           @Query("limit") int limit,
                                           @Query("filter") String filter);
}
