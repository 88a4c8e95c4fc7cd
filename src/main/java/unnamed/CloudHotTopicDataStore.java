/*
 * Fetches hot topic pages, single topics and topic details through the one ApiClient stored at
 * construction. Each public method first turns its PageRequest into a query map with
 * HotTopicQueryBuilder, then passes that map with its own arguments to an ApiClient call.
 * fetchHotTopics wraps a deferred Call through ApiResults and maps the result; fetchHotTopicPage
 * and fetchTopicBySlug map a Flowable item by item; fetchHotTopicDetail returns the API's Single
 * unchanged.
 */
package unnamed;

import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.model.enums.HotTopicStatus;

import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hot topic data store backed by ApiClient (the hot topic endpoints), mapping responses to domain models.
 */
public final class CloudHotTopicDataStore implements HotTopicDataStore {
    @NotNull
    private final ApiClient hotTopicApi;

    @Inject
    public CloudHotTopicDataStore(@NotNull ApiClient hotTopicApi) {
        // A null client fails here, at construction, with a Kotlin null-check error naming
        // hotTopicApi, rather than on the first fetch.
        Intrinsics.checkNotNullParameter(hotTopicApi, "hotTopicApi");
        this.hotTopicApi = hotTopicApi;
    }

    /**
     * Adapts a Function1 for use as a lambda on the API stream; the mapper must return a
     * HotTopic.
     */
    private static final HotTopic mapTopicResponse(Function1 mapper, Object p0) {
        // Both arguments are null-checked before the mapper runs, and a non-null result of any
        // other type fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (HotTopic) mapper.invoke(p0);
    }

    /**
     * Same adapter for page mappers returning CursoredList.
     */
    private static final CursoredList mapHotTopicPage(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CursoredList) mapper.invoke(p0);
    }

    @Override
    @NotNull
    public Resource2<CursoredList<HotTopic>> fetchHotTopics(@Nullable HotTopicStatus status, int categoryId, @NotNull PageRequest cursorParam) {
        // cursorParam is the only argument checked; status may be null.
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        // Built once, eagerly; the deferred call captures it rather than rebuilding per execution.
        final Map<String, String> params = new HotTopicQueryBuilder().setFilter(cursorParam).toMap();
        // Deferred API call, executed by ApiResults
        final class HotTopicPageCall extends Lambda<Call<AvatarBorderResult<List<HotTopicItemResponse>, CursorMeta>>>
                implements Function0<Call<AvatarBorderResult<List<HotTopicItemResponse>, CursorMeta>>> {
            HotTopicPageCall() {
                // Arity 0, because invoke takes no arguments.
                super(0);
            }

            @Override
            @NotNull
            public final Call<AvatarBorderResult<List<HotTopicItemResponse>, CursorMeta>> invoke() {
                // The values are read from the enclosing call when ApiResults invokes this, and
                // each invocation produces a new Call from the same captured values.
                ApiClient api = hotTopicApi;
                HotTopicStatus currentStatus = status;
                // For example, a status whose getValue() is 2 is sent as Integer 2, and a null
                // status is sent as null.
                Integer statusValue = currentStatus != null ? Integer.valueOf(currentStatus.getValue()) : null;
                int category = categoryId;
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                return api.getHotTopicsCall(statusValue, category, map);
            }
        }
        // Converts each page of item responses with its next cursor into a CursoredList.
        return ApiResults.executeForResult$default(null, new HotTopicPageCall(), 1, null).map(HotTopicPageMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Flowable<HotTopic> fetchTopicBySlug(@NotNull String topicNameSlug, @NotNull PageRequest cursorParam) {
        // Both the slug and the page query go to getTopicBySlug.
        Intrinsics.checkNotNullParameter(topicNameSlug, "topicNameSlug");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        Map<String, String> params = new HotTopicQueryBuilder().setFilter(cursorParam).toMap();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        Flowable<HotTopicResponse> endpoint = this.hotTopicApi.getTopicBySlug(topicNameSlug, params);
        // Each HotTopicResponse emitted by the endpoint passes through ResponseMapper by way of
        // mapTopicResponse, giving one HotTopic per item.
        Function1 mapper = ResponseMapper.INSTANCE;
        Flowable<HotTopic> mapped = endpoint.map(response -> {
            return mapTopicResponse(mapper, response);
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Single<HotTopicDetail> fetchHotTopicDetail(@NotNull String topicNameSlug, @NotNull PageRequest cursorParam) {
        // The Single from getHotTopicDetail is returned without any mapping, and this method
        // performs no null checks of its own.
        return this.hotTopicApi.getHotTopicDetail(topicNameSlug, new HotTopicQueryBuilder().setFilter(cursorParam).toMap());
    }

    @Override
    @NotNull
    public Flowable<CursoredList<HotTopic>> fetchHotTopicPage(@Nullable HotTopicStatus status, int categoryId, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        Map<String, String> params = new HotTopicQueryBuilder().setFilter(cursorParam).toMap();
        // Same status conversion as fetchHotTopics: a null status stays null, and otherwise the
        // status is sent as its boxed getValue().
        Integer statusValue = status != null ? Integer.valueOf(status.getValue()) : null;
        Intrinsics.checkNotNull(params);
        // This calls the Flowable endpoint getHotTopics directly rather than a deferred Call, so
        // no ApiResults wrapping applies.
        Flowable<AvatarBorderResult<List<HotTopicItemResponse>, CursorMeta>> hotTopics = this.hotTopicApi.getHotTopics(statusValue, categoryId, params);
        // HotTopicPageConverter turns each page response into a CursoredList, which
        // mapHotTopicPage then casts.
        Function1 mapper = HotTopicPageConverter.INSTANCE;
        Flowable<CursoredList<HotTopic>> mapped = hotTopics.map(response -> {
            return mapHotTopicPage(mapper, response);
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
