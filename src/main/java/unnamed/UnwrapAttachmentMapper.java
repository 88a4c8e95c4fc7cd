/*
 * Kotlin function object that maps an upload's ApiResponse envelope to the ActionStatus it
 * carries. It holds no state and is shared as one INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Unwraps the ActionStatus from the response for uploadAttachment.
 */
final class UnwrapAttachmentMapper extends Lambda<ActionStatus> implements Function1<ApiResponse<ActionStatus>, ActionStatus> {
    public static final UnwrapAttachmentMapper INSTANCE = new UnwrapAttachmentMapper();

    UnwrapAttachmentMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ActionStatus invoke(@NotNull ApiResponse<ActionStatus> response) {
        // A null response throws NullPointerException here, before getData is reached.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData();
    }
}
