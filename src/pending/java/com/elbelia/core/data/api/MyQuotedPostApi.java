package com.elbelia.core.data.api;

import com.elbelia.core.data.model.response.PagedResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import unnamed.QuotedPost;
import unnamed.ApiCall;

/**
 * Retrofit service for the signed-in user's quoted posts; paging and filters go in the query map.
 */
public interface MyQuotedPostApi {

    /**
     * The options map is sent as query parameters.
     */
    @GET("v1/user/quoted_posts")
    ApiCall<PagedResponse<QuotedPost>> getMyQuotedPosts(@QueryMap Map<String, String> options);
}
