package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Unwraps a single draft from the envelope and converts it with the shared draft transform.
 */
final class DraftMapper extends LambdaBase<ThreadDraft> implements Function1<ApiResponse2<ThreadDraftResponse>, ThreadDraft> {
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
