/*
 * Lists the latest products for the forum ids carried in a single forum_ids query value. Any other
 * query keys come from params and are appended after it.
 */
package com.elbelia.core.data.api;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.LatestProducts;
import io.reactivex.Observable;

public interface LatestProductsApi {

    @GET("v1/latest_products")
    Observable<LatestProducts> getLatestProducts(@Query("forum_ids") String forumIds,
                                                 @QueryMap Map<String, String> params);

}
