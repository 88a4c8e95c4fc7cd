package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Unwraps a single draft from the envelope and converts it with the shared draft transform.
 */
final class DraftMapper extends Lambda<ThreadDraft> implements Function1<ApiResponse2<ThreadDraftResponse>, ThreadDraft> {
    public static final DraftMapper INSTANCE = new DraftMapper();

    DraftMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ThreadDraft invoke(@NotNull ApiResponse2<ThreadDraftResponse> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return ThreadDraftMapperKt.transform(response.getData());
    }
}
