/*
 * Retrofit interface with a single GET call whose parsed token response is emitted as an
 * Observable.
 */
package unnamed;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface CognitoTokenApi {

    @GET("v1/cognito/tokens")
    @NotNull
    Observable<CognitoTokenResponse> fetchTokens();

}
