/*
 * Computes how many bytes a range of a string would take as UTF-8, without encoding it; the
 * $default entry fills omitted bounds from a bit mask and then delegates.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class Utf8Kt {
    public static long utf8Size$default(String str, int beginIndex, int endIndex, int defaultsMask, Object ignored) {
        // Bit 1 marks beginIndex as omitted, so it becomes 0; bit 2 marks endIndex as omitted, so
        // it becomes the string length.
        if ((defaultsMask & 1) != 0) {
            beginIndex = 0;
        }
        if ((defaultsMask & 2) != 0) {
            endIndex = str.length();
        }
        return utf8Size(str, beginIndex, endIndex);
    }

    public static final long utf8Size(@NotNull String str, int beginIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Bounds must satisfy 0 <= beginIndex <= endIndex <= length; an empty range returns 0.
        if (!(beginIndex >= 0)) {
            throw new IllegalArgumentException(("beginIndex < 0: " + beginIndex).toString());
        }
        if (!(endIndex >= beginIndex)) {
            throw new IllegalArgumentException(("endIndex < beginIndex: " + endIndex + " < " + beginIndex).toString());
        }
        if (!(endIndex <= str.length())) {
            throw new IllegalArgumentException(("endIndex > string.length: " + endIndex + " > " + str.length()).toString());
        }
        long size = 0L;
        while (beginIndex < endIndex) {
            char c = str.charAt(beginIndex);
            // One char is counted per step; for example é (233) adds 2 and € (8364) adds 3.
            if (c < 128) {
                size += 1L;
            } else {
                int byteCount;
                if (c < 2048) {
                    byteCount = 2;
                } else {
                    // A char in the UTF-16 surrogate range cannot be encoded alone, so the
                    // following char is peeked; past the end of the range it is 0, which never
                    // matches a low surrogate.
                    if (55296 <= c && c < 57344) {
                        int next = beginIndex + 1;
                        char low;
                        if (next < endIndex) {
                            low = str.charAt(next);
                        } else {
                            low = 0;
                        }
                        // a valid surrogate pair takes four bytes, an unpaired surrogate counts as one
                        if (c <= 56319 && 56320 <= low && low < 57344) {
                            size += 4L;
                            beginIndex += 2;
                            continue;
                        }
                        size += 1L;
                        beginIndex = next;
                        continue;
                    }
                    byteCount = 3;
                }
                size += byteCount;
            }
            beginIndex++;
        }
        return size;
    }
}
