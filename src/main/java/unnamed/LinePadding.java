/*
 * Builds two constant strings once, at class load, and returns them from static getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;

/**
 * Padding strings; the double form is two padding lines.
 */
public final class LinePadding {
    @NotNull
    private static final String PADDING = StringsKt.repeat("H", 10);
    @NotNull
    private static final String DOUBLE_PADDING = PADDING + "\n" + PADDING;

    @NotNull
    public static final String getPadding() {
        return PADDING;
    }

    @NotNull
    public static final String getDoublePadding() {
        return DOUBLE_PADDING;
    }

}
