/*
 * Maps Compose text settings to small integer codes through public wrappers, each delegating to
 * one private helper. TextAlign, Hyphens and three LineBreak sub-values map to ints, with 0 for
 * anything unmatched. shouldHyphenate combines a flag with checks on the style. The file also
 * attaches a trailing xs5 span to text and finds the first index whose aub.k value exceeds a
 * bound.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;

public final class TextSpanUtilsKt {
    // Attaches a zero-length span at the last character of the text.
    private static final CharSequence applyTrailingSpan(CharSequence charSequence) {
        // Empty text is returned unchanged because it has no last index. Text that is not
        // Spannable is first copied into a SpannableString so the span can be set.
        if (charSequence.length() == 0) {
            return charSequence;
        }
        Spannable spannable = charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence);
        v2b.u(spannable, new xs5(), spannable.length() - 1, spannable.length() - 1);
        return spannable;
    }

    /**
     * Scans indexes 0 to l() − 1 and returns the first n whose k(n) exceeds radius, or the count
     * if none does. For example, values 2, 5 and 9 with radius 5 give 2, and with radius 9 give 3.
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

    private static final boolean computeShouldHyphenate(TextStyle style, boolean enabled) {
        // Returns true only when enabled is set, style.q() differs from both 0 sp and jvb.b.a(),
        // and style.z() equals none of TextAlign g, f or c.
        return enabled && !jvb.e(style.q(), androidx.compose.ui.unit.TextUnitKt.getSp(0)) && !jvb.e(style.q(), jvb.b.a()) && !TextAlign.k(style.z(), TextAlign.Companion.g()) && !TextAlign.k(style.z(), TextAlign.Companion.f()) && !TextAlign.k(style.z(), TextAlign.Companion.c());
    }

    /**
     * Checks TextAlign constants in order, mapping d to 3, e to 4, a to 2, f to 0 and b to 1. Any
     * other value gives 0, the same as f.
     */
    private static final int mapStrictness(int n) {
        TextAlign.Companion companion = TextAlign.Companion;
        if (TextAlign.k(n, companion.d())) {
            return 3;
        }
        if (TextAlign.k(n, companion.e())) {
            return 4;
        }
        if (TextAlign.k(n, companion.a())) {
            return 2;
        }
        if (TextAlign.k(n, companion.f())) {
            return 0;
        }
        if (TextAlign.k(n, companion.b())) {
            return 1;
        }
        return 0;
    }

    /**
     * Maps LineBreak.b c to 0, b to 1 and a to 2; unmatched input gives 0.
     */
    private static final int computeWordStyle(int n) {
        LineBreak.b.a companion = LineBreak.b.a;
        if (LineBreak.b.e(n, companion.c())) {
            return 0;
        }
        if (LineBreak.b.e(n, companion.b())) {
            return 1;
        }
        if (LineBreak.b.e(n, companion.a())) {
            return 2;
        }
        return 0;
    }

    private static final int computeSdkStyle(int n) {
        Hyphens.Companion companion = Hyphens.Companion;
        // Hyphens a gives 2 on SDK 32 and below and 4 above, so SDK 33 yields 4. Hyphens b and any
        // other value give 0.
        if (Hyphens.g(n, companion.a())) {
            if (Build.VERSION.SDK_INT <= 32) {
                return 2;
            }
            return 4;
        }
        if (Hyphens.g(n, companion.b())) {
            return 0;
        }
        return 0;
    }

    /**
     * Maps LineBreak.c a, b, c and d to 0, 1, 2 and 3; unmatched input gives 0.
     */
    private static final int computeTextDirection(int n) {
        LineBreak.c.a companion = LineBreak.c.a;
        if (LineBreak.c.f(n, companion.a())) {
            return 0;
        }
        if (LineBreak.c.f(n, companion.b())) {
            return 1;
        }
        if (LineBreak.c.f(n, companion.c())) {
            return 2;
        }
        if (LineBreak.c.f(n, companion.d())) {
            return 3;
        }
        return 0;
    }

    private static final int computeOverflowFlag(int n) {
        LineBreak.d.a companion = LineBreak.d.a;
        // Returns 1 only when n equals b and not a. Input a, or any other value, gives 0.
        if (!LineBreak.d.d(n, companion.a()) && LineBreak.d.d(n, companion.b())) {
            return 1;
        }
        return 0;
    }

    /**
     * The public wrappers from here on forward their arguments to the matching private helpers and
     * return the result unchanged.
     */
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

    public static final boolean shouldHyphenate(TextStyle style, boolean enabled) {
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
