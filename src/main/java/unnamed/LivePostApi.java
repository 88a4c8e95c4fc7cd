/*
 * Retrofit declaration of a GET to v1/livepost that sends cursor, limit and filter as query
 * parameters and returns an RxJava Observable.
 */
package unnamed;

import rx.Observable;
import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LivePostApi {
    @NotNull
    @GET("v1/livepost")
    Observable<LivePostingResponse> getLivePosts(
            @Query("cursor") @NotNull String cursor,
            @Query("limit") int limit,
            @Query("filter") @NotNull String filter
    );
}
