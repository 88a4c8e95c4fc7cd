/*
 * Reads a package's version code as a long on every API level. From Android P (API 28) it uses
 * getLongVersionCode, which also carries the major version bits. Older releases fall back to the
 * int versionCode field, widened to long.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

public final class PackageVersions {
    public static long getVersionCode(PackageInfo packageInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return VersionApi28.longVersionCode(packageInfo);
        }

        return packageInfo.versionCode;
    }

    /**
     * Wraps calls that exist only from API 28 onward. Callers must check the SDK level first, as
     * getVersionCode does, before reaching any of them.
     */
    private static class VersionApi28 {
        static long longVersionCode(PackageInfo packageInfo) {
            return packageInfo.getLongVersionCode();
        }

        static boolean hasMultipleSigners(SigningInfo signingInfo) {
            return signingInfo.hasMultipleSigners();
        }

        static Signature[] apkContentsSigners(SigningInfo signingInfo) {
            return signingInfo.getApkContentsSigners();
        }

        static Signature[] signingCertificateHistory(SigningInfo signingInfo) {
            return signingInfo.getSigningCertificateHistory();
        }

        static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type) {
            return packageManager.hasSigningCertificate(packageName, certificate, type);
        }
    }
}
