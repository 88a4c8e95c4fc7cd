/*
 * Describes one sortable entry: whether it is enabled, its label, and its weight given an optional
 * Density.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.unit.Density;

public interface SortItem {
    boolean isEnabled();

    @NotNull
    String getLabel();

    float getWeight(@Nullable Density $this$weight);
}
