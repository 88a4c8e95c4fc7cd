/*
 * Retrofit interface for thread drafts: listing, fetching one, saving, editing and deleting. Each
 * call is a cold Observable that sends its request when subscribed.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import unnamed.ActionResponse;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.ThreadDraftCreated;
import unnamed.ThreadDraft;
import unnamed.ThreadDraftsResponse;

public interface DraftApi {

    @GET("v1/draft/thread")
    @NotNull
    Observable<ThreadDraftsResponse> getThreadDrafts(@QueryMap @NotNull Map<String, String> paramMap);

    @GET("v1/draft/thread/{draftId}")
    @NotNull
    Observable<ThreadDraft> getThreadDraft(@Path("draftId") @NotNull String id);

    /**
     * Retrofit skips null field values, so a null sectionId leaves forum_id out of the form
     * entirely; title and content are marked non-null.
     */
    @FormUrlEncoded
    @POST("v1/draft/thread")
    @NotNull
    Observable<ThreadDraftCreated> saveThreadDraft(
            @Field("forum_id") @Nullable String sectionId,
            @Field("title") @NotNull String title,
            @Field("content") @NotNull String content
    );

    /**
     * Takes the same fields as saveThreadDraft, but the draft id fills the path, and the reply is
     * the same ThreadDraftCreated type.
     */
    @FormUrlEncoded
    @POST("v1/draft/thread/{id}")
    @NotNull
    Observable<ThreadDraftCreated> editThreadDraft(
            @Path("id") @NotNull String id,
            @Field("forum_id") @Nullable String sectionId,
            @Field("title") @NotNull String title,
            @Field("content") @NotNull String content
    );

    /**
     * The id travels as a query parameter on the collection path, not inside the path as it does
     * for getThreadDraft.
     */
    @DELETE("v1/draft/thread")
    @NotNull
    Observable<ActionResponse> deleteThreadDrafts(@Query("id") @NotNull String id);

    @DELETE("v1/draft/thread/all")
    @NotNull
    Observable<ActionResponse> deleteAllThreadDrafts();
}
