package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class qj8 {
    /**
     * The fallback line height used by e when the style's value is unset.
     */
    private static final long a = jvb.b.a();

    /**
     * Merges the given values over style; an unset or null argument keeps the style's current
     * value.
     */
    @NotNull
    public static final pj8 a(@NotNull pj8 style, int align, int direction, long lineHeight, @Nullable htb indent,
            @Nullable jr8 platformStyle, @Nullable bq6 lineHeightStyle, int lineBreak, int hyphens,
            @Nullable jub motion) {
        // Every argument is unset or equal to the current value: keep the same instance.
        if ((lqb.k(align, lqb.b.g()) || lqb.k(align, style.h()))
                && (kvb.g(lineHeight) || jvb.e(lineHeight, style.e()))
                && (indent == null || cz5.a(indent, style.j()))
                && (rrb.j(direction, rrb.b.f()) || rrb.j(direction, style.i()))
                && (platformStyle == null || cz5.a(platformStyle, style.g()))
                && (lineHeightStyle == null || cz5.a(lineHeightStyle, style.f()))
                && (yp6.f(lineBreak, yp6.b_4.b()) || yp6.f(lineBreak, style.d()))
                && (bk5.g(hyphens, bk5.b.c()) || bk5.g(hyphens, style.c()))
                && (motion == null || cz5.a(motion, style.k()))) {
            // Returning the same instance spares an allocation when nothing would change.
            return style;
        }
        // Platform styles are merged through d instead of being replaced outright.
        return new pj8(lqb.k(align, lqb.b.g()) ? style.h() : align,
                rrb.j(direction, rrb.b.f()) ? style.i() : direction,
                kvb.g(lineHeight) ? style.e() : lineHeight,
                indent == null ? style.j() : indent,
                d(style, platformStyle),
                lineHeightStyle == null ? style.f() : lineHeightStyle,
                yp6.f(lineBreak, yp6.b_4.b()) ? style.d() : lineBreak,
                bk5.g(hyphens, bk5.b.c()) ? style.c() : hyphens,
                motion == null ? style.k() : motion, null);
    }

    @NotNull
    public static final pj8 b(@NotNull pj8 start, @NotNull pj8 stop, float f) {
        // Interpolates each field by fraction f; a null indent on either side is treated as the
        // default indent before blending.
        return new pj8(r2b.d(lqb.h(start.h()), lqb.h(stop.h()), f).n(), r2b.d(rrb.g(start.i()), rrb.g(stop.i()), f).m(), r2b.f(start.e(), stop.e(), f), itb.a(start.j() == null ? htb.c.a() : start.j(), stop.j() == null ? htb.c.a() : stop.j(), f), c(start.g(), stop.g(), f), r2b.d(start.f(), stop.f(), f), r2b.d(yp6.c(start.d()), yp6.c(stop.d()), f).l(), r2b.d(bk5.d(start.c()), bk5.d(stop.c()), f).j(), r2b.d(start.k(), stop.k(), f), null);
    }

    private static final jr8 c(jr8 start, jr8 stop, float f) {
        // Null only when both sides are null; a single missing side is lerped against the default.
        if (start == null && stop == null) {
            return null;
        }
        if (start == null) {
            start = jr8.c.a();
        }
        if (stop == null) {
            stop = jr8.c.a();
        }
        return yl.b(start, stop, f);
    }

    private static final jr8 d(pj8 style, jr8 other) {
        jr8 current = style.g();
        if (current == null) {
            return other;
        }
        // With both sides present, other is merged into current.
        return other == null ? style.g() : current.d(other);
    }

    @NotNull
    public static final pj8 e(@NotNull pj8 style, @NotNull xg6 direction) {
        // Fills every unset field with a concrete default and resolves the direction against the
        // layout direction.
        return new pj8(lqb.k(style.h(), lqb.b.g()) ? lqb.b.f() : style.h(), bvb.e(direction, style.i()), kvb.g(style.e()) ? a : style.e(), style.j() == null ? htb.c.a() : style.j(), style.g(), style.f(), yp6.f(style.d(), yp6.b_4.b()) ? yp6.b_4.a() : style.d(), bk5.g(style.c(), bk5.b.c()) ? bk5.b.b() : style.c(), style.k() == null ? jub.c.a() : style.k(), null);
    }
}
