/*
 * Extracts encoder delay and padding for gapless audio, either from an iTunSMPB comment or
 * internal frame in the metadata, or from one packed integer. Both fields start at -1, and
 * hasGaplessInfo reports whether a parse has set them. Each parser leaves them untouched when it
 * finds no non-zero value.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfo {
    /**
     * After a leading space, the first 8-hex-digit field is skipped and the next two are captured
     * as delay and padding.
     */
    private static final Pattern GAPLESS_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    private boolean parseItunesComment(String str) {
        Matcher matcher = GAPLESS_PATTERN.matcher(str);
        if (matcher.find()) {
            try {
                // The value is parsed as a signed int, so a field above 7fffffff throws
                // NumberFormatException, which is caught and makes the method return false.
                int parseInt = Integer.parseInt(Util.castNonNull(matcher.group(1)), 16);
                int parseInt2 = Integer.parseInt(Util.castNonNull(matcher.group(2)), 16);
                // A pair that is zero in both fields counts as no information.
                if (parseInt > 0 || parseInt2 > 0) {
                    this.encoderDelay = parseInt;
                    this.encoderPadding = parseInt2;
                    return true;
                }
            } catch (NumberFormatException unused) {
            }
        }
        return false;
    }

    public boolean hasGaplessInfo() {
        return (this.encoderDelay == -1 || this.encoderPadding == -1) ? false : true;
    }

    public boolean parseMetadata(Metadata metadata) {
        // Stops at the first entry that yields values; later entries are not examined.
        for (int i = 0; i < metadata.length(); i++) {
            Metadata.Entry entry = metadata.get(i);
            if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
                if ("iTunSMPB".equals(commentFrame.description) && parseItunesComment(commentFrame.text)) {
                    return true;
                }
            } else if (entry instanceof InternalFrame) {
                InternalFrame internalFrame = (InternalFrame) entry;
                if ("com.apple.iTunes".equals(internalFrame.domain) && "iTunSMPB".equals(internalFrame.description) && parseItunesComment(internalFrame.text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Upper bits hold the delay, the lower 12 bits the padding.
    public boolean parsePackedValue(int i) {
        // Example: (576 << 12) | 1000 gives delay 576 and padding 1000, because the mask 4095
        // keeps the low 12 bits.
        int i2 = i >> 12;
        int i3 = i & 4095;
        if (i2 <= 0 && i3 <= 0) {
            return false;
        }
        this.encoderDelay = i2;
        this.encoderPadding = i3;
        return true;
    }
}
