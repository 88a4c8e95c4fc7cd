/*
 * Computes a string that identifies the app's signing certificates: each signature is SHA-1 hashed
 * and Base64 encoded, and the encodings are joined with colons. A failed package lookup or a
 * missing digest algorithm yields an empty string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AppSignatureHelper {
    /**
     * Singleton instance; getSignatureHash is static and does not need it.
     */
    @NotNull
    public static final AppSignatureHelper INSTANCE = new AppSignatureHelper();

    private AppSignatureHelper() {
    }

    @NotNull
    public static final String getSignatureHash(@NotNull Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        String result;
        try {
            PackageManager pm = ctx.getPackageManager();
            // Reads this app's own package info and requests the signatures array that is read
            // below.
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 64);
            Signature[] signatures = pi.signatures;
            StringBuilder sb = new StringBuilder();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // Throws if signatures is null, and neither catch block below handles that exception.
            Intrinsics.checkNotNullExpressionValue(signatures, "signatures");
            Signature[] signatureArray = signatures;
            int count = signatures.length;

            for(int index = 0; index < count; ++index) {
                Signature s = signatureArray[index];
                md.update(s.toByteArray());
                // digest() resets md, so each signature is hashed on its own. Two signatures give
                // "hashA:hashB:" before the trailing colon is trimmed.
                sb.append(Base64.encodeToString(md.digest(), 0));
                sb.append(":");
            }

            if (sb.length() > 0) {
                // Drops the trailing colon. With no signatures the builder stays empty and so does
                // the result.
                sb.setLength(sb.length() - 1);
            }

            String signatureHash = sb.toString();
            Intrinsics.checkNotNullExpressionValue(signatureHash, "sb.toString()");
            result = signatureHash;
        } catch (PackageManager.NameNotFoundException e) {
            // Either failure returns an empty string instead of throwing.
            result = "";
        } catch (NoSuchAlgorithmException e) {
            result = "";
        }

        return result;
    }
}
