package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Unwraps the ApiResponse envelope and returns its data as the action status, without further
 * checks.
 */
final class ApiResultMapper extends Lambda<ActionStatus> implements Function1<ApiResponse<ActionStatus>, ActionStatus> {
    public static final ApiResultMapper INSTANCE = new ApiResultMapper();

    ApiResultMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ActionStatus invoke(@NotNull ApiResponse<ActionStatus> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData();
    }
}
