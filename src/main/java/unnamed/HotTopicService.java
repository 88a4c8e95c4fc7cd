package unnamed;

import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.model.enums.HotTopicStatus;

import io.reactivex.Flowable;
import io.reactivex.Single;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A service to access information about Hot Topics, backed by {@link HotTopicRepository}.
 */
public final class HotTopicService {

    /**
     * Pass-through service: every method hands its arguments unchanged to the repository, so
     * paging, caching and error handling are decided there.
     */
    @NotNull
    private final HotTopicRepository hotTopicRepository;

    @Inject
    public HotTopicService(@NotNull HotTopicRepository hotTopicRepository) {
        Intrinsics.checkNotNullParameter(hotTopicRepository, "hotTopicRepository");
        this.hotTopicRepository = hotTopicRepository;
    }

    /**
     * fetch a Hot Topic by its slug
     *
     * @param topicNameSlug: the slug representing the Hot Topic
     * @param cursorParam: the pagination cursor for the request
     * @return a {@link Flowable} representing the operation
     */
    @NotNull
    public final Flowable<HotTopic> getTopicBySlug(@NotNull String topicNameSlug,
                                                         @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(topicNameSlug, "topicNameSlug");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        return hotTopicRepository.fetchHotTopicBySlug(topicNameSlug, cursorParam);
    }

    /**
     * fetch a Hot Topic's detail with a page of its threads (HotTopicDetailPresenter)
     *
     * @param topicNameSlug: the slug representing the Hot Topic
     * @param cursorParam: the pagination cursor for the request
     */
    @NotNull
    public final Single<HotTopicDetail> getHotTopics(@NotNull String topicNameSlug, @NotNull PageRequest cursorParam) {
        return hotTopicRepository.fetchHotTopicDetail(topicNameSlug, cursorParam);
    }

    /**
     * fetch a paged list of Hot Topics
     *
     * @param topicStatus: the status of the Hot Topics
     * @param size: passed on to the repository
     * @param cursorParam: the pagination cursor for the request
     * @return a {@link Resource2} representing the operation
     */
    @NotNull
    public final Resource2<CursoredList<HotTopic>> getPagedHotTopics(@Nullable HotTopicStatus topicStatus,
                                                                  int size,
                                                                  @NotNull PageRequest cursorParam) {
        // topicStatus may be null and is forwarded as is; its meaning is left to the repository.
        // This variant calls fetchHotTopics and returns a Resource2.
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        return hotTopicRepository.fetchHotTopics(topicStatus, size, cursorParam);
    }

    /**
     * fetch a list of Hot Topics
     *
     * @param topicStatus: the status of the Hot Topics
     * @param size: passed on to the repository
     * @param cursorParam: the pagination cursor for the request
     * @return a {@link Flowable} representing the operation
     */
    @NotNull
    public final Flowable<CursoredList<HotTopic>> getHotTopics(@Nullable HotTopicStatus topicStatus,
                                                                  int size,
                                                                  @NotNull PageRequest cursorParam) {
        // Same arguments as getPagedHotTopics, but calls observeHotTopics and returns a
        // Flowable instead.
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        return hotTopicRepository.observeHotTopics(topicStatus, size, cursorParam);
    }
}
