/*
 * Singleton one-argument Kotlin function that unwraps an ApiResponse to its data payload.
 * GptRepositoryImpl passes it to Resource2.map after a content rewrite request, so callers receive
 * a SuggestContentResponse instead of the envelope.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ContentRewriteMapper extends Lambda<SuggestContentResponse> implements Function1<ApiResponse<SuggestContentResponse>, SuggestContentResponse> {
    public static final ContentRewriteMapper INSTANCE = new ContentRewriteMapper();

    ContentRewriteMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final SuggestContentResponse invoke(@NotNull ApiResponse<SuggestContentResponse> $this$map) {
        Intrinsics.checkNotNullParameter($this$map, "$this$map");
        return $this$map.getData();
    }
}
