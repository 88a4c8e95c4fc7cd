/*
 * Computes the four intrinsic sizes for an IntrinsicMeasureModifier. Each function wraps the
 * modifier's measure in an IntrinsicMeasureBlock and passes that block on to the matching method
 * of IntrinsicMeasurePolicies.INSTANCE. The measurable and layoutDirection arguments and the fixed
 * size go through unchanged. The width functions take a fixed height and the height functions take
 * a fixed width; all four return the int that IntrinsicMeasurePolicies reports.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

public final class IntrinsicMeasureKt {
    public static int minIntrinsicWidth(IntrinsicMeasureModifier $receiver, @NotNull LayoutDirectionProvider measurable, @NotNull ValueMapper2 layoutDirection, int height) {
        // The anonymous block captures $receiver, so every measurement the policy asks for is
        // answered by the modifier's own measure with the scope, measurable and constraints it
        // supplies.
        return IntrinsicMeasurePolicies.INSTANCE.minIntrinsicWidth(new IntrinsicMeasurePolicies.IntrinsicMeasureBlock() {
            @Override
            @NotNull
            public final ItemSizeProvider measure(@NotNull MeasureScope minIntrinsicWidth, @NotNull Measurable measurable2, long j) {
                return $receiver.measure(minIntrinsicWidth, measurable2, j);
            }
        }, measurable, layoutDirection, height);
    }

    public static int minIntrinsicHeight(IntrinsicMeasureModifier $receiver, @NotNull LayoutDirectionProvider measurable, @NotNull ValueMapper2 layoutDirection, int width) {
        // Same forwarding as the width case, with a fixed width as the last argument.
        return IntrinsicMeasurePolicies.INSTANCE.minIntrinsicHeight(new IntrinsicMeasurePolicies.IntrinsicMeasureBlock() {
            @Override
            @NotNull
            public final ItemSizeProvider measure(@NotNull MeasureScope minIntrinsicHeight, @NotNull Measurable measurable2, long j) {
                return $receiver.measure(minIntrinsicHeight, measurable2, j);
            }
        }, measurable, layoutDirection, width);
    }

    public static int maxIntrinsicWidth(IntrinsicMeasureModifier $receiver, @NotNull LayoutDirectionProvider measurable, @NotNull ValueMapper2 layoutDirection, int height) {
        // Same forwarding as the minimum width case, routed to the maximum-width policy.
        return IntrinsicMeasurePolicies.INSTANCE.maxIntrinsicWidth(new IntrinsicMeasurePolicies.IntrinsicMeasureBlock() {
            @Override
            @NotNull
            public final ItemSizeProvider measure(@NotNull MeasureScope maxIntrinsicWidth, @NotNull Measurable measurable2, long j) {
                return $receiver.measure(maxIntrinsicWidth, measurable2, j);
            }
        }, measurable, layoutDirection, height);
    }

    public static int maxIntrinsicHeight(IntrinsicMeasureModifier $receiver, @NotNull LayoutDirectionProvider measurable, @NotNull ValueMapper2 layoutDirection, int width) {
        // Same forwarding as the minimum height case, routed to the maximum-height policy.
        return IntrinsicMeasurePolicies.INSTANCE.maxIntrinsicHeight(new IntrinsicMeasurePolicies.IntrinsicMeasureBlock() {
            @Override
            @NotNull
            public final ItemSizeProvider measure(@NotNull MeasureScope maxIntrinsicHeight, @NotNull Measurable measurable2, long j) {
                return $receiver.measure(maxIntrinsicHeight, measurable2, j);
            }
        }, measurable, layoutDirection, width);
    }
}
