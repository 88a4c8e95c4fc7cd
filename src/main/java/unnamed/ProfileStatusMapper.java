/*
 * Stateless singleton that completeOnboarding applies to the result of its deferred call. A null
 * envelope fails the parameter check; otherwise the StatusResponse inside is returned unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Unwraps the ApiResponse envelope and returns its profile status data directly.
 */
final class ProfileStatusMapper extends Lambda<StatusResponse> implements Function1<ApiResponse<StatusResponse>, StatusResponse> {
    public static final ProfileStatusMapper INSTANCE = new ProfileStatusMapper();

    ProfileStatusMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final StatusResponse invoke(@NotNull ApiResponse<StatusResponse> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData();
    }
}
