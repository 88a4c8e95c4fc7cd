/*
 * Stateless singleton applied by getPushToken to its result. It reads getData from the envelope
 * and returns the PushToken held there, with no conversion and no check on the data itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Unwraps the ApiResponse envelope and returns its privacy settings data directly.
 */
final class PrivacySettingsMapper extends Lambda<PushToken> implements Function1<ApiResponse<PushToken>, PushToken> {
    public static final PrivacySettingsMapper INSTANCE = new PrivacySettingsMapper();

    PrivacySettingsMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final PushToken invoke(@NotNull ApiResponse<PushToken> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData();
    }
}
