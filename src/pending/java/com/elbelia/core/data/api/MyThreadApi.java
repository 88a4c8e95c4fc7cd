/*
 * Fetches the threads of the user given by id, putting the id in the path and each map entry in
 * the query string.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import unnamed.MyThreadsResponse;

public interface MyThreadApi {

    @GET("mythread/{userId}")
    Observable<MyThreadsResponse> getMyThreads(@Path("userId") String userId,
                                              @QueryMap Map<String, String> options);

}
