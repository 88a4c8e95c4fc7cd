package unnamed;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the ApiClient endpoints; ServiceRegistry builds it with
 * create(ApiClient.class). These are the hot topic endpoints CloudHotTopicDataStore reads: pages of
 * hot topics (a null status sends no status filter) and one topic by its slug. Paging goes
 * through params.
 */
public interface ApiClient {

    @NotNull
    @GET("v1/hot_topics")
    Call<AvatarBorderResult<List<HotTopicItemResponse>, CursorMeta>> getHotTopicsCall(@Query("status") @Nullable Integer status,
            @Query("category") int categoryId, @QueryMap @NotNull Map<String, String> params);

    @NotNull
    @GET("v1/hot_topics")
    Flowable<AvatarBorderResult<List<HotTopicItemResponse>, CursorMeta>> getHotTopics(@Query("status") @Nullable Integer status,
            @Query("category") int categoryId, @QueryMap @NotNull Map<String, String> params);

    @NotNull
    @GET("v1/hot_topic/{topic_name_slug}")
    Flowable<HotTopicResponse> getTopicBySlug(@Path("topic_name_slug") @NotNull String topicNameSlug,
            @QueryMap @NotNull Map<String, String> params);

    /** A hot topic with a page of its threads (HotTopicApi.getHotTopicDetail's endpoint and answer). */
    @NotNull
    @GET("v1/hot_topic_detail/{topic_name_slug}")
    Single<HotTopicDetail> getHotTopicDetail(@Path("topic_name_slug") @NotNull String topicNameSlug,
            @QueryMap @NotNull Map<String, String> params);
}
