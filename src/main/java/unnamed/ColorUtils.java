/*
 * Swaps that hex substring everywhere it appears in the string, and matches case-sensitively
 * because ignoreCase is false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ColorUtils {
    /**
     * Replaces the accent color FDBA4D with 57ACD9.
     */
    @NotNull
    public static final String remapAccentColor(@NotNull String color) {
        Intrinsics.checkNotNullParameter(color, "<this>");
        return StringsKt.replace(color, "FDBA4D", "57ACD9", false);
    }
}
