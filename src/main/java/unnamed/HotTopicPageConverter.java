/*
 * Turns one page response of hot topic items into a CursoredList of HotTopic. Each item is mapped
 * with HotTopicMapper.toHotTopic, and the response meta's next cursor is carried over so the
 * caller can fetch the following page. The shared INSTANCE holds no state.
 */
package unnamed;

import com.elbelia.forum.model.HotTopic;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class HotTopicPageConverter extends Lambda<CursoredList<HotTopic>> implements Function1<AvatarBorderResult<List<HotTopicItemResponse>, CursorMeta>, CursoredList<HotTopic>> {
    public static final HotTopicPageConverter INSTANCE = new HotTopicPageConverter();

    HotTopicPageConverter() {
        super(1);
    }

    @Override
    public final CursoredList<HotTopic> invoke(@NotNull AvatarBorderResult<List<HotTopicItemResponse>, CursorMeta> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<HotTopicItemResponse> items = it.getData();
        List<HotTopic> hotTopics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (HotTopicItemResponse item : items) {
            hotTopics.add(HotTopicMapper.toHotTopic(item));
        }
        // Item order is kept. An empty data list yields an empty page that still carries the
        // cursor.
        return new CursoredList<>(hotTopics, it.getMeta().getNextCursor());
    }
}
