/*
 * Helpers over UTF-8 bytes, hex characters and okio byte strings. codePointOffset walks a UTF-8
 * array and turns a code point index into a count of UTF-16 units, giving -1 for malformed
 * sequences and most control characters. hexDigitValue turns one hex character into its value from
 * 0 to 15 or throws. getHexDigits exposes a lowercase digit table, and writeRange copies a slice
 * of a ByteString into a Buffer.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class Utf8Kt2 {

    /**
     * Lowercase digits indexed by value, so HEX_DIGITS[11] is 'b'. getHexDigits returns this same
     * array, not a copy.
     */
    @NotNull
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * For example, the bytes 61 C3 A9 ("aé") give 1 for index 1 and 2 for index 2.
     */
    public static final int codePointOffset(byte[] utf8, int codePointIndex) {
        return Utf8Kt2.countUtf16Units(utf8, codePointIndex);
    }

    public static final int hexDigitValue(char $this$hexDigitValue) {
        return Utf8Kt2.parseHexDigit($this$hexDigitValue);
    }

    // Counts UTF-16 units before the given code point index; -1 on malformed input or control characters.
    private static final int countUtf16Units(byte[] $this$countUtf16Units, int codePointIndex) {
        // Tracks the byte position in index, the code points already passed in
        // currentCodePointIndex and their UTF-16 length in utf16Units. The target check always
        // comes before validation, so a control character or malformed sequence exactly at
        // codePointIndex still yields the offset.
        int length = $this$countUtf16Units.length;
        int index = 0;
        int utf16Units = 0;
        int currentCodePointIndex = 0;
        while (index < length) {
            byte byte0 = $this$countUtf16Units[index];
            // Non-negative bytes are ASCII, and the inner loop consumes the whole run of them
            // before going back to the multi-byte branches.
            if (byte0 >= 0) {
                // Run of single-byte characters
                int nextCodePointIndex = currentCodePointIndex + 1;
                if (currentCodePointIndex == codePointIndex) {
                    return utf16Units;
                }
                // LF (10) and CR (13) are accepted, but any other byte below 32, or 127, makes the
                // whole result -1. For example, a tab before the target gives -1.
                if (byte0 != 10 && byte0 != 13
                        && (0 <= byte0 && byte0 < 32 || 127 <= byte0 && byte0 < 160)
                        || byte0 == 65533) {
                    return -1;
                }
                utf16Units += byte0 < 65536 ? 1 : 2;
                index++;
                while (true) {
                    currentCodePointIndex = nextCodePointIndex;
                    if (index >= length) {
                        break;
                    }
                    byte byte1 = $this$countUtf16Units[index];
                    if (byte1 < 0) {
                        break;
                    }
                    index++;
                    nextCodePointIndex = currentCodePointIndex + 1;
                    if (currentCodePointIndex == codePointIndex) {
                        return utf16Units;
                    }
                    if (byte1 != 10 && byte1 != 13
                            && (0 <= byte1 && byte1 < 32 || 127 <= byte1 && byte1 < 160)
                            || byte1 == 65533) {
                        return -1;
                    }
                    utf16Units += byte1 < 65536 ? 1 : 2;
                }
                continue;
            }
            int nextCodePointIndex;
            // Signed shifts classify the lead byte: >>5 == -2 means 110xxxxx (two bytes), >>4 ==
            // -2 means 1110xxxx (three bytes) and >>3 == -2 means 11110xxx (four bytes). Anything
            // else, such as a stray continuation byte, is malformed.
            if (byte0 >> 5 == -2) {
                int expectedEnd = index + 1;
                if (length <= expectedEnd) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                byte byte1 = $this$countUtf16Units[expectedEnd];
                // A continuation byte must have the form 10xxxxxx.
                if ((byte1 & 0xc0) != 128) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                // The XOR removes the marker bits. For C3 A9 it gives 0xE9, which is 233.
                int codePoint = byte1 ^ 0xf80 ^ byte0 << 6;
                // Values under 128 are overlong two-byte forms of ASCII.
                if (codePoint < 128) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                nextCodePointIndex = currentCodePointIndex + 1;
                if (currentCodePointIndex == codePointIndex) {
                    return utf16Units;
                }
                // Applies the same control-character rule as for ASCII, which here catches 128 to
                // 159.
                if (codePoint != 10 && codePoint != 13
                        && (0 <= codePoint && codePoint < 32 || 127 <= codePoint && codePoint < 160)
                        || codePoint == 65533) {
                    return -1;
                }
                utf16Units += codePoint < 65536 ? 1 : 2;
                index += 2;
            } else if (byte0 >> 4 == -2) {
                int expectedEnd = index + 2;
                if (length <= expectedEnd) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                byte byte1 = $this$countUtf16Units[index + 1];
                if ((byte1 & 0xc0) != 128) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                byte byte2 = $this$countUtf16Units[expectedEnd];
                if ((byte2 & 0xc0) != 128) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                int codePoint = byte2 ^ 0xfffe1f80 ^ byte1 << 6 ^ byte0 << 12;
                if (codePoint < 2048) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                // 55296 to 57343 are the UTF-16 surrogate halves, which cannot be encoded on their
                // own.
                if (55296 <= codePoint && codePoint < 57344) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                nextCodePointIndex = currentCodePointIndex + 1;
                if (currentCodePointIndex == codePointIndex) {
                    return utf16Units;
                }
                if (codePoint != 10 && codePoint != 13
                        && (0 <= codePoint && codePoint < 32 || 127 <= codePoint && codePoint < 160)
                        || codePoint == 65533) {
                    return -1;
                }
                utf16Units += codePoint < 65536 ? 1 : 2;
                index += 3;
            } else {
                if (byte0 >> 3 != -2) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                int expectedEnd = index + 3;
                if (length <= expectedEnd) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                byte byte1 = $this$countUtf16Units[index + 1];
                if ((byte1 & 0xc0) != 128) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                byte byte2 = $this$countUtf16Units[index + 2];
                if ((byte2 & 0xc0) != 128) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                byte byte3 = $this$countUtf16Units[expectedEnd];
                if ((byte3 & 0xc0) != 128) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                int codePoint = byte3 ^ 0x381f80 ^ byte2 << 6 ^ byte1 << 12 ^ byte0 << 18;
                // Above 1114111 lies beyond the Unicode range.
                if (codePoint > 1114111) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                if (55296 <= codePoint && codePoint < 57344) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                // Values under 65536 are overlong here, so every accepted four-byte code point
                // counts as two UTF-16 units.
                if (codePoint < 65536) {
                    return currentCodePointIndex == codePointIndex ? utf16Units : -1;
                }
                nextCodePointIndex = currentCodePointIndex + 1;
                if (currentCodePointIndex == codePointIndex) {
                    return utf16Units;
                }
                if (codePoint != 10 && codePoint != 13
                        && (0 <= codePoint && codePoint < 32 || 127 <= codePoint && codePoint < 160)
                        || codePoint == 65533) {
                    return -1;
                }
                utf16Units += codePoint < 65536 ? 1 : 2;
                index += 4;
            }
            currentCodePointIndex = nextCodePointIndex;
        }
        // Reached when codePointIndex is negative or not below the number of code points, so the
        // full UTF-16 length is returned. For example, 61 C3 A9 with index 5 gives 2.
        return utf16Units;
    }

    @NotNull
    public static final char[] getHexDigits() {
        return HEX_DIGITS;
    }

    /**
     * Passes offset and byteCount straight to Buffer.write together with the value of f(), with no
     * range check here.
     */
    public static final void writeRange(@NotNull ByteString $this$commonWriteRange, @NotNull Buffer buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter($this$commonWriteRange, "<this>");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        buffer.write($this$commonWriteRange.f(), offset, byteCount);
    }

    /**
     * ':' and 'g'/'G' are the characters just after '9' and 'f'/'F', so each range is inclusive.
     * For example, 'c' gives 99 - 97 + 10 = 12, and 'C' also gives 12.
     */
    private static final int parseHexDigit(char $this$parseHexDigit) {
        if ('0' <= $this$parseHexDigit && $this$parseHexDigit < ':') {
            return $this$parseHexDigit - 48;
        }
        if ('a' <= $this$parseHexDigit && $this$parseHexDigit < 'g') {
            return $this$parseHexDigit - 97 + 10;
        }
        if ('A' <= $this$parseHexDigit && $this$parseHexDigit < 'G') {
            return $this$parseHexDigit - 65 + 10;
        }
        // Any other character, including whitespace, throws.
        throw new IllegalArgumentException("Unexpected hex digit: " + $this$parseHexDigit);
    }
}
