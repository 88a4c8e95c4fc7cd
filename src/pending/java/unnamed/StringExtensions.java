/*
 * Static string helpers that take, drop or keep the tail of a number of characters, or return the
 * first or last character; a negative count or an empty sequence throws instead of returning a
 * value.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

class StringExtensions extends StringExtensionsBase {
    @NotNull
    public static final String drop(@NotNull String str, int n) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        boolean nonNegative = n >= 0;
        if (!nonNegative) {
            String message = "Requested character count " + n + " is less than zero.";
            throw new IllegalArgumentException(message.toString());
        }
        // The count k returned by MathUtils2.coerceAtMost(n, length) is used as the start index,
        // so k = 2 turns "hello" into "llo".
        String result = str.substring(MathUtils2.coerceAtMost(n, str.length()));
        Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
        return result;
    }

    public static char first(@NotNull CharSequence chars) {
        Intrinsics.checkNotNullParameter(chars, "<this>");
        // An empty sequence has no character to return, so NoSuchElementException is thrown before
        // charAt is reached.
        if (chars.length() == 0 ? true : false) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return chars.charAt(0);
    }

    public static char last(@NotNull CharSequence chars) {
        Intrinsics.checkNotNullParameter(chars, "<this>");
        if (chars.length() == 0 ? true : false) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return chars.charAt(StringIndexing.lastIndex(chars));
    }

    @NotNull
    public static String take(@NotNull String str, int n) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        boolean nonNegative = n >= 0;
        if (!nonNegative) {
            String message = "Requested character count " + n + " is less than zero.";
            throw new IllegalArgumentException(message.toString());
        }
        // The first k characters are kept, k being the value coerceAtMost returns: k = 3 turns
        // "hello" into "hel".
        String result = str.substring(0, MathUtils2.coerceAtMost(n, str.length()));
        Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
        return result;
    }

    @NotNull
    public static String takeLast(@NotNull String str, int n) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        boolean nonNegative = n >= 0;
        if (!nonNegative) {
            String message = "Requested character count " + n + " is less than zero.";
            throw new IllegalArgumentException(message.toString());
        }
        int length = str.length();
        // Starting at length - k keeps the final k characters: length 5 and k = 2 give
        // substring(3), which is "lo".
        String result = str.substring(length - MathUtils2.coerceAtMost(n, length));
        Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
        return result;
    }
}
