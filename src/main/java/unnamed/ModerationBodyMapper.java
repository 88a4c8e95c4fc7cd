/*
 * Singleton one-argument Kotlin function that unwraps an ApiResponse to its ActionStatus data.
 * GptRepositoryImpl applies it to the moderation status result of loadFeedbackResult.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ModerationBodyMapper extends Lambda<ActionStatus> implements Function1<ApiResponse<ActionStatus>, ActionStatus> {
    public static final ModerationBodyMapper INSTANCE = new ModerationBodyMapper();

    ModerationBodyMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ActionStatus invoke(@NotNull ApiResponse<ActionStatus> $this$map) {
        Intrinsics.checkNotNullParameter($this$map, "$this$map");
        return $this$map.getData();
    }
}
