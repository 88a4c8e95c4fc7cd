/*
 * Turns a font weight, a style and an optional family name into an Android Typeface.
 * getFontTypeface first tries the family name with a weight suffix. It keeps that typeface only if
 * it differs from the default typeface for the same weight and style; otherwise it falls back to
 * the bare family name. getTypeface never uses a name and resolves from weight and style alone.
 */
package unnamed;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontWeight;

final class TypefaceResolver implements TypefaceProvider
{
    @NotNull
    @Override
    public Typeface getTypeface(@NotNull final FontWeight fontWeight, final int fontStyle) {
        return this.createTypeface(null, fontWeight, fontStyle);
    }
    
    @NotNull
    @Override
    public Typeface getFontTypeface(@NotNull final NamedFontFamily fontFamily, @NotNull final FontWeight fontWeight, final int fontStyle) {
        final Typeface typeface = this.createValidTypeface(FontFallbacks.withWeightSuffix(fontFamily.getName(), fontWeight), fontWeight, fontStyle);
        if (typeface == null) {
            return this.createTypeface(fontFamily.getName(), fontWeight, fontStyle);
        }
        return typeface;
    }
    
    private final Typeface createTypeface(final String familyName, final FontWeight fontWeight, final int fontStyle) {
        // Normal style, normal weight and no family name return Typeface.DEFAULT directly, without
        // computing a style.
        if (FontSlant.equalsStyle(fontStyle, FontSlant.Companion.getNormal()) && Intrinsics.areEqual(fontWeight, FontWeight.Companion.getNormal()) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        final int style = TypefaceStyles.fromWeightAndStyle(fontWeight, fontStyle);
        Typeface defaultFromStyle;
        // Null and empty names are treated alike and fall back to the default family in the
        // computed style.
        if (familyName != null && familyName.length() != 0) {
            defaultFromStyle = Typeface.create(familyName, style);
        }
        else {
            defaultFromStyle = Typeface.defaultFromStyle(style);
        }
        return defaultFromStyle;
    }
    
    // Returns null when the named family resolves to nothing more than a default typeface.
    private final Typeface createValidTypeface(final String familyName, final FontWeight fontWeight, final int fontStyle) {
        // An empty suffixed name gives null, so getFontTypeface falls back to the bare family
        // name.
        if (familyName.length() == 0) {
            return null;
        }
        final Typeface typeface = this.createTypeface(familyName, fontWeight, fontStyle);
        // The candidate counts as distinct only if it equals neither the default typeface restyled
        // nor createTypeface's result without a name.
        final boolean isDistinct = !(Intrinsics.areEqual(typeface, Typeface.create(Typeface.DEFAULT, TypefaceStyles.fromWeightAndStyle(fontWeight, fontStyle))) || Intrinsics.areEqual(typeface, this.createTypeface(null, fontWeight, fontStyle)));
        Typeface typeface2 = null;
        if (isDistinct) {
            typeface2 = typeface;
        }
        return typeface2;
    }
}
