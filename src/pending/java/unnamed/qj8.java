/*
 * Helpers that merge, blend and fill in Compose ParagraphStyle values. a lays new settings over an
 * existing style: a sentinel or null argument keeps the current value, and if nothing would
 * change, the same instance is returned. b interpolates between two styles by a fraction, with c
 * blending their platform styles. e fills fields that are still unset, using a layout direction
 * and defaults.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.unit.LayoutDirection;

public final class qj8 {
    /**
     * The fallback line height that e uses when the style's line height passes the TextUnitKt.g
     * test.
     */
    private static final long a = jvb.b.a();

    @NotNull
    public static final ParagraphStyle a(@NotNull ParagraphStyle style, int align, int direction, long lineHeight, @Nullable TextIndent indent,
            @Nullable PlatformParagraphStyle platformStyle, @Nullable LineHeightStyle lineHeightStyle, int lineBreak, int hyphens,
            @Nullable TextMotion motion) {
        // Every argument is unset or equal to the current value: keep the same instance.
        if ((TextAlign.k(align, TextAlign.Companion.g()) || TextAlign.k(align, style.h()))
                && (androidx.compose.ui.unit.TextUnitKt.g(lineHeight) || jvb.e(lineHeight, style.e()))
                && (indent == null || Intrinsics.areEqual(indent, style.j()))
                && (rrb.j(direction, rrb.b.f()) || rrb.j(direction, style.i()))
                && (platformStyle == null || Intrinsics.areEqual(platformStyle, style.g()))
                && (lineHeightStyle == null || Intrinsics.areEqual(lineHeightStyle, style.f()))
                && (LineBreak.f(lineBreak, LineBreak.Companion.b()) || LineBreak.f(lineBreak, style.d()))
                && (Hyphens.g(hyphens, Hyphens.Companion.c()) || Hyphens.g(hyphens, style.c()))
                && (motion == null || Intrinsics.areEqual(motion, style.k()))) {
            // Returning the input unchanged avoids allocating a new style when the merge would
            // change nothing.
            return style;
        }
        // Each field takes the argument unless it is the sentinel or null; for example, passing
        // only a new indent gives a copy with that indent and every other value kept. Platform
        // styles are combined by d rather than replaced.
        return new ParagraphStyle(TextAlign.k(align, TextAlign.Companion.g()) ? style.h() : align,
                rrb.j(direction, rrb.b.f()) ? style.i() : direction,
                androidx.compose.ui.unit.TextUnitKt.g(lineHeight) ? style.e() : lineHeight,
                indent == null ? style.j() : indent,
                d(style, platformStyle),
                lineHeightStyle == null ? style.f() : lineHeightStyle,
                LineBreak.f(lineBreak, LineBreak.Companion.b()) ? style.d() : lineBreak,
                Hyphens.g(hyphens, Hyphens.Companion.c()) ? style.c() : hyphens,
                motion == null ? style.k() : motion, null);
    }

    @NotNull
    public static final ParagraphStyle b(@NotNull ParagraphStyle start, @NotNull ParagraphStyle stop, float f) {
        // Every field is interpolated by f through the r2b helpers. Value-class fields are boxed
        // first and unboxed with n, m, l and j. A null indent on either side becomes
        // TextIndent.c.a() so the blend always has two values.
        return new ParagraphStyle(r2b.d(TextAlign.h(start.h()), TextAlign.h(stop.h()), f).n(), r2b.d(rrb.g(start.i()), rrb.g(stop.i()), f).m(), r2b.f(start.e(), stop.e(), f), itb.a(start.j() == null ? TextIndent.c.a() : start.j(), stop.j() == null ? TextIndent.c.a() : stop.j(), f), c(start.g(), stop.g(), f), r2b.d(start.f(), stop.f(), f), r2b.d(LineBreak.c(start.d()), LineBreak.c(stop.d()), f).l(), r2b.d(Hyphens.d(start.c()), Hyphens.d(stop.c()), f).j(), r2b.d(start.k(), stop.k(), f), null);
    }

    private static final PlatformParagraphStyle c(PlatformParagraphStyle start, PlatformParagraphStyle stop, float f) {
        // The result is null only when both sides are null. Otherwise a missing side becomes
        // PlatformParagraphStyle.c.a() before yl.b blends the two.
        if (start == null && stop == null) {
            return null;
        }
        if (start == null) {
            start = PlatformParagraphStyle.c.a();
        }
        if (stop == null) {
            stop = PlatformParagraphStyle.c.a();
        }
        return yl.b(start, stop, f);
    }

    private static final PlatformParagraphStyle d(ParagraphStyle style, PlatformParagraphStyle other) {
        PlatformParagraphStyle current = style.g();
        // If only one side has a platform style, that one is used as is; if both do,
        // current.d(other) combines them.
        if (current == null) {
            return other;
        }
        return other == null ? style.g() : current.d(other);
    }

    @NotNull
    public static final ParagraphStyle e(@NotNull ParagraphStyle style, @NotNull LayoutDirection direction) {
        // Fills each unset field. A sentinel align becomes TextAlign.Companion.f(), an unset line
        // height becomes field a, and a null indent or motion becomes its c.a() value. Line break
        // and hyphen sentinels get their companion replacements, and the direction is resolved by
        // bvb.e from the given layout direction.
        return new ParagraphStyle(TextAlign.k(style.h(), TextAlign.Companion.g()) ? TextAlign.Companion.f() : style.h(), bvb.e(direction, style.i()), androidx.compose.ui.unit.TextUnitKt.g(style.e()) ? a : style.e(), style.j() == null ? TextIndent.c.a() : style.j(), style.g(), style.f(), LineBreak.f(style.d(), LineBreak.Companion.b()) ? LineBreak.Companion.a() : style.d(), Hyphens.g(style.c(), Hyphens.Companion.c()) ? Hyphens.Companion.b() : style.c(), style.k() == null ? TextMotion.c.a() : style.k(), null);
    }
}
