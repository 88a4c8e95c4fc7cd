/*
 * Offers Kotlin-style extension helpers for Android views and resources. They read the display
 * density and pixel height from resources, copy an integer Rect into a float RectF, and walk a
 * view tree to set the enabled state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final float getDensity(@NotNull Resources $this$density) {
        Intrinsics.checkNotNullParameter($this$density, "<this>");
        return $this$density.getDisplayMetrics().density;
    }

    public static final int getScreenHeight(@NotNull Resources $this$screenHeight) {
        Intrinsics.checkNotNullParameter($this$screenHeight, "<this>");
        // Gives the height in pixels from the current display metrics, which change with
        // orientation.
        return $this$screenHeight.getDisplayMetrics().heightPixels;
    }

    @NotNull
    public static final RectF toRectF(@NotNull Rect $this$toRectF) {
        Intrinsics.checkNotNullParameter($this$toRectF, "<this>");
        // Each int edge widens to float, so for example Rect(1, 2, 3, 4) becomes RectF(1.0, 2.0,
        // 3.0, 4.0).
        return new RectF($this$toRectF.left, $this$toRectF.top, $this$toRectF.right, $this$toRectF.bottom);
    }

    /**
     * Enables or disables the view and every view below it.
     */
    public static final void setEnabledRecursively(@NotNull View $this$setEnabledRecursively, boolean enabled) {
        Intrinsics.checkNotNullParameter($this$setEnabledRecursively, "<this>");
        $this$setEnabledRecursively.setEnabled(enabled);
        // Recursion is depth-first with the parent set first, so deep hierarchies add one stack
        // frame per level.
        if ($this$setEnabledRecursively instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) $this$setEnabledRecursively;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursively(group.getChildAt(i), enabled);
            }
        }
    }
}
