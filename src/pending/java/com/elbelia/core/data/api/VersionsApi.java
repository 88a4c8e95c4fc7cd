package com.elbelia.core.data.api;

import retrofit2.http.GET;

import unnamed.ResponseStream;
import unnamed.VersionInfo;

/**
 * Endpoint for checking the app version.
 */
public interface VersionsApi {
    @GET("v1/versions")
    ResponseStream<VersionInfo> checkVersion();
}
