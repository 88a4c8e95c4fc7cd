/*
 * Fetches posts through the mypost path. The value passed as forumIds fills the userId path
 * segment, and params adds query keys.
 */
package com.elbelia.core.data.api;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import unnamed.MyPosts;
import io.reactivex.Observable;

public interface MyPostApi {
    @GET("mypost/{userId}")
    Observable<MyPosts> getMyPosts(@Path("userId") String forumIds,
                                                 @QueryMap Map<String, String> params);

}
