package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binding adapter of the data-bound lists: the bound items go to the list's ListAdapter, which
 * diffs them against the rows shown.
 */
public final class RecyclerBindings {
    private RecyclerBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void setItems(RecyclerView recyclerView, List<T> items) {
        // The view models post the one list they keep adding to; ListAdapter skips a list it
        // already holds, so it is handed a copy of the rows as they stand.
        ((ListAdapter<T, ?>) recyclerView.getAdapter()).submitList(items == null ? null : new java.util.ArrayList<>(items));
    }
}
