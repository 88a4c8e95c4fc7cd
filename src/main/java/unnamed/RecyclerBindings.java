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
        ((ListAdapter<T, ?>) recyclerView.getAdapter()).submitList(items);
    }
}
