/*
 * Fetches lapak settings as a cold Observable, parsed into the same ForumConfig type that ForumApi
 * uses for forum settings.
 */
package com.elbelia.core.data.api;

import retrofit2.http.GET;

import unnamed.ForumConfig;
import io.reactivex.Observable;

public interface LapakApi {
    @GET("v1/lapak/settings")
    Observable<ForumConfig> getLapakSettings();
}
