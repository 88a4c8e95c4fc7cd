package com.elbelia.core.data.api;

import rx.Observable;
import io.reactivex.Flowable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.VoteResponse;
import unnamed.ReputationData;

/**
 * Retrofit service for reputation.
 */
public interface ReputationApi {

    /**
     * Two overloads share one name: this one has no post id and returns b instead of Observable.
     */
    @GET("reputation")
    Flowable<ReputationData> getReputations();

    /**
     * Post id is a long here but a String in giveReputation.
     */
    @GET("reputation/{postId}")
    Observable<ReputationData> getReputations(@Path("postId") long id);

    /**
     * voteAction is sent as the form field "vote".
     */
    @FormUrlEncoded
    @POST("v1/reputation/{postId}")
    Observable<VoteResponse> giveReputation(@Path("postId") String postId,
            @Field("vote") int voteAction);

    /**
     * Call form of giveReputation, for callers that run the request through ApiResults.
     */
    @FormUrlEncoded
    @POST("v1/reputation/{postId}")
    Call<VoteResponse> giveReputationCall(@Path("postId") String postId,
            @Field("vote") int voteAction);
}
