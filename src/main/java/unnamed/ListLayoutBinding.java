/*
 * Wraps a view tree inflated from the list layout and gives typed access to its swipe-refresh
 * root, its empty-state view and its recycler view. Callers either inflate a new tree or bind one
 * that already exists. Both paths end in bind, which looks up each child by ID and throws as soon
 * as one is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public final class ListLayoutBinding {

    private final CustomSwipeRefreshLayout rootView;

    public final EmptyStateView emptyStateView;

    public final RecyclerView recyclerView;

    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    private ListLayoutBinding(CustomSwipeRefreshLayout rootView, EmptyStateView emptyStateView, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public CustomSwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the root, which is the same object as the swipeRefreshLayout field, because bind
     * passes the cast root for both.
     */
    public CustomSwipeRefreshLayout getSwipeRefreshLayout() {
        return rootView;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the view by hand means root is always
        // the inflated layout itself and never the parent, so the cast in bind applies to the
        // right view.
        android.view.View root = inflater.inflate(R.layout.list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ListLayoutBinding bind(android.view.View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it names the view that was
        // missing, and the exception reports that resource name.
        int id = R.id.empty_state_view;
        EmptyStateView emptyStateView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
        if (emptyStateView != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The root itself must be a CustomSwipeRefreshLayout; any other root type fails
                // here with a ClassCastException.
                CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;
                return new ListLayoutBinding(swipeRefreshLayout, emptyStateView, recyclerView, swipeRefreshLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
