/*
 * Creates PermissionsRequester objects for a Fragment by binding the permission strings, the
 * fragment's activity, the optional callbacks, the required action and the default permission
 * checker. The location variant first converts LocationPermission values into permission strings.
 * The $default variant nulls the optional callbacks selected by bits of a mask, then delegates to
 * the full version. Any actual request is made later through the returned requester.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionHelper {
    @NotNull
    public static final PermissionsRequester constructPermissionsRequest(@NotNull Fragment fragment, @NotNull String[] permissions, @Nullable Function1<? super PermissionCallback, Unit> onShowRationale, @Nullable Function0<Unit> onPermissionDenied, @Nullable Function0<Unit> onNeverAskAgain, @NotNull Function0<Unit> requiresPermission) {
        // Fails at once if the fragment, the permissions array or requiresPermission is null; the
        // other three callbacks may be null.
        Intrinsics.checkParameterIsNotNull(fragment, "$this$constructPermissionsRequest");
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(requiresPermission, "requiresPermission");
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only be called while it is attached.
        FragmentActivity fragmentActivity = fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "requireActivity()");
        PermissionChecker.DefaultPermissionChecker defaultPermissionChecker = PermissionChecker.DefaultPermissionChecker.INSTANCE;
        // The constructor takes requiresPermission before onNeverAskAgain, the reverse of this
        // method's parameter order, so keep the two in step when editing either.
        return new PermissionsRequesterImpl(permissions, fragmentActivity, onShowRationale, onPermissionDenied, requiresPermission, onNeverAskAgain, defaultPermissionChecker);
    }

    public static PermissionsRequester constructPermissionsRequest$default(Fragment fragment, String[] permissions, Function1 onShowRationale, Function0 onPermissionDenied, Function0 onNeverAskAgain, Function0 requiresPermission, int mask, Object object) {
        // Mask bit 2 clears onShowRationale, 4 clears onPermissionDenied and 8 clears
        // onNeverAskAgain. A mask of 14 drops all three, while fragment, permissions and
        // requiresPermission always pass through unchanged.
        if ((mask & 2) != 0) {
            onShowRationale = null;
        }
        if ((mask & 4) != 0) {
            onPermissionDenied = null;
        }
        if ((mask & 8) != 0) {
            onNeverAskAgain = null;
        }
        return PermissionHelper.constructPermissionsRequest(fragment, permissions, onShowRationale, onPermissionDenied, onNeverAskAgain, requiresPermission);
    }

    @NotNull
    public static final PermissionsRequester constructLocationPermissionRequest(@NotNull Fragment fragment, @NotNull LocationPermission[] permissions, @Nullable Function1<? super PermissionCallback, Unit> onShowRationale, @Nullable Function0<Unit> onPermissionDenied, @Nullable Function0<Unit> onNeverAskAgain, @NotNull Function0<Unit> requiresPermission) {
        Intrinsics.checkParameterIsNotNull(fragment, "$this$constructLocationPermissionRequest");
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(requiresPermission, "requiresPermission");
        // Mask 1 makes toPermissionStrings use its own default for the second argument.
        String[] permissionStrings = LocationPermissions.toPermissionStrings$default(permissions, 0, 1, null);
        FragmentActivity fragmentActivity = fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "requireActivity()");
        PermissionChecker.DefaultPermissionChecker defaultPermissionChecker = PermissionChecker.DefaultPermissionChecker.INSTANCE;
        // The converted strings take the place of the raw permissions array, with the same
        // argument order and checker as in constructPermissionsRequest.
        return new PermissionsRequesterImpl(permissionStrings, fragmentActivity, onShowRationale, onPermissionDenied, requiresPermission, onNeverAskAgain, defaultPermissionChecker);
    }
}
