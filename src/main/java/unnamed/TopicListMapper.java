/*
 * Converts an ApiResponse whose data is a list of CommunityTag into a list of CommunityTopic,
 * calling CommunityTopicMappersKt.toModel on each tag and keeping their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class TopicListMapper extends Lambda implements Function1 {
    public static final TopicListMapper INSTANCE = new TopicListMapper();

    TopicListMapper() {
        super(1);
    }

    @NotNull
    public final List<CommunityTopic> invoke(@NotNull ApiResponse<List<CommunityTag>> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable items = response.getData();
        // Capacity is the tag count for a Collection, otherwise 10; zero tags return an empty
        // list.
        ArrayList<CommunityTopic> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CommunityTag topic : (Iterable<CommunityTag>) items) {
            CommunityTopic topic1 = CommunityTopicMappersKt.toModel(topic);
            result.add(topic1);
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for untyped callers; an argument that is not an ApiResponse fails the cast.
        return invoke((ApiResponse) o);
    }
}
