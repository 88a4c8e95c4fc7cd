/*
 * Value object that describes one text layout request: the annotated text, style, placeholder
 * ranges, line and wrap settings, overflow mode, density, direction, font resolver and
 * constraints. Every field is final except cachedResult. The three constructors chain from the
 * public one, which takes the default-constructor marker, down to the full one, and along this
 * chain cachedResult is always set to null. equals, hashCode and toString all cover the same ten
 * fields and leave cachedResult out, so two inputs that differ only in their cached font result
 * are equal and hash alike.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

public final class TextLayoutInput {
    @NotNull
    private final AnnotatedText text;
    @NotNull
    private final TextStyle style;
    /**
     * Ranges of SpanStyle over the text; they are compared with List equality, so their order
     * matters.
     */
    @NotNull
    private final List<AnnotatedText.Range2<SpanStyle>> placeholders;
    private final int maxLines;
    private final boolean softWrap;
    /**
     * Held as a plain int and compared, hashed and printed only through LayoutUtils.e, f and g.
     */
    private final int overflow;
    @NotNull
    private final Density density;
    @NotNull
    private final TextDirection3 layoutDirection;
    @Nullable
    private FontRequest.CachedResult cachedResult;
    @NotNull
    private final FontFamilyResolver fontFamilyResolver;
    /**
     * A long that is compared, hashed and printed through RectUnpacker.g, q and r instead of with
     * ==, Long.hashCode or its decimal form.
     */
    private final long constraints;

    // Entry point for callers that pass the default-constructor marker
    public TextLayoutInput(
            AnnotatedText text,
            TextStyle style,
            List placeholders,
            int maxLines,
            boolean softWrap,
            int overflow,
            Density density,
            TextDirection3 layoutDirection,
            FontFamilyResolver fontFamilyResolver,
            long constraints,
            DefaultConstructorMarker marker
    ) {
        // Drops the marker and forwards the raw List, so the element type is not checked here.
        this(
                text,
                style,
                placeholders,
                maxLines,
                softWrap,
                overflow,
                density,
                layoutDirection,
                fontFamilyResolver,
                constraints
        );
    }

    private TextLayoutInput(
            AnnotatedText text,
            TextStyle style,
            List<AnnotatedText.Range2<SpanStyle>> placeholders,
            int maxLines,
            boolean softWrap,
            int overflow,
            Density density,
            TextDirection3 layoutDirection,
            FontFamilyResolver fontFamilyResolver,
            long constraints
    ) {
        // Supplies null for cachedResult, so inputs built through the public constructor start
        // without a cached font result.
        this(
                text,
                style,
                placeholders,
                maxLines,
                softWrap,
                overflow,
                density,
                layoutDirection,
                null,
                fontFamilyResolver,
                constraints
        );
    }

    private TextLayoutInput(
            AnnotatedText text,
            TextStyle style,
            List<AnnotatedText.Range2<SpanStyle>> placeholders,
            int maxLines,
            boolean softWrap,
            int overflow,
            Density density,
            TextDirection3 layoutDirection,
            FontRequest.CachedResult result,
            FontFamilyResolver fontFamilyResolver,
            long constraints
    ) {
        // Assigns fields without null checks; the NotNull annotations are a precondition, and
        // hashCode dereferences every reference field except cachedResult, so a null there throws
        // NullPointerException.
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        this.cachedResult = result;
    }

    public final long getConstraints() {
        return this.constraints;
    }

    @NotNull
    public final Density getDensity() {
        return this.density;
    }

    @NotNull
    public final FontFamilyResolver getFontFamilyResolver() {
        return this.fontFamilyResolver;
    }

    @NotNull
    public final TextDirection3 getLayoutDirection() {
        return this.layoutDirection;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Fields are checked in declaration order and the first mismatch returns false;
        // layoutDirection is compared by identity.
        if (this == other) {
            return true;
        } else if (!(other instanceof TextLayoutInput)) {
            return false;
        } else {
            TextLayoutInput that = (TextLayoutInput) other;
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.style, that.style)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeholders, that.placeholders)) {
                return false;
            } else if (this.maxLines != that.maxLines) {
                return false;
            } else if (this.softWrap != that.softWrap) {
                return false;
            } else if (!LayoutUtils.e(this.overflow, that.overflow)) {
                return false;
            } else if (!Intrinsics.areEqual(this.density, that.density)) {
                return false;
            } else if (this.layoutDirection != that.layoutDirection) {
                return false;
            } else if (!Intrinsics.areEqual(this.fontFamilyResolver, that.fontFamilyResolver)) {
                return false;
            } else {
                // constraints is checked last, so its result decides equality once every other
                // field matches.
                return RectUnpacker.g(
                        this.constraints,
                        that.constraints
                );
            }
        }
    }

    public final int getOverflow() {
        return this.overflow;
    }

    @NotNull
    public final List<AnnotatedText.Range2<SpanStyle>> getPlaceholders() {
        return this.placeholders;
    }

    public final boolean getSoftWrap() {
        return this.softWrap;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same fields that equals compares; a field added to
        // one must be added to the other so that equal inputs keep hashing alike.
        int result = this.text.hashCode();
        // Int overflow wraps silently, which is harmless for a hash; for example, 31 * 100000000
        // already exceeds Integer.MAX_VALUE.
        result = 31 * result + this.style.hashCode();
        result = 31 * result + this.placeholders.hashCode();
        result = 31 * result + this.maxLines;
        result = 31 * result + Boolean.hashCode(this.softWrap);
        result = 31 * result + LayoutUtils.f(this.overflow);
        result = 31 * result + this.density.hashCode();
        result = 31 * result + this.layoutDirection.hashCode();
        result = 31 * result + this.fontFamilyResolver.hashCode();
        return 31 * result + RectUnpacker.q(this.constraints);
    }

    @NotNull
    public final TextStyle getStyle() {
        return this.style;
    }

    @NotNull
    public final AnnotatedText getText() {
        return this.text;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints overflow and constraints through LayoutUtils.g and RectUnpacker.r, and every
        // other field through its own toString.
        return "TextLayoutInput(text="
                + this.text
                + ", style="
                + this.style
                + ", placeholders="
                + this.placeholders
                + ", maxLines="
                + this.maxLines
                + ", softWrap="
                + this.softWrap
                + ", overflow="
                + LayoutUtils.g(this.overflow)
                + ", density="
                + this.density
                + ", layoutDirection="
                + this.layoutDirection
                + ", fontFamilyResolver="
                + this.fontFamilyResolver
                + ", constraints="
                + RectUnpacker.r(this.constraints)
                + ')';
    }

}
