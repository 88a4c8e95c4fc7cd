/*
 * Adds an inline-content entry to the builder: the fixed inline-content tag and the id go to k,
 * the alternate text to h, then i is called. An empty alternate text throws
 * IllegalArgumentException before the builder is touched.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InlineContentKt {
    public static final void appendInlineContent(@NotNull AnnotatedText.Builder builder, @NotNull String id, @NotNull String alternateText) {
        if (alternateText.length() > 0) {
            builder.k("androidx.compose.foundation.text.inlineContent", id);
            builder.h(alternateText);
            builder.i();
            return;
        }
        throw new IllegalArgumentException("alternateText can't be an empty string.".toString());
    }
}
