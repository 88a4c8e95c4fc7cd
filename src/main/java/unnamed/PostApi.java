package unnamed;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * Retrofit interface of the CLOUD post source (CloudSource): the signed-in user's quoted posts
 * (the QuotedPostsService call), one user's posts and one user's threads. ServiceRegistry builds
 * it with create(PostApi.class).
 */
public interface PostApi extends QuotedPostsService {

    /**
     * Paging goes in params, as query parameters.
     */
    @GET("mypost/{userId}")
    Observable<PagedResponse<MyPostResponse>> getMyPosts(@Path("userId") String userId,
                                                         @QueryMap Map<String, String> params);

    /**
     * Paging and sort go in options, as query parameters; the Next-API header is always sent.
     */
    @GET("users/{userId}/threads")
    @Headers({"Next-API:true"})
    Observable<PaginationCollectionResponse<ForumThreadResponse>> getUserThreads(
            @Path("userId") String userId, @QueryMap Map<String, String> options);
}
