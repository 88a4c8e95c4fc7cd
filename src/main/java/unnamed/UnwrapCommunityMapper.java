/*
 * Strips the ApiResponse wrapper from an ActionStatus and returns the payload as is; other wrapper
 * fields are not read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UnwrapCommunityMapper extends Lambda<ActionStatus> implements Function1<ApiResponse<ActionStatus>, ActionStatus> {
    public static final UnwrapCommunityMapper INSTANCE = new UnwrapCommunityMapper();

    UnwrapCommunityMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ActionStatus invoke(@NotNull ApiResponse<ActionStatus> response) {
        // The wrapper itself must be non-null; the check throws before getData is read.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData();
    }
}
