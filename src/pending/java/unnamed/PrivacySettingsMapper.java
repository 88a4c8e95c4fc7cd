package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Unwraps the ApiResponse2 envelope and returns its privacy settings data directly.
 */
final class PrivacySettingsMapper extends Lambda<PrivacySettings> implements Function1<ApiResponse2<PrivacySettings>, PrivacySettings> {
    public static final PrivacySettingsMapper INSTANCE = new PrivacySettingsMapper();

    PrivacySettingsMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final PrivacySettings invoke(@NotNull ApiResponse2<PrivacySettings> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return response.getData();
    }
}
