/*
 * A single shared Kotlin lambda that unwraps an ApiResponse into its ActionStatus payload.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Returns the envelope's data as the status for deleting all drafts.
 */
final class DeleteAllDraftsStatusMapper extends Lambda<ActionStatus> implements Function1<ApiResponse<ActionStatus>, ActionStatus> {
    public static final DeleteAllDraftsStatusMapper INSTANCE = new DeleteAllDraftsStatusMapper();

    DeleteAllDraftsStatusMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ActionStatus invoke(@NotNull ApiResponse<ActionStatus> response) {
        // A null envelope throws here, naming the parameter $this$map; the data inside is returned
        // without a null check.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData();
    }
}
