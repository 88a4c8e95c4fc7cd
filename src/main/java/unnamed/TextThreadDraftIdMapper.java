/*
 * Function object of arity one that maps an ApiResponse wrapping a ThreadDraftCreated to that
 * draft's id string; the stateless INSTANCE can be shared by every caller.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Returns just the id of the created text thread from the envelope.
 */
final class TextThreadDraftIdMapper extends Lambda<String> implements Function1<ApiResponse<ThreadDraftCreated>, String> {
    public static final TextThreadDraftIdMapper INSTANCE = new TextThreadDraftIdMapper();

    TextThreadDraftIdMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull ApiResponse<ThreadDraftCreated> response) {
        // Throws at once if response is null.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData().getId();
    }
}
