/*
 * Base64 conversion between byte arrays and text. Decoding accepts the standard and URL-safe
 * alphabets in the same input, skips whitespace, ignores trailing padding and returns null for any
 * other character or for a dangling single character. Encoding writes through whichever 64-entry
 * alphabet the caller supplies and pads the last group with equals signs. The default-encoding
 * entry point supplies the standard alphabet when its mask bit is set.
 */
package unnamed;

import java.util.Arrays;

import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Base64Kt {
    @NotNull
    private static final byte[] STANDARD_ALPHABET_MAP;
    @NotNull
    private static final byte[] URL_SAFE_ALPHABET_MAP;

    static {
        // Each alphabet is stored as its UTF-8 bytes, so entry n is the output byte for the 6-bit
        // value n.
        ByteString.Companion companion = ByteString.Companion;
        STANDARD_ALPHABET_MAP = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData();
        URL_SAFE_ALPHABET_MAP = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").getData();
    }

    @Nullable
    public static final byte[] decode(@NotNull String $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        // Ignore trailing padding and whitespace.
        int limit;
        // Scans back past trailing padding and whitespace; for example, QQ== followed by a newline
        // leaves limit at 2.
        for (limit = $receiver.length(); limit > 0; limit--) {
            char c = $receiver.charAt(limit - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
        }
        // Upper bound on output size at 6 bits per character: limit 4 gives 3 bytes, limit 2 gives
        // 1 byte.
        int outLength = (int) (limit * 6L / 8L);
        byte[] out = new byte[outLength];
        int inCount = 0;
        int word = 0;
        int outCount = 0;
        for (int pos = 0; pos < limit; pos++) {
            int c = $receiver.charAt(pos);
            int bits;
            // Uppercase A to Z maps to values 0 to 25.
            if (65 <= c && c < 91) {
                bits = c - 65;
            } else if (97 <= c && c < 123) {
                // Lowercase a to z (codes 97 to 122) minus 71 gives 26 to 51.
                bits = c - 71;
            } else if (48 <= c && c < 58) {
                // Digits 0 to 9 (codes 48 to 57) plus 4 gives 52 to 61.
                bits = c + 4;
            } else if (c == 43 || c == 45) {
                // Both plus and minus map to 62, so standard and URL-safe text decode alike.
                bits = 62;
            } else if (c == 47 || c == 95) {
                // Both slash and underscore map to 63.
                bits = 63;
            } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                // Inner whitespace is skipped and not counted toward the 4-character groups.
                continue;
            } else {
                // Any other character, including an equals sign before the end, makes the whole
                // input invalid.
                return null;
            }
            // Each character shifts in 6 bits; after every fourth one the low 24 bits hold three
            // complete bytes.
            word = word << 6 | bits;
            inCount++;
            if (inCount % 4 == 0) {
                out[outCount++] = (byte) (word >> 16);
                out[outCount++] = (byte) (word >> 8);
                out[outCount++] = (byte) word;
            }
        }
        int lastWordChars = inCount % 4;
        // A single leftover character carries only 6 bits, too few for a byte, so the input is
        // rejected.
        if (lastWordChars == 1) {
            return null;
        }
        if (lastWordChars == 2) {
            // Two characters give 12 bits; for QQ, word is 16 shifted 6 plus 16, which is 1040,
            // and 1040 shifted left 12 then right 16 yields 65.
            out[outCount++] = (byte) (word << 12 >> 16);
        } else if (lastWordChars == 3) {
            // Three characters give 18 bits; shifting 6 more aligns them to 24 bits so the top two
            // bytes can be taken.
            int shifted = word << 6;
            out[outCount++] = (byte) (shifted >> 16);
            out[outCount++] = (byte) (shifted >> 8);
        }
        // Skipped whitespace makes the estimate too large; for example, four bytes split by a
        // newline estimate 5 bytes, so a trimmed copy is returned.
        if (outCount == outLength) {
            return out;
        }
        byte[] trimmed = Arrays.copyOf(out, outCount);
        Intrinsics.checkNotNullExpressionValue(trimmed, "copyOf(this, newSize)");
        return trimmed;
    }

    @NotNull
    public static final String encode(@NotNull byte[] $receiver, @NotNull byte[] map) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");
        // Output is four characters per started 3-byte group, so 4 input bytes produce 8 output
        // bytes.
        byte[] out = new byte[($receiver.length + 2) / 3 * 4];
        // num is the number of bytes in complete 3-byte groups.
        int num = $receiver.length - $receiver.length % 3;
        int i = 0;
        int off = 0;
        while (i < num) {
            byte b0 = $receiver[i++];
            byte b1 = $receiver[i++];
            byte b2 = $receiver[i++];
            // The masks with 0xff stop sign extension of negative bytes before the 24 bits are
            // split into four 6-bit indexes.
            out[off++] = map[(b0 & 0xff) >> 2];
            out[off++] = map[(b0 & 3) << 4 | (b1 & 0xff) >> 4];
            out[off++] = map[(b1 & 0xf) << 2 | (b2 & 0xff) >> 6];
            out[off++] = map[b2 & 0x3f];
        }
        // When r is 0, nothing is left and no padding is written.
        int r = $receiver.length - num;
        if (r != 1) {
            if (r == 2) {
                byte b0 = $receiver[i];
                byte b1 = $receiver[i + 1];
                out[off++] = map[(b0 & 0xff) >> 2];
                out[off++] = map[(b0 & 3) << 4 | (b1 & 0xff) >> 4];
                out[off++] = map[(b1 & 0xf) << 2];
                // Two leftover bytes fill three characters and one padding byte.
                out[off] = (byte) 61;
            }
        } else {
            // One leftover byte fills two characters followed by two padding bytes.
            byte b0 = $receiver[i];
            out[off++] = map[(b0 & 0xff) >> 2];
            out[off++] = map[(b0 & 3) << 4];
            out[off++] = (byte) 61;
            out[off] = (byte) 61;
        }
        return ByteArrays.toUtf8String(out);
    }

    /**
     * Bit 0 of mask set selects the standard alphabet in place of the given map; the last argument
     * is ignored.
     */
    public static String encode$default(byte[] bytes, byte[] map, int mask, Object unused) {
        return encode(bytes, (mask & 1) != 0 ? STANDARD_ALPHABET_MAP : map);
    }
}
