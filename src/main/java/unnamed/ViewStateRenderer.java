/*
 * Implements the ListStateAction callbacks: each one looks up the adapter again from the view's
 * RecyclerView and forwards the change to the matching notify call. Nothing happens while no
 * adapter is set.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Tells the list's adapter of a ListStateView which rows a change of its items touched. */
public final class ViewStateRenderer<T> implements ListStateAction<T> {
    private final ListStateView view;

    public ViewStateRenderer(ListStateView view) {
        this.view = view;
    }

    private RecyclerView.Adapter<?> adapter() {
        return view.getRecyclerView().getAdapter();
    }

    @Override
    public void applyFullUpdate() {
        RecyclerView.Adapter<?> adapter = adapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void applyRangeUpdate(int start, int count) {
        RecyclerView.Adapter<?> adapter = adapter();
        if (adapter != null) {
            adapter.notifyItemRangeInserted(start, count);
        }
    }

    @Override
    public void applyRangeList(int start, int end) {
        RecyclerView.Adapter<?> adapter = adapter();
        if (adapter != null) {
            // The range is half-open, so start 2 and end 5 mark rows 2, 3 and 4 as changed, a
            // count of 3.
            adapter.notifyItemRangeChanged(start, end - start);
        }
    }
}
