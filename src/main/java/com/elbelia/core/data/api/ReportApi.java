/*
 * Sends a form-encoded report of an item, giving its id, type, category and reason, as a
 * Completable that carries no response body, only completion or an error.
 */
package com.elbelia.core.data.api;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;


public interface ReportApi {

    @NotNull
    @FormUrlEncoded
    @POST("v1/report")
    Completable report(@Field("reported_id") @NotNull String reportId,
            @Field("category") @NotNull String category, @Field("reason") @NotNull String reason,
            @Field("reported_type") @NotNull String type);
}
