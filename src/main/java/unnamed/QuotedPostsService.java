/*
 * Retrofit endpoint that fetches a paged response of quoted posts and sends each map entry as a
 * query parameter.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface QuotedPostsService {
    @GET("v1/user/quoted_posts")
    @NotNull
    Observable<PagedResponse<QuotedPostResponse>> getQuotedPosts(
            @QueryMap @NotNull Map<String, String> params
    );
}
