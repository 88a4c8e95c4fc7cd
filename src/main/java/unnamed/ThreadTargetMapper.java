package unnamed;

import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.model.Image;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps one hot topic response (fetched by slug) to the HotTopic model; the response has no id.
 */
public final class ThreadTargetMapper {

    private ThreadTargetMapper() {
    }

    @NotNull
    public static final HotTopic toThreadTarget(@NotNull HotTopicResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new HotTopic(response.getSlug(), response.getName(), new Image(response.getThumbnail().getUrl()),
                response.getStatus(), null, response.getUrl());
    }
}
