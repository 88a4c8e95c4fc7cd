/*
 * Converts a hex string into raw bytes, two digits per byte, and returns their Base64 text.
 */
package unnamed;

import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;

public final class HexBase64Codec {

    public static final String hexToBase64(String hex) {
        return encodeBase64(hex);
    }

    private static final String encodeBase64(String hex) {
        // Flag 0 is Base64.DEFAULT, so the output is padded, wrapped at 76 characters and ends
        // with a newline.
        String encoded = Base64.encodeToString(hexToBytes(hex), 0);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
        return encoded;
    }

    private static final byte[] hexToBytes(String hex) {
        byte[] result = new byte[hex.length() / 2];

        for (int index = 0; index < hex.length(); index += 2) {
            int firstIndex = index;
            int lastIndex = index + 1;
            int firstDigit = Character.digit(hex.charAt(firstIndex), 16);
            int lastDigit = Character.digit(hex.charAt(lastIndex), 16);
            // The high digit is shifted four bits and the low digit added: "a3" gives 10*16+3 =
            // 163, stored as byte -93.
            result[firstIndex / 2] = (byte) ((firstDigit << 4) + lastDigit);
        }

        return result;
    }
}
