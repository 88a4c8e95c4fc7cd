package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless singleton that picks a BoringLayout implementation by API level, so callers never
 * branch on SDK_INT themselves.
 */
public final class BoringLayoutFactory {

    @NotNull
    public static final BoringLayoutFactory INSTANCE = new BoringLayoutFactory();

    /**
     * Create BoringLayout with the specified parameters.
     *
     * @param source source text
     * @param paint paint to use
     * @param outerWidth width of the layout
     * @param metrics metrics information of the source text
     * @param align text alignment
     * @param includePad additional top/bottom padding for ascent/descent
     * @param fallbackLineSpacing only used on API 33 and above
     * @param ellipsize ellipsize policy
     * @param ellipsizedWidth width to be ellipsized
     */
    @NotNull
    public final BoringLayout createBoringLayout(@NotNull CharSequence source,
                                                 @NotNull TextPaint paint,
                                                 int outerWidth,
                                                 @NotNull BoringLayout.Metrics metrics,
                                                 @NotNull Layout.Alignment align,
                                                 boolean includePad,
                                                 boolean fallbackLineSpacing,
                                                 @Nullable TextUtils.TruncateAt ellipsize,
                                                 int ellipsizedWidth) {
        // Both widths are checked before any layout is built; a negative value fails here with
        // IllegalArgumentException rather than inside the platform code.
        if (!(outerWidth >= 0 ? true : false)) {
            throw new IllegalArgumentException("negative width".toString());
        }
        if (!(ellipsizedWidth >= 0)) {
            throw new IllegalArgumentException("negative ellipsized width".toString());
        }
        // Spacing multiplier 1.0F and extra 0.0F are fixed, so callers cannot change line spacing
        // here. Only the API 33 path receives fallbackLineSpacing; below 33 it is ignored.
        return (Build.VERSION.SDK_INT >= 33)
                ? BoringLayoutApi33.createBoringLayout(source, paint, outerWidth, align, 1.0F, 0.0F, metrics, includePad, fallbackLineSpacing, ellipsize, ellipsizedWidth)
                : BoringLayoutLegacy.createBoringLayout(source, paint, outerWidth, align, 1.0F, 0.0F, metrics, includePad, ellipsize, ellipsizedWidth);
    }

    /**
     * On API 33 and above the check is delegated to BoringLayoutApi33; below it is always false.
     */
    public final boolean isNativeLayout(@NotNull BoringLayout layout) {
        // Below API 33 every layout is reported as not native, whatever its type.
        return (Build.VERSION.SDK_INT >= 33) ? BoringLayoutApi33.INSTANCE.isNativeLayout(layout) : false;
    }

    /**
     * Measures the text with the implementation for the running API level; may return null.
     */
    @Nullable
    public final BoringLayout.Metrics measureBoring(@NotNull CharSequence source, @NotNull TextPaint paint, @NotNull TextDirectionHeuristic textDirection) {
        // The same API 33 threshold as createBoringLayout, so measuring and building go through
        // the same implementation family.
        return (Build.VERSION.SDK_INT >= 33) ? BoringLayoutApi33.measureBoring(source, paint, textDirection) : BoringLayoutLegacy.measureBoring(source, paint, textDirection);
    }
    private BoringLayoutFactory() {}
}
