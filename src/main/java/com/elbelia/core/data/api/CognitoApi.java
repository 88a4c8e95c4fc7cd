/*
 * Retrofit interface with one GET that fetches a CognitoToken, sent once per subscription.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import retrofit2.http.GET;

import com.elbelia.core.data.model.CognitoToken;

public interface CognitoApi {
    @GET("v1/cognito/tokens")
    Observable<CognitoToken> getCognitoToken();
}
