/*
 * Holds a text with start and end indices and an integer flags value, each final and set once by a
 * constructor; no range or null checks are made.
 */
package unnamed;

class StyledTextSpan {
    public final String text;
    public final int startIndex;
    public final int endIndex;
    public final int flags;

    StyledTextSpan(String text, int startIndex, int endIndex, int flags) {
        this.text = text;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flags = flags;
    }

    // flags defaults to -1
    StyledTextSpan(String text, int startIndex, int endIndex) {
        this.text = text;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flags = -1;
    }
}
