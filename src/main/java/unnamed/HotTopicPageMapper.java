/*
 * Maps a page response of hot topic items to a CursoredList of HotTopic, with each item converted
 * by HotTopicMapper.toHotTopic and the next cursor taken from the meta. Its steps match
 * HotTopicPageConverter.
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

final class HotTopicPageMapper extends Lambda<CursoredList<HotTopic>> implements Function1<AvatarBorderResult<List<HotTopicItemResponse>, CursorMeta>, CursoredList<HotTopic>> {
    public static final HotTopicPageMapper INSTANCE = new HotTopicPageMapper();

    HotTopicPageMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CursoredList<HotTopic> invoke(@NotNull AvatarBorderResult<List<HotTopicItemResponse>, CursorMeta> response) {
        // "$this$map" is the name that appears in the NullPointerException message when response
        // is null.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        List<HotTopicItemResponse> items = response.getData();
        List<HotTopic> hotTopics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (HotTopicItemResponse item : items) {
            hotTopics.add(HotTopicMapper.toHotTopic(item));
        }
        return new CursoredList<>(hotTopics, response.getMeta().getNextCursor());
    }
}
