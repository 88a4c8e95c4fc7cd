package unnamed;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations return a Typeface for the weight and both int arguments. Null is not allowed.
 */
public interface TypefaceLoader extends FontResolver {
    @NotNull
    Typeface loadTypeface(@NotNull Weight weight, int i, int i2);
}
