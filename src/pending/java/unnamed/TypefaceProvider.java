/*
 * Resolves a Typeface from a weight and an int style, optionally starting from a specific
 * FontFile.
 */
package unnamed;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;

public interface TypefaceProvider {

    @NotNull
    Typeface getFontTypeface(@NotNull FontFile font, @NotNull TypefaceWeight fontWeight, int fontStyle);

    @NotNull
    Typeface getTypeface(@NotNull TypefaceWeight fontWeight, int fontStyle);
}
