/*
 * Shared single instance that wraps a given Typeface in a new TypefaceSpan on each call; the
 * private constructor leaves INSTANCE as the only one.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

import org.jetbrains.annotations.NotNull;

final class TypefaceSpanFactory {
    @NotNull
    public static final TypefaceSpanFactory INSTANCE = new TypefaceSpanFactory();

    private TypefaceSpanFactory() {
    }

    @NotNull
    public final TypefaceSpan createTypefaceSpan(@NotNull Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
