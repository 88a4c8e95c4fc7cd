/*
 * Resolves a short link to its full URL by putting the link's last path segment into the request
 * path; Retrofit refuses a null segment.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.FullUrlResponse;

public interface ShortUrlApi {

    @NotNull
    @GET("v1/full_url/{shortUrlLastPathSegment}")
    Observable<FullUrlResponse> getFullUrl(
            @Path("shortUrlLastPathSegment") @NotNull String shortUrlLastPathSegment);
}
