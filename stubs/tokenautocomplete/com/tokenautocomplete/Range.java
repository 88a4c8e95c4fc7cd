// Stands in for TokenAutoComplete (com.tokenautocomplete), a token-input library that the
// registry does not serve; only what the app's files call.
package com.tokenautocomplete;

/**
 * A span of text from start (inclusive) to end (exclusive).
 */
public class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("Start (" + start + ") cannot be greater than end (" + end + ")");
        }
        this.start = start;
        this.end = end;
    }

    public int length() {
        return end - start;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Range)) return false;
        Range other = (Range) obj;
        return start == other.start && end == other.end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }

    @Override
    public String toString() {
        return "[" + start + ".." + end + "]";
    }
}
