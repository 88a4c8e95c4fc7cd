package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/**
 * Null-returning wrappers over java.util.regex matching that expose match ranges as IntSpan.
 */
public final class RegexMatchersKt {

    /** Finds the next match starting at [startIndex], or returns `null` if there is none. */
    public static final RegexMatchResult findFrom(Matcher regularExpression, int startIndex, CharSequence input) {
        return findFromOrNull(regularExpression, startIndex, input);
    }

    /** Matches the entire region against the pattern, or returns `null` if it does not match. */
    public static final RegexMatchResult matchWhole(Matcher regularExpression, CharSequence input) {
        return matchWholeOrNull(regularExpression, input);
    }

    /** Returns the range of the whole match. */
    public static final IntSpan getResultRange(MatchResult matchResult) {
        return computeRange(matchResult);
    }

    /** Returns the range of the group at the specified [targetIndex]. */
    public static final IntSpan getGroupRange(MatchResult matchResult, int targetIndex) {
        return computeRangeAt(matchResult, targetIndex);
    }

    private static final RegexMatchResult findFromOrNull(Matcher matcher, int startIndex, CharSequence input) {
        // find resets the matcher first, so earlier matches and region settings are lost.
        return !matcher.find(startIndex) ? null : new MatcherMatchResult(matcher, input);
    }

    private static final RegexMatchResult matchWholeOrNull(Matcher matcher, CharSequence input) {
        // The whole region must match; a partial match gives null.
        return !matcher.matches() ? null : new MatcherMatchResult(matcher, input);
    }

    private static final IntSpan computeRange(MatchResult result) {
        // Half-open span: a match at 2 to 5 covers indices 2, 3 and 4.
        return MathUtils2.rangeUntil(result.start(), result.end());
    }

    private static final IntSpan computeRangeAt(MatchResult result, int i) {
        // A group that took no part in the match reports start -1, which gives a span starting at
        // -1.
        return MathUtils2.rangeUntil(result.start(i), result.end(i));
    }
}
