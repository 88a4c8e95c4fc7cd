/*
 * Repository for hot topics. Every call is forwarded to the single HotTopicDataStore injected
 * under the name "CLOUD". Paged lists come back either as a Resource2 or as a Flowable. Detail and
 * single-topic lookups take a slug plus a PageRequest. No caching or mapping is done here.
 */
package unnamed;

import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.model.enums.HotTopicStatus;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.Single;

public final class HotTopicRepository {
    @NotNull
    private final HotTopicDataStore dataStore;

    @Inject
    public HotTopicRepository(@Named("CLOUD") @NotNull HotTopicDataStore cloudHotTopicDataStore) {
          Intrinsics.checkNotNullParameter(cloudHotTopicDataStore, "cloudHotTopicDataStore");
          this.dataStore = cloudHotTopicDataStore;
    }

    @NotNull
    public final Resource2<CursoredList<HotTopic>> fetchHotTopics(@Nullable HotTopicStatus status, int cid, @NotNull PageRequest cursorParam) {
          Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
          return this.dataStore.fetchHotTopics(status, cid, cursorParam);
    }

    @NotNull
    public final Flowable<CursoredList<HotTopic>> observeHotTopics(@Nullable HotTopicStatus status, int cid, @NotNull PageRequest cursorParam) {
          Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
          return this.dataStore.fetchHotTopicPage(status, cid, cursorParam);
    }

    @NotNull
    public final Single<HotTopicDetail> fetchHotTopicDetail(@NotNull String topicNameSlug, @NotNull PageRequest cursorParam) {
          return this.dataStore.fetchHotTopicDetail(topicNameSlug, cursorParam);
    }

    @NotNull
    public final Flowable<HotTopic> fetchHotTopicBySlug(@NotNull String topicNameSlug, @NotNull PageRequest cursorParam) {
          Intrinsics.checkNotNullParameter(topicNameSlug, "topicNameSlug");
          Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
          return this.dataStore.fetchTopicBySlug(topicNameSlug, cursorParam);
    }
}
