/*
 * Appends one Unicode code point, as one or two chars, to a builder and returns that same builder.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CodePointsKt {
    @NotNull
    public static final StringBuilder appendCodePoint(@NotNull StringBuilder sb, int codePoint) {
        return sb.appendCodePoint(codePoint);
    }
}
