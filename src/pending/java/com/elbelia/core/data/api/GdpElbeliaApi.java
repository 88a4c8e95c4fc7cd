package com.elbelia.core.data.api;

import unnamed.ApiPayload;
import unnamed.ElbeliaProduct;
import io.reactivex.Observable;

/**
 * A single endpoint that lists ElbeliaProduct items.
 */
public interface GdpElbeliaApi {

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v1/kaskusproduct")
    Observable<ApiPayload<ElbeliaProduct>> getElbeliaProducts();
}
