/*
 * Reads the Format line of an SSA subtitle section to find which comma-separated column holds each
 * event's start, end, style and text. Column names are matched after trimming and lowercasing, so
 * case and surrounding spaces do not matter, and unknown names are skipped. fieldCount keeps the
 * total number of columns.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.common.util.Assertions;
import com.google.common.base.Ascii;

final class SsaFormat {
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    private SsaFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    // Returns null when the start, end or text column is missing.
    public static SsaFormat parse(String line) {
        // Throws IllegalArgumentException when the line lacks the Format: prefix.
        Assertions.checkArgument(line.startsWith("Format:"));
        String[] split = TextUtils.split(line.substring("Format:".length()), ",");
        int styleIndex = -1;
        int startIndex = -1;
        int endIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < split.length; i++) {
            // A repeated name keeps its last position. Example: Layer, Start, End, Style, Name,
            // Text gives start 1, end 2, style 3, text 5 and fieldCount 6.
            switch (Ascii.toLowerCase(split[i].trim())) {
                case "text":
                    textIndex = i;
                    break;
                case "start":
                    startIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
            }
        }
        // Only style may be absent, in which case it stays -1.
        if (startIndex == -1 || endIndex == -1 || textIndex == -1) {
            return null;
        }
        return new SsaFormat(startIndex, endIndex, styleIndex, textIndex, split.length);
    }
}
