/*
 * Decides for each adapter position whether its divider is skipped: only an item of view type 2
 * followed by one of view type 1 keeps its divider.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SkipDividerPredicate implements ItemDividerDecoration.DividerPredicate {
    @Override
    public boolean shouldSkipDivider(int position, @NotNull RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // -1 stands for no position and always skips.
        if (position == -1) return true;
        RecyclerView.Adapter adapter = parent.getAdapter();
        // checkNotNull throws if the list has no adapter attached.
        Intrinsics.checkNotNull(adapter);
        if (adapter.getItemViewType(position) == 2) {
            adapter = parent.getAdapter();
            Intrinsics.checkNotNull(adapter);
            if (adapter.getItemViewType(position + 1) == 1) return false;
        }

        return true;
    }
}
