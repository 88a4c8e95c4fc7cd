package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class AppOpsPermissions {

    static class Api29Compat {
        static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
            // A missing AppOpsManager yields 1 rather than a crash, the same value checkProxyOp
            // returns below API 23.
            if (appOpsManager == null) {
                return 1;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }

        static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }
    }

    static class Api23Compat {
        static <T> T getSystemService(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }

        static int noteProxyOp(AppOpsManager appOpsManager, String op, String packageName) {
            return appOpsManager.noteProxyOp(op, packageName);
        }

        static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String packageName) {
            return appOpsManager.noteProxyOpNoThrow(op, packageName);
        }

        static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }
    }

    public static String permissionToOp(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Api23Compat.permissionToOp(permission);
        }
        // Permissions are not mapped to ops before API 23, so callers must handle a null result.
        return null;
    }

    public static int checkOpPermission(Context context, int uid, String op, String packageName) {
        // The caller is checked first: a non-zero mode for Binder.getCallingUid() with the given
        // package is returned at once, and only a 0 result moves on to checking the given uid
        // under this context's own op package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsManager appOpsManager = Api29Compat.getAppOpsManager(context);
            int result = Api29Compat.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
            if (result != 0) {
                return result;
            }
            return Api29Compat.checkOpNoThrow(appOpsManager, op, uid, Api29Compat.getOpPackageName(context));
        }
        return checkProxyOp(context, op, packageName);
    }

    public static int checkProxyOp(Context context, String op, String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Api23Compat.noteProxyOpNoThrow(Api23Compat.getSystemService(context, AppOpsManager.class), op, packageName);
        }
        return 1;
    }
}
