/*
 * Declares search endpoints for forum, lapak, users, classified listings and registered users,
 * plus the active top keywords. Every search here returns an RxJava 2 Observable, and most add
 * their options map to the query string.
 */
package com.elbelia.core.data.api;

import io.reactivex.Single;
import io.reactivex.Observable;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.FjbSearchResponse;
import unnamed.LapakSearchResponse;
import unnamed.UserSearchResponse;
import unnamed.ApiPayload;
import unnamed.RegisteredUserSearchResponse;
import unnamed.ForumSearchResponse;

public interface SearchApi {

    /**
     * The include=facet part is fixed in the path, and q and the options entries are appended
     * after it. An options key of q or include therefore sends that parameter twice.
     */
    @GET("v1/search/forum?include=facet")
    Observable<ForumSearchResponse> searchForum(@Query("q") String keyword,
                                        @QueryMap Map<String, String> options);

    @GET("v1/search/lapak?include=facet")
    Observable<LapakSearchResponse> searchLapak(@Query("q") String keyword,
                                        @QueryMap Map<String, String> options);

    @GET("search/user")
    Observable<UserSearchResponse> searchUser(@Query("q") String keyword, @QueryMap Map<String, String> options);

    @GET("search/classified")
    Observable<FjbSearchResponse> searchFjb(@Query("q") String keyword,
                                        @QueryMap Map<String, String> options);

    /**
     * Returns at most limit active top keywords as a Single.
     */
    @GET("v1/top_keyword/active")
    Single<ApiPayload<String>> getTopKeywords(@Query("limit") int limit);

    /**
     * Unlike the other searches, the username and limit go in the form body of a POST, not in the
     * query string.
     */
    @FormUrlEncoded
    @POST("v1/search/user_registered")
    Observable<RegisteredUserSearchResponse> searchRegisteredUser(@Field("username") String userName, @Field("limit") int limit);

}
