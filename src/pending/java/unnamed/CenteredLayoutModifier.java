/*
 * Layout modifier node that measures its single child with the incoming constraints and, when
 * minimum-size enforcement is on, grows its own size to at least a minimum size and centres the
 * child with CenteredPlacement. Enforcement depends on t1() and on the composition-local value
 * read in measure. When it is off, the node takes exactly the child's size and the placement
 * offsets come out zero.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class CenteredLayoutModifier extends Modifier.Node implements ComponentMarker, IntrinsicMeasureModifier {
    @Override
    @NotNull
    public ItemSizeProvider measure(@NotNull MeasureScope $this$measure, @NotNull Measurable measurable, long constraints) {
        // The minimum size applies only while attached and enabled by the composition local
        boolean centeringEnabled = t1() && LocalValues.currentValueOf(this, LayoutKeys.localMinimumSizeEnforcement()).booleanValue();
        // The minimum size packs width and height into one long, which PackedSize.width and
        // PackedSize.height read back before conversion to pixels.
        long dimensionsHint = LayoutKeys.minimumSize();

        // Measure the child
        Placeable placeable = measurable.measure(constraints);
        final int width;
        final int height;

        // Example: a child of 30 by 20 px and a minimum of 48 by 48 px give a 48 by 48 box with
        // the child at offset 9, 14.
        if (centeringEnabled) {
            // Grow to at least the minimum size; the child is centered inside
            width = Math.max(placeable.getWidth(), $this$measure.roundToPx(PackedSize.width(dimensionsHint)));
            height = Math.max(placeable.getHeight(), $this$measure.roundToPx(PackedSize.height(dimensionsHint)));
        } else {
            // If disabled, just use the child's width/height
            width = placeable.getWidth();
            height = placeable.getHeight();
        }

        // The same width and height go both to the reported size and to the placement block, so
        // centring uses the final size.
        return MeasureScopeKt.layout$default($this$measure, width, height, null, new CenteredPlacement(width, placeable, height), 4, null);
    }

    @Override
    public int minIntrinsicWidth(LayoutDirectionProvider $this$minIntrinsicWidth, ValueMapper2 measurable, int height) {
        return IntrinsicMeasureKt.maxIntrinsicHeight(this, $this$minIntrinsicWidth, measurable, height);
    }

    @Override
    public int minIntrinsicHeight(LayoutDirectionProvider $this$minIntrinsicHeight, ValueMapper2 measurable, int width) {
        return IntrinsicMeasureKt.minIntrinsicWidth(this, $this$minIntrinsicHeight, measurable, width);
    }

    @Override
    public int maxIntrinsicWidth(LayoutDirectionProvider $this$maxIntrinsicWidth, ValueMapper2 measurable, int height) {
        return IntrinsicMeasureKt.maxIntrinsicWidth(this, $this$maxIntrinsicWidth, measurable, height);
    }

    @Override
    public int maxIntrinsicHeight(LayoutDirectionProvider $this$maxIntrinsicHeight, ValueMapper2 measurable, int width) {
        return IntrinsicMeasureKt.minIntrinsicHeight(this, $this$maxIntrinsicHeight, measurable, width);
    }
}
