package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the envelope's data as the status for the avatar border request.
 */
final class ApiResultMapper4 extends LambdaBase<ActionStatus> implements Function1<ApiResponse2<ActionStatus>, ActionStatus> {
    public static final ApiResultMapper4 INSTANCE = new ApiResultMapper4();

    ApiResultMapper4() {
        super(1);
    }

    @Override
    @NotNull
    public final ActionStatus invoke(@NotNull ApiResponse2<ActionStatus> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData();
    }
}
