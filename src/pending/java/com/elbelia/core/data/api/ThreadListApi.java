/*
 * Fetches the thread list of one forum, with the forum id in the path, a tags filter that is left
 * out when null, and any further options as query parameters.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.ThreadListResponse;

public interface ThreadListApi {
    @GET("threadlist/{forumId}")
    Observable<ThreadListResponse> getThreadList(@Path("forumId") String forumId,
                                         @Query("tags") String tags,
                                         @QueryMap Map<String, String> options);
}
