/*
 * Decides, for each adapter position, whether the list divider is hidden. It uses that item's view
 * type and the view type of the item after it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SeparatorVisibilityRule implements DividerDecoration.VisibilityProvider {
    @Override
    public boolean shouldHideDivider(int position, @Nullable RecyclerView parent) {
        // -1 is RecyclerView.NO_POSITION, so such a position is hidden without consulting the
        // adapter.
        if (position == -1) {
            return true;
        }

        RecyclerView.Adapter adapter = parent != null ? parent.getAdapter() : null;
        // A null parent or adapter fails this check and throws instead of returning a default.
        Intrinsics.checkNotNull(adapter);
        int viewType = adapter.getItemViewType(position);
        adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // Examples: type 1 followed by 2 shows the divider, type 1 followed by 3 hides it, type 4
        // always hides it, and any two equal types in a row hide it.
        int nextViewType = adapter.getItemViewType(position + 1);
        // Hidden depending on this row's view type and the next row's view type
        return viewType == 4
                 || viewType == nextViewType
                 || viewType == 1 && nextViewType != 2
                 || viewType == 5 && nextViewType != 2;
    }
}
