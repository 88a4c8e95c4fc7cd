/*
 * Unwraps an ApiResponse holding a single thread draft and converts that draft with
 * toThreadCreateRequest into a ThreadCreateRequest. A null response fails the parameter check
 * before getData is read. getDraft maps its result with it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class DraftMapper extends Lambda<ThreadCreateRequest> implements Function1<ApiResponse<ThreadDraftResponse>, ThreadCreateRequest> {
    public static final DraftMapper INSTANCE = new DraftMapper();

    DraftMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ThreadCreateRequest invoke(@NotNull ApiResponse<ThreadDraftResponse> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return ThreadDraftMapperKt.toThreadCreateRequest(response.getData());
    }
}
