/*
 * Checks a runtime permission in two stages: first the ordinary grant for a pid and uid, then the
 * app op mapped to that permission. checkPermission runs the same check for the calling process
 * and its own package.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.ObjectsCompat;

public final class PermissionChecker {
    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
    public static int checkPermissionForPackage(
            Context context,
            String permission,
            int pid,
            int uid,
            String packageName) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // A permission with no mapped app op is decided by the grant alone.
        String op = AppOpsPermissions.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // Without a package name, the first package registered for the uid is used; a uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return -1;
            }
            packageName = packageNames[0];
        }
        int appOpId = android.os.Process.myUid();
        String appCallerPackage = context.getPackageName();
        // When the uid and package are this app's own, the op is checked directly for that uid;
        // otherwise it is checked as a proxy op for the package. Any non-zero op result becomes
        // -2.
        if (appOpId == uid && ObjectsCompat.equals(appCallerPackage, packageName)) {
            appOpId = AppOpsPermissions.checkOpPermission(context, uid, op, packageName);
        } else {
            appOpId = AppOpsPermissions.checkProxyOp(context, op, packageName);
        }
        if (appOpId == 0) {
            return 0;
        }
        return -2;
    }

    public static int checkPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        return checkPermissionForPackage(context, permission, pid, uid, packageName);
    }
}
