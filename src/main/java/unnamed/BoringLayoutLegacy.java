/*
 * Wraps two android.text.BoringLayout calls in static methods: one builds a BoringLayout from its
 * arguments unchanged, and the other returns single-line metrics only for text that is not
 * right-to-left.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class BoringLayoutLegacy {
   @NotNull
   public static final BoringLayoutLegacy INSTANCE = new BoringLayoutLegacy();

   private BoringLayoutLegacy() {
   }

   @NotNull
   public static final BoringLayout createBoringLayout(@NotNull CharSequence text, @NotNull TextPaint paint, int width, @NotNull Layout.Alignment align, float spacingMult, float spacingAdd, @NotNull BoringLayout.Metrics metrics, boolean includePadding, @Nullable TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
      return new BoringLayout(text, paint, width, align, spacingMult, spacingAdd, metrics, includePadding, ellipsize, ellipsizedWidth);
   }

   @Nullable
   public static final BoringLayout.Metrics getBoringMetrics(@NotNull CharSequence text, @NotNull TextPaint paint, @NotNull TextDirectionHeuristic textDir) {
      // Text that textDir judges RTL over its whole range yields null. Otherwise isBoring decides,
      // and it returns null when the text needs a full layout; the null metrics argument lets it
      // allocate fresh Metrics.
      return !textDir.isRtl(text, 0, text.length()) ? BoringLayout.isBoring(text, paint, null) : null;
   }
}
