/*
 * Unwraps an ApiResponse of CommunityPermissions and passes its permission value to
 * CommunityPermissionConverter.convert. The converted CommunityPermission is what
 * getCommunityPermission returns.
 */
package unnamed;

import com.elbelia.forum.model.CommunityPermission;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class CommunityPermissionMapper extends Lambda<CommunityPermission> implements Function1<ApiResponse<CommunityPermissions>, CommunityPermission> {
    public static final CommunityPermissionMapper INSTANCE = new CommunityPermissionMapper();

    CommunityPermissionMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CommunityPermission invoke(@NotNull ApiResponse<CommunityPermissions> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        // getData and getPermission are both read without a null check, so the envelope has to
        // carry data for the conversion to run.
        return CommunityPermissionConverter.convert(response.getData().getPermission());
    }
}
