/*
 * Applies font synthesis to a platform Typeface when the resolved font does not match the
 * requested weight or style. Anything that is not a Typeface, or needs no synthesis, is returned
 * unchanged; otherwise below API 28 a typeface is derived from bold and italic style bits, and
 * from API 28 an exact numeric weight and italic flag go to TypefaceSynthesizerApi28.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceSynthesizer {
    @NotNull
    public static final Object synthesize(
            int synthesizeFlags,
            @NotNull Object typeface,
            @NotNull FontDescriptor request,
            @NotNull FontWeight finalWeight,
            int finalStyle) {
        if (!(typeface instanceof Typeface)) return typeface;
        boolean needsSynthesisWeight;

        // Weight synthesis needs all four: the flag allows it, the two weights differ, the final
        // weight is at or above the threshold from FontWeightUtils.weightOf, and the requested
        // weight is below it.
        if (FontSynthesisFlags.shouldSynthesizeWeight(synthesizeFlags) &&
                !Intrinsics.areEqual(request.getWeight(), finalWeight) &&
                finalWeight.compareTo(
                        FontWeightUtils.weightOf(FontWeight.Companion)) >= 0 &&
                request.getWeight().compareTo(
                        FontWeightUtils.weightOf(FontWeight.Companion)) < 0) {
            needsSynthesisWeight = true;
        } else {
            needsSynthesisWeight = false;
        }

        boolean needsSynthesisStyle;
        if (FontSynthesisFlags.shouldSynthesizeStyle(synthesizeFlags) &&
                !FontStyleValue.sameStyle(finalStyle, request.getStyle())) {
            needsSynthesisStyle = true;
        } else {
            needsSynthesisStyle = false;
        }
        if (!needsSynthesisStyle && !needsSynthesisWeight) {
            return typeface;
        }
        // Before API 28, Typeface.create takes only style bits, so the weight collapses into a
        // bold flag.
        if (Build.VERSION.SDK_INT < 28) {
            boolean isItalicSpecified;
            if (needsSynthesisStyle &&
                    !FontStyleValue.sameStyle(finalStyle, FontStyleValue.Companion.getNormal())) {
                isItalicSpecified = true;
            } else {
                isItalicSpecified = false;
            }
            return (Object) Typeface.create((Typeface) typeface,
                    FontWeightUtils.styleBits(needsSynthesisWeight, isItalicSpecified));
        } else {
            int finalWeightValue;
            if (needsSynthesisWeight) {
                finalWeightValue = finalWeight.getValue();
            } else {
                finalWeightValue = request.getWeight().getValue();
            }
            boolean isItalic;
            if (needsSynthesisStyle) {
                isItalic = !FontStyleValue.sameStyle(finalStyle, FontStyleValue.Companion.getNormal());
            } else {
                isItalic = !FontStyleValue.sameStyle(request.getStyle(), FontStyleValue.Companion.getNormal());
            }
            return (Object) TypefaceSynthesizerApi28.INSTANCE.synthesize((Typeface) typeface,
                    finalWeightValue, isItalic);
        }
    }
}
