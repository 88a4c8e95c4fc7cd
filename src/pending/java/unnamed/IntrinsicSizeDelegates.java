/*
 * Four static helpers, each passing target, scope, measurable and the int argument unchanged to
 * one method of o67.a and returning its result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class IntrinsicSizeDelegates {
    /**
     * Keep this mapping when editing: maxIntrinsicHeight uses a, maxIntrinsicWidth b,
     * minIntrinsicHeight c, and minIntrinsicWidth d.
     */
    public static int maxIntrinsicHeight(LayoutModifier target, @NotNull IntrinsicMeasureScope scope, @NotNull IntrinsicMeasurable measurable, int i) {
        return o67.a.a(target, scope, measurable, i);
    }

    public static int maxIntrinsicWidth(LayoutModifier target, @NotNull IntrinsicMeasureScope scope, @NotNull IntrinsicMeasurable measurable, int i) {
        return o67.a.b(target, scope, measurable, i);
    }

    public static int minIntrinsicHeight(LayoutModifier target, @NotNull IntrinsicMeasureScope scope, @NotNull IntrinsicMeasurable measurable, int i) {
        return o67.a.c(target, scope, measurable, i);
    }

    public static int minIntrinsicWidth(LayoutModifier target, @NotNull IntrinsicMeasureScope scope, @NotNull IntrinsicMeasurable measurable, int i) {
        return o67.a.d(target, scope, measurable, i);
    }
}
