/*
 * Converts the payload of an ApiResponse wrapping community info into a CommunitySettingsInfo,
 * exposed through one stateless shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Unwraps the data and converts it with UserProfileMapperKt.toUserProfile. The wrapper's other fields are
 * ignored.
 */
final class CommunityDetailMapper extends Lambda<CommunitySettingsInfo> implements Function1<ApiResponse<CommunityInfoResponse>, CommunitySettingsInfo> {
    public static final CommunityDetailMapper INSTANCE = new CommunityDetailMapper();

    CommunityDetailMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CommunitySettingsInfo invoke(@NotNull ApiResponse<CommunityInfoResponse> response) {
        // The null check runs before getData, so a null response fails here rather than inside the
        // converter.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return UserProfileMapperKt.toUserProfile(response.getData());
    }
}
