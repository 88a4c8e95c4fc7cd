package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

public final class TextSpanUtilsKt {
    // Attaches a zero-length span at the last character of the text.
    private static final CharSequence applyTrailingSpan(CharSequence charSequence) {
        // Empty text has no last character to anchor the span, so it is returned as is.
        if (charSequence.length() == 0) {
            return charSequence;
        }
        // A Spannable input is changed in place; other text is copied into a new SpannableString.
        Spannable spannable = charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence);
        v2b.u(spannable, new xs5(), spannable.length() - 1, spannable.length() - 1);
        return spannable;
    }

    /**
     * Returns the first index in [0, l()) whose k value exceeds radius, or l() if none does. For
     * example, values 2, 5, 9 with radius 4 give 1.
     */
    private static final int findFirstIndexGreater(aub layout, int radius) {
        int n = 0;
        int count = layout.l();
        while (n < count) {
            if (layout.k(n) > radius) {
                return n;
            }
            ++n;
        }
        return layout.l();
    }

    private static final boolean computeShouldHyphenate(avb style, boolean enabled) {
        // True only when enabled and style matches none of the two q() values or three z() values
        // listed here.
        return enabled && !jvb.e(style.q(), kvb.f(0)) && !jvb.e(style.q(), jvb.b.a()) && !lqb.k(style.z(), lqb.b.g()) && !lqb.k(style.z(), lqb.b.f()) && !lqb.k(style.z(), lqb.b.c());
    }

    private static final int mapStrictness(int n) {
        lqb.a companion = lqb.b;
        if (lqb.k(n, companion.d())) {
            return 3;
        }
        if (lqb.k(n, companion.e())) {
            return 4;
        }
        if (lqb.k(n, companion.a())) {
            return 2;
        }
        if (lqb.k(n, companion.f())) {
            return 0;
        }
        if (lqb.k(n, companion.b())) {
            return 1;
        }
        // Any value not listed maps to 0, the same result as companion.f().
        return 0;
    }

    private static final int computeWordStyle(int n) {
        yp6.b.a companion = yp6.b.a;
        if (yp6.b.e(n, companion.c())) {
            return 0;
        }
        if (yp6.b.e(n, companion.b())) {
            return 1;
        }
        if (yp6.b.e(n, companion.a())) {
            return 2;
        }
        return 0;
    }

    private static final int computeSdkStyle(int n) {
        bk5.a companion = bk5.b;
        if (bk5.g(n, companion.a())) {
            // The a() case maps to 2 on SDK 32 and below, and to 4 on newer releases.
            if (Build.VERSION.SDK_INT <= 32) {
                return 2;
            }
            return 4;
        }
        if (bk5.g(n, companion.b())) {
            return 0;
        }
        return 0;
    }

    private static final int computeTextDirection(int n) {
        yp6.c.a companion = yp6.c.a;
        if (yp6.c.f(n, companion.a())) {
            return 0;
        }
        if (yp6.c.f(n, companion.b())) {
            return 1;
        }
        if (yp6.c.f(n, companion.c())) {
            return 2;
        }
        if (yp6.c.f(n, companion.d())) {
            return 3;
        }
        return 0;
    }

    private static final int computeOverflowFlag(int n) {
        yp6.d.a companion = yp6.d.a;
        // Only b() yields 1, and only when n does not also match a(); everything else yields 0.
        if (!yp6.d.d(n, companion.a()) && yp6.d.d(n, companion.b())) {
            return 1;
        }
        return 0;
    }

    public static final int firstIndexGreater(aub layout, int n) {
        return TextSpanUtilsKt.findFirstIndexGreater(layout, n);
    }

    public static final CharSequence addTrailingSpan(CharSequence charSequence) {
        return TextSpanUtilsKt.applyTrailingSpan(charSequence);
    }

    public static final int toOverflowFlag(int n) {
        return TextSpanUtilsKt.computeOverflowFlag(n);
    }

    public static final int toStrictness(int n) {
        return TextSpanUtilsKt.mapStrictness(n);
    }

    public static final boolean shouldHyphenate(avb style, boolean enabled) {
        return TextSpanUtilsKt.computeShouldHyphenate(style, enabled);
    }

    public static final int toLineBreakWordStyle(int n) {
        return TextSpanUtilsKt.computeWordStyle(n);
    }

    public static final int toSdkStyle(int n) {
        return TextSpanUtilsKt.computeSdkStyle(n);
    }

    public static final int toTextDirection(int n) {
        return TextSpanUtilsKt.computeTextDirection(n);
    }
}
