/*
 * Converts a single CommunityTag wrapped in an ApiResponse into a CommunityTopic via
 * CommunityTopicMappersKt.toModel. It also offers a static helper that builds a Topic from a
 * TopicResponse; the two paths share no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class TopicMapper extends Lambda<CommunityTopic> implements Function1<ApiResponse<CommunityTag>, CommunityTopic> {
    public static final TopicMapper INSTANCE = new TopicMapper();

    TopicMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CommunityTopic invoke(@NotNull ApiResponse<CommunityTag> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return CommunityTopicMappersKt.toModel(response.getData());
    }

    /**
     * A thread's topic (ForumThreadResponse.topic) as the Topic model.
     */
    @NotNull
    public static Topic toTopic(@NotNull TopicResponse response) {
        // Fields are passed by position: taxonomy version, model version, then topic code.
        return new Topic(response.getTaxonomyVersion(), response.getModelVersion(), response.getTopicCode());
    }
}
