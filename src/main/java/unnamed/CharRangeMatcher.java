/*
 * Tests whether the part of a CharSequence between start and end matches.
 */
package unnamed;

public interface CharRangeMatcher {
    boolean matchesRange(CharSequence charSequence, int start, int end);
}
