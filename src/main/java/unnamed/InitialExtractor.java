/*
 * Stateless singleton that picks a one-character initial from a name by removing bracketed text
 * first, then returning the first letter or digit as a String.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class InitialExtractor {

    @NotNull
    public static final InitialExtractor INSTANCE = new InitialExtractor();

    @NotNull
    private static final Regex BRACKET_REGEX = new Regex("\\[.+\\]");
    public static final int MAX_LENGTH = 8;

    @NotNull
    public final String extractInitial(@NotNull CharSequence name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The greedy pattern spans from the first '[' to the last ']', so "[a] Bob [c]" is removed
        // entirely, while "[a] Bob" leaves " Bob" and yields "B".
        CharSequence username = BRACKET_REGEX.replace(name, "");
        for (int i = 0; i < username.length(); i++) {
            char ch = username.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                return String.valueOf(ch);
            }
        }
        // Reached when the remaining text is empty or holds only spaces and symbols, for example
        // "[x]" or "--".
        throw new NoSuchElementException("Char sequence contains no character matching the predicate.");
    }

    private InitialExtractor() {
    }

}
