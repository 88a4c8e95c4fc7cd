/*
 * Extends FontResolver with a method that loads a Typeface for a FontWeight and two int values.
 */
package unnamed;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.text.font.FontWeight;

public interface TypefaceLoader extends FontResolver {
    @NotNull
    Typeface loadTypeface(@NotNull FontWeight weight, int i, int i2);
}
