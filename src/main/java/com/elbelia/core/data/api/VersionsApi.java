/*
 * Single Retrofit GET that fetches version information as an Observable.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import retrofit2.http.GET;

import unnamed.VersionInfo;

public interface VersionsApi {
    @GET("v1/versions")
    Observable<VersionInfo> checkVersion();
}
