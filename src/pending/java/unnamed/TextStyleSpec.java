/*
 * Immutable description of a styled text block: the string, a list of im8 spans, font weight,
 * optional shadow and background brushes, font size, line height, letter spacing, alignment,
 * direction and four paddings. Instances are built only through the public overload that takes a
 * DefaultConstructorMarker, which forwards to the private constructor. equals and hashCode both
 * cover all fourteen fields.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.Brush;

public final class TextStyleSpec extends imc {
    /**
     * Field order differs from constructor order; the constructor shows which argument fills each
     * field.
     */
    private final float fontSize;
    @NotNull
    private final String text;
    @NotNull
    private final List<im8> spans;
    /**
     * fontWeight, textAlign and textDirection are raw ints. They are compared through fm8.d, icb.e
     * and jcb.e and hashed through fm8.e, icb.f and jcb.f, never with == or their plain int value.
     */
    private final int fontWeight;
    @Nullable
    private final Brush shadow;
    private final float lineHeight;
    @Nullable
    private final Brush background;
    private final float letterSpacing;
    private final int textAlign;
    private final int textDirection;
    private final float paddingEnd;
    private final float paddingTop;
    private final float paddingBottom;
    private final float paddingStart;

    /**
     * Positional order is text, spans, fontWeight, shadow, fontSize, background, lineHeight,
     * letterSpacing, textAlign, textDirection, then paddings start, end, top, bottom; swapping two
     * float or two Brush arguments still compiles.
     */
    private TextStyleSpec(String str, List<? extends im8> list, int i, Brush brush, float f, Brush brush2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7) {
        super(null);
        this.text = str;
        this.spans = (List<im8>) list;
        this.fontWeight = i;
        this.shadow = brush;
        this.fontSize = f;
        this.background = brush2;
        this.lineHeight = f2;
        this.letterSpacing = f3;
        this.textAlign = i2;
        this.textDirection = i3;
        this.paddingStart = f4;
        this.paddingEnd = f5;
        this.paddingTop = f6;
        this.paddingBottom = f7;
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @NotNull
    public final List<im8> getSpans() {
        return this.spans;
    }

    public final int getFontWeight() {
        return this.fontWeight;
    }

    @Nullable
    public final Brush getShadow() {
        return this.shadow;
    }

    @Nullable
    public final Brush getBackground() {
        return this.background;
    }

    public final float getLineHeight() {
        return this.lineHeight;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    public final int getTextAlign() {
        return this.textAlign;
    }

    public final int getTextDirection() {
        return this.textDirection;
    }

    public final float getPaddingStart() {
        return this.paddingStart;
    }

    public final float getPaddingEnd() {
        return this.paddingEnd;
    }

    public final float getPaddingTop() {
        return this.paddingTop;
    }

    public final float getPaddingBottom() {
        return this.paddingBottom;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class through getClass, so null or any other type is unequal.
        if (obj == null || TextStyleSpec.class != obj.getClass()) {
            return false;
        }
        TextStyleSpec textStyleSpec = (TextStyleSpec) obj;
        if (!Intrinsics.areEqual(this.text, textStyleSpec.text) || !Intrinsics.areEqual(this.shadow, textStyleSpec.shadow)) {
            return false;
        }
        // Floats are compared with ==, and the nullable brushes go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (!(this.fontSize == textStyleSpec.fontSize) || !Intrinsics.areEqual(this.background, textStyleSpec.background)) {
            return false;
        }
        if (!(this.lineHeight == textStyleSpec.lineHeight)) {
            return false;
        }
        if (!(this.letterSpacing == textStyleSpec.letterSpacing) || !icb.e(this.textAlign, textStyleSpec.textAlign) || !jcb.e(this.textDirection, textStyleSpec.textDirection)) {
            return false;
        }
        if (!(this.paddingStart == textStyleSpec.paddingStart)) {
            return false;
        }
        if (!(this.paddingEnd == textStyleSpec.paddingEnd)) {
            return false;
        }
        if (!(this.paddingTop == textStyleSpec.paddingTop)) {
            return false;
        }
        if (!(this.paddingBottom == textStyleSpec.paddingBottom)) {
            return false;
        }
        if (!fm8.d(this.fontWeight, textStyleSpec.fontWeight)) {
            return false;
        }
        // The spans list is compared last, after every scalar and brush field has matched.
        return Intrinsics.areEqual(this.spans, textStyleSpec.spans);
    }

    public int hashCode() {
        // Folds fields as h = h * 31 + next in the order text, spans, shadow, fontSize,
        // background, lineHeight, letterSpacing, textAlign, textDirection, paddings, fontWeight. A
        // null brush adds 0, and a float adds Float.floatToIntBits, for example 1065353216 for
        // 1.0f.
        int hashCode = this.text.hashCode();
        int i = ((hashCode * 31) + this.spans.hashCode()) * 31;
        Brush brush = this.shadow;
        int hashCode2 = ((i + (brush != null ? brush.hashCode() : 0)) * 31 + Float.floatToIntBits(this.fontSize)) * 31;
        Brush brush2 = this.background;
        return (((((((((hashCode2 + (brush2 != null ? brush2.hashCode() : 0)) * 31
                + Float.floatToIntBits(this.lineHeight)) * 31
                + Float.floatToIntBits(this.letterSpacing)) * 31
                + icb.f(this.textAlign)) * 31
                + jcb.f(this.textDirection)) * 31
                + Float.floatToIntBits(this.paddingStart)) * 31
                + Float.floatToIntBits(this.paddingEnd)) * 31
                + Float.floatToIntBits(this.paddingTop)) * 31
                + Float.floatToIntBits(this.paddingBottom)) * 31
                + fm8.e(this.fontWeight);
    }

    public /* synthetic */ TextStyleSpec(String str, List list, int i, Brush brush, float f, Brush brush2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7, DefaultConstructorMarker defaultConstructorMarker) {
        // Forwards every argument unchanged, and the marker is not used.
        this(str, list, i, brush, f, brush2, f2, f3, i2, i3, f4, f5, f6, f7);
    }
}
