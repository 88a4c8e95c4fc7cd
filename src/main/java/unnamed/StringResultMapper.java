/*
 * Reads the id of the created draft from an ApiResponse envelope. The image and commerce draft
 * creators both map their results through this singleton, so they return just that id string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class StringResultMapper extends Lambda<String> implements Function1<ApiResponse<ThreadDraftCreated>, String> {
    public static final StringResultMapper INSTANCE = new StringResultMapper();

    StringResultMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull ApiResponse<ThreadDraftCreated> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData().getId();
    }
}
