/*
 * Compose modifier node whose measure takes the incoming parent data, reuses it if it is a
 * LayoutParentData or creates a default one otherwise, then sets its alignment from the current
 * style through AxisAlignment.Companion.horizontal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.unit.Density;

public final class TintNode
extends androidx.compose.ui.Modifier.Node
implements ModifierNode {
    @NotNull
    private Styles.Style tint;

    public TintNode(@NotNull Styles.Style style) {
        this.tint = style;
    }

    @Override
    @NotNull
    public LayoutParentData measure(@NotNull Density density, @Nullable Object parentData) {
        LayoutParentData data;
        if (parentData instanceof LayoutParentData) {
            data = (LayoutParentData) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new LayoutParentData(0.0f, false, null, 7, null);
        }
        // An incoming LayoutParentData is changed in place and returned, not copied; a style
        // passed to setTint takes effect at the next measure.
        data.setAlignment(AxisAlignment.Companion.horizontal(this.tint));
        return data;
    }

    public final void setTint(@NotNull Styles.Style style) {
        this.tint = style;
    }
}
