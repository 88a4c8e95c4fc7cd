/*
 * Computes SHA-512 fingerprints of an app package's signing certificates and bundles them with the
 * package name, version name and debug flag into a value object. The PackageInfo constructor
 * hashes every signature through hashSignatures, which calls hashSignature per signature. Equality
 * and hashing cover all four fields.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

// App Signature Information
public class AppSignatureInfo {
  public final String packageName;
  public final Set<String> signatureHashes;
  public final String versionName;
  public final Boolean debugBuild;

  public AppSignatureInfo(String pname, Set<String> hashes, String vname, boolean debug) {
    packageName = pname;
    signatureHashes = hashes;
    versionName = vname;
    debugBuild = debug;
  }

  /**
   * Throws NullPointerException if pInfo.signatures is null, because the loop in hashSignatures
   * dereferences the array.
   */
  public AppSignatureInfo(final PackageInfo pInfo, final boolean debug) {
    this(pInfo.packageName, hashSignatures(pInfo.signatures), pInfo.versionName, debug);
  }

  public static String hashSignature(final Signature sig) {
    try {
      final MessageDigest sha = MessageDigest.getInstance("SHA-512");
      // The 64-byte digest becomes an unwrapped URL-safe Base64 string, so it contains no
      // newlines, '+' or '/'.
      return Base64.encodeToString(sha.digest(sig.toByteArray()), Base64.NO_WRAP | Base64.URL_SAFE);
    } catch (final NoSuchAlgorithmException e) {
      throw new IllegalStateException("Platform does not supportSHA-512 hashing");
    }
  }

  public static Set<String> hashSignatures(final Signature[] sigs) {
    // Identical signatures produce identical hashes, which collapse into one set entry.
    final Set<String> hashes = new HashSet<>();
    for (final Signature sig : sigs) {
      hashes.add(hashSignature(sig));
    }
    return hashes;
  }


  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof AppSignatureInfo)) return false;

    final AppSignatureInfo that = (AppSignatureInfo) o;

    // The hash set is compared with Set.equals, so signature order never matters.
    return packageName.equals(that.packageName) &&
        versionName.equals(that.versionName) &&
        debugBuild == that.debugBuild &&
        signatureHashes.equals(that.signatureHashes);
  }

  @Override
  public int hashCode() {
    int result = packageName.hashCode();
    result = 92821 * result + versionName.hashCode();
    result = 92821 * result + (debugBuild ? 1 : 0);
    // Set.hashCode sums the element hashes, so iteration order does not affect the result and
    // equal objects keep equal hash codes.
    result = 92821 * result + signatureHashes.hashCode();
    return result;
  }
}
