/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper: drags start on long press,
 * and each move between holders of the same view type goes to the DragAdapterCallbacks as a pair
 * of adapter positions. A ChannelItemHolder is told when it becomes the active item. No swipe
 * direction is granted, so swipes never start.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMoveCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    @NotNull
    private final DragAdapterCallbacks adapter;


    public ItemMoveCallback(@NotNull DragAdapterCallbacks adapter) {

        this.adapter = adapter;
    }

    public boolean isLongPressDragEnabled() {
        return true;
    }

    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    public int getMovementFlags(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((Object)recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter((Object)viewHolder, "viewHolder");
        // grids drag in all four directions, lists only up and down
        return recyclerView.getLayoutManager() instanceof GridLayoutManager ? makeMovementFlags(
                15, 0) : makeMovementFlags(
                3, 0);
    }

    public boolean onMove(@NotNull RecyclerView recyclerView, @NotNull final RecyclerView.ViewHolder source, @NotNull RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter((Object)recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter((Object)source, "source");
        Intrinsics.checkNotNullParameter((Object)target, "target");
        // Holders of different view types never trade places; returning false leaves both items
        // where they are.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        } else {
            // Returning true tells ItemTouchHelper that the move is done, so onItemMove must
            // already have moved the item.
            this.adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }
    }

    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle action state marks the holder selected; on the idle state 0 nothing is
        // called.
        if (actionState != 0 && viewHolder instanceof ChannelItemHolder) {
            ((ChannelItemHolder)viewHolder).onItemSelected();
        }

        // The superclass call still runs, so ItemTouchHelper's default handling is kept.
        super.onSelectedChanged(viewHolder, actionState);
    }

    public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter((Object)viewHolder, "viewHolder");
    }
}
