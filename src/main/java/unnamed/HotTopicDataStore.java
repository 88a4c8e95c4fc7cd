/*
 * Declares four reads of hot topics, each paged by a PageRequest cursor: a filtered list wrapped
 * in Resource2, a topic by slug, one topic's detail, and a filtered page as a stream.
 */
package unnamed;

import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.model.enums.HotTopicStatus;

import io.reactivex.Flowable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The hot topic store that HotTopicRepository reads (CloudHotTopicDataStore is the CLOUD one, over
 * ApiClient, the hot topic endpoints).
 */
public interface HotTopicDataStore {
    /**
     * The status argument may be null while categoryId is always passed; the same pair filters
     * fetchHotTopicPage.
     */
    @NotNull
    Resource2<CursoredList<HotTopic>> fetchHotTopics(@Nullable HotTopicStatus status, int categoryId,
            @NotNull PageRequest cursorParam);

    @NotNull
    Flowable<HotTopic> fetchTopicBySlug(@NotNull String topicNameSlug, @NotNull PageRequest cursorParam);

    /**
     * Unlike the other reads this one emits a single value, through Single.
     */
    @NotNull
    Single<HotTopicDetail> fetchHotTopicDetail(@NotNull String topicNameSlug, @NotNull PageRequest cursorParam);

    @NotNull
    Flowable<CursoredList<HotTopic>> fetchHotTopicPage(@Nullable HotTopicStatus status, int categoryId,
            @NotNull PageRequest cursorParam);
}
