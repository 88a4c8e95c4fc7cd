/*
 * Fetches the user's quoted posts as a paged response, with each options map entry sent as a query
 * parameter.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import unnamed.PagedResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import unnamed.QuotedPost;

public interface MyQuotedPostApi {

    @GET("v1/user/quoted_posts")
    Observable<PagedResponse<QuotedPost>> getMyQuotedPosts(@QueryMap Map<String, String> options);
}
