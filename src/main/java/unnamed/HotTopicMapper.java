package unnamed;

import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.model.Image;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a hot topic item of a v1/hot_topics page to the HotTopic model.
 */
public final class HotTopicMapper {

    private HotTopicMapper() {
    }

    @NotNull
    public static final HotTopic toHotTopic(@NotNull HotTopicItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return new HotTopic(item.getSlug(), item.getName(), new Image(item.getThumbnail().getUrl()),
                item.getStatus(), item.getId(), item.getUrl());
    }
}
