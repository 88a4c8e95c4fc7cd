/*
 * Retrofit declaration of a GET to users/{userId}/threads. It sends the Next-API header, appends
 * every options entry as a query parameter and returns the paged threads as an RxJava Observable.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface UserThreadsApi {

	@GET("users/{userId}/threads")
	@Headers({"Next-API:true"})
	@NotNull
	Observable<PaginationCollectionResponse<Thread>> getUserThreads(@Path("userId") @NotNull final String userId, @QueryMap @NotNull final Map<String, String> options);
}
