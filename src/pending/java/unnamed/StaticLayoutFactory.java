/*
 * Builds Android StaticLayout objects through a LayoutImpl chosen once when the class loads:
 * Api23LayoutImpl on API 23 and above, LegacyLayoutImpl below. buildLayout packs its arguments
 * into a StaticLayoutParams and hands it to that delegate, and checkLayout passes straight through
 * to it. buildLayout$default lets callers omit arguments by setting mask bits, then calls
 * buildLayout with the gaps filled.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StaticLayoutFactory {

    @NotNull
    public static final StaticLayoutFactory INSTANCE;

    @NotNull
    private static final LayoutImpl delegate;

    public static final int STABILITY = 8;

    static {
        StaticLayoutFactory instance = new StaticLayoutFactory();
        INSTANCE = instance;
        LayoutImpl impl;
        // The choice is fixed for the process, so every layout goes through the same delegate.
        if (Build.VERSION.SDK_INT >= 23) {
            impl = new Api23LayoutImpl();
        } else {
            impl = new LegacyLayoutImpl();
        }

        delegate = impl;
    }

    private StaticLayoutFactory() {
    }

    @NotNull
    public final StaticLayout buildLayout(@NotNull CharSequence text, @NotNull TextPaint paint, int width, int start, int end, @NotNull TextDirectionHeuristic textDir, @NotNull Layout.Alignment alignment, int maxLines, @Nullable TextUtils.TruncateAt ellipsize, int ellipsizedWidth, float spacingMult, float spacingAdd, int breakStrategy, boolean includePad, boolean useFallbackLineSpacing, int hyphenationFrequency, int justificationMode, int leadingIndent, int trailingIndent, @Nullable int[] leftIndents, @Nullable int[] rightIndents) {
        // StaticLayoutParams takes text, start and end before paint and width, unlike this
        // method's order, so reordering either parameter list needs care.
        return delegate.buildLayout(new StaticLayoutParams(text,start, end, paint, width, textDir, alignment, maxLines, ellipsize, ellipsizedWidth, spacingMult, spacingAdd, breakStrategy, includePad, useFallbackLineSpacing, hyphenationFrequency, justificationMode, leadingIndent, trailingIndent, leftIndents, rightIndents));
    }

    public final boolean checkLayout(@NotNull StaticLayout layout, boolean allowPartialLastLine) {
        return delegate.checkLayout(layout, allowPartialLastLine);
    }

    // Fills in the defaults for every argument whose bit is set in mask
    public static StaticLayout buildLayout$default(StaticLayoutFactory factory, CharSequence text, TextPaint paint, int width, int start, int end, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, float spacingMult, float spacingAdd, int breakStrategy, boolean includePad, boolean useFallbackLineSpacing, int hyphenationFrequency, int justificationMode, int leadingIndent, int trailingIndent, int[] leftIndents, int[] rightIndents, int mask, Object marker) {
        // Bit n stands for buildLayout's parameter n, counting text as 0, so 8 is start and
        // 1048576 is rightIndents; text, paint and width have no bit. Example: mask 24 (8 + 16)
        // sets start to 0 and end to text.length(), keeping the rest as passed.
        if ((mask & 8) != 0) {
            start = 0;
        }

        if ((mask & 16) != 0) {
            // Reads the text, so the default end covers the whole text.
            end = text.length();
        }

        if ((mask & 32) != 0) {
            textDir = TextDefaults.INSTANCE.getDefaultHeuristic();
        }

        if ((mask & 64) != 0) {
            alignment = TextDefaults.INSTANCE.getDefaultAlignment();
        }

        if ((mask & 128) != 0) {
            // Integer.MAX_VALUE leaves the line count unlimited.
            maxLines = Integer.MAX_VALUE;
        }

        if ((mask & 256) != 0) {
            ellipsize = null;
        }

        if ((mask & 512) != 0) {
            // Defaults to the width passed in, which never has a default of its own.
            ellipsizedWidth = width;
        }

        if ((mask & 1024) != 0) {
            spacingMult = 1.0F;
        }

        if ((mask & 2048) != 0) {
            spacingAdd = 0.0F;
        }

        if ((mask & 4096) != 0) {
            breakStrategy = 0;
        }

        if ((mask & 8192) != 0) {
            includePad = false;
        }

        if ((mask & 16384) != 0) {
            // The only boolean that defaults to true; includePad defaults to false.
            useFallbackLineSpacing = true;
        }

        if ((mask & 32768) != 0) {
            hyphenationFrequency = 0;
        }

        if ((mask & 65536) != 0) {
            justificationMode = 0;
        }

        if ((mask & 131072) != 0) {
            leadingIndent = 0;
        }

        if ((mask & 262144) != 0) {
            trailingIndent = 0;
        }

        if ((mask & 524288) != 0) {
            // Both indent arrays default to null, which buildLayout accepts since they are marked
            // nullable.
            leftIndents = null;
        }

        if ((mask & 1048576) != 0) {
            rightIndents = null;
        }

        // Runs for every mask, with omitted arguments already replaced.
        return factory.buildLayout(text, paint, width, start, end, textDir, alignment, maxLines, ellipsize, ellipsizedWidth, spacingMult, spacingAdd, breakStrategy, includePad, useFallbackLineSpacing, hyphenationFrequency, justificationMode, leadingIndent, trailingIndent, leftIndents, rightIndents);
    }
}
