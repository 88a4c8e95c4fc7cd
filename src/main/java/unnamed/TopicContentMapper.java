/*
 * Singleton one-argument Kotlin function that unwraps an ApiResponse to its SuggestContentResponse
 * data. GptRepositoryImpl applies it to the title-from-topic result of generateFromTopic.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class TopicContentMapper extends Lambda<SuggestContentResponse> implements Function1<ApiResponse<SuggestContentResponse>, SuggestContentResponse> {
    public static final TopicContentMapper INSTANCE = new TopicContentMapper();

    TopicContentMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final SuggestContentResponse invoke(@NotNull ApiResponse<SuggestContentResponse> $this$map) {
        Intrinsics.checkNotNullParameter($this$map, "$this$map");
        return $this$map.getData();
    }
}
