/*
 * Cache key for a piece of text laid out at a given maximum width, where a negative lineIndex acts
 * as a wildcard for the line: ("ab", -1, 100) equals ("ab", 3, 100), but ("ab", 2, 100) does not.
 */
package unnamed;

import android.text.TextUtils;

class TextLayoutKey implements CacheKey {

    private String text;
    private int lineIndex;
    private int maxWidth;

    TextLayoutKey(String text, int lineIndex, int maxWidth) {
        this.text = text;
        this.lineIndex = lineIndex;
        this.maxWidth = maxWidth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TextLayoutKey)) {
            return false;
        }

        boolean sameText;
        TextLayoutKey textLayoutKey = (TextLayoutKey) o;

        // The line index is only compared when both keys have a non-negative one
        if (lineIndex < 0 || textLayoutKey.lineIndex < 0) {
            sameText = TextUtils.equals(text, textLayoutKey.text) &&
                    maxWidth == textLayoutKey.maxWidth;
        } else {
            sameText = TextUtils.equals(text, textLayoutKey.text) &&
                    lineIndex == textLayoutKey.lineIndex &&
                    maxWidth == textLayoutKey.maxWidth;
        }

        return sameText;
    }

    @Override
    public int hashCode() {
        // lineIndex is left out of the hash because keys differing only in it can be equal, and
        // equal keys must hash alike.
        return HashHelper.hash(text, maxWidth);
    }
}
