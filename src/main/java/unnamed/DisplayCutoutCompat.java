/*
 * Wraps a platform display cutout and reads its safe-area and waterfall insets only on API levels
 * that provide them, falling back to zero or ContentInsets.EMPTY on older ones. The constructor is
 * private and wrap refuses null, so every instance holds a non-null cutout. Equality and hashing
 * delegate to that cutout. The nested Api28Impl and Api30Impl hold the direct platform calls, and
 * the getters reach them only after the matching SDK_INT check.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayCutoutCompat {
    private final DisplayCutout cutout;

    private DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    /**
     * Returns null for a null cutout rather than an instance wrapping null, so callers must
     * null-check the result.
     */
    static DisplayCutoutCompat wrap(DisplayCutout displayCutout) {
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    /**
     * Below API 28 (P) this returns 0, as do the left, right and top getters below.
     */
    public int getSafeInsetBottom() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.getSafeInsetBottom(this.cutout);
        }
        return 0;
    }

    public int getSafeInsetLeft() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.getSafeInsetLeft(this.cutout);
        }
        return 0;
    }

    public int getSafeInsetRight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.getSafeInsetRight(this.cutout);
        }
        return 0;
    }

    public int getSafeInsetTop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.getSafeInsetTop(this.cutout);
        }
        return 0;
    }

    /**
     * Below API 30 (R) returns ContentInsets.EMPTY; otherwise converts the platform Insets with
     * ContentInsets.fromInsets.
     */
    public ContentInsets getWaterfallInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return ContentInsets.fromInsets(Api30Impl.getWaterfallInsets(this.cutout));
        }
        return ContentInsets.EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires obj to be exactly this class; two wrappers of equal cutouts are then equal.
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.cutout, ((DisplayCutoutCompat) obj).cutout);
    }

    @Override
    public int hashCode() {
        DisplayCutout displayCutout = this.cutout;
        if (displayCutout == null) {
            return 0;
        }
        return displayCutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }

    /**
     * Holds calls to DisplayCutout methods from API 28; the safe-inset getters here are called
     * only after the P check.
     */
    static class Api28Impl {
        static DisplayCutout create(Rect rect, List<Rect> list) {
            return new DisplayCutout(rect, list);
        }

        static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
            return displayCutout.getBoundingRects();
        }

        static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }
    }

    /**
     * API 30 counterpart; getWaterfallInsets is called only after the R check.
     */
    static class Api30Impl {
        static DisplayCutout create(Insets insets, Rect rect, Rect rect2, Rect rect3, Rect rect4, Insets insets2) {
            return new DisplayCutout(insets, rect, rect2, rect3, rect4, insets2);
        }

        static Insets getWaterfallInsets(DisplayCutout displayCutout) {
            return displayCutout.getWaterfallInsets();
        }
    }
}
