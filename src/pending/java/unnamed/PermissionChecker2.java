/*
 * Checks and requests runtime permissions through subclasses kept inside this class by the private
 * constructor and the marker constructor. DefaultPermissionChecker is a subclass used through one
 * shared instance. It answers hasPermissions with PermissionUtils and builds requests with
 * PermissionRequest.Factory.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import permissions.dispatcher.PermissionUtils;

public abstract class PermissionChecker2 {

    private PermissionChecker2() {
    }

    @NotNull
    public abstract PermissionRequest createRequest(@NotNull String[] strArr);

    public abstract boolean hasPermissions(@NotNull Context context, @NotNull String[] strArr);

    public PermissionChecker2(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class DefaultPermissionChecker extends PermissionChecker2 {
        public static final DefaultPermissionChecker instance = new DefaultPermissionChecker();

        private DefaultPermissionChecker() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public boolean hasPermissions(@NotNull Context context, @NotNull String[] permissions) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(permissions, "permissions");
            // Passes a copy of the array as the varargs list, so the caller's own array is not
            // handed over.
            return PermissionUtils.hasSelfPermissions(context, Arrays.copyOf(permissions, permissions.length));
        }

        @Override
        @NotNull
        public PermissionRequest createRequest(@NotNull String[] permissions) {
            Intrinsics.checkParameterIsNotNull(permissions, "permissions");
            return PermissionRequest.Factory.INSTANCE.create(permissions);
        }
    }
}
