/*
 * View binding for a layout whose root is a LinearLayout. bind looks up four required children by
 * id and wraps them, failing with the resource name of the first missing one. inflate builds the
 * layout, optionally attaches it, and then binds it. The resulting object only holds the looked-up
 * views.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public final class FragmentEventBoothBinding {
    private final LinearLayout rootView;

    public final EmptyStateView emptyStateView;

    public final FilterLayoutBinding filterLayout;

    public final RecyclerView recyclerView;

    public final CustomSwipeRefreshLayout swipeContainer;

    private FragmentEventBoothBinding(LinearLayout linearLayout, EmptyStateView emptyStateView, FilterLayoutBinding filterLayoutBinding, RecyclerView recyclerView, CustomSwipeRefreshLayout customSwipeRefreshLayout) {
        this.rootView = linearLayout;
        this.emptyStateView = emptyStateView;
        this.filterLayout = filterLayoutBinding;
        this.recyclerView = recyclerView;
        this.swipeContainer = customSwipeRefreshLayout;
    }

    public static FragmentEventBoothBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception at the end can name
        // the missing view. Each check is nested, so the first null skips the remaining lookups.
        int i = R.id.empty_state_view;
        EmptyStateView emptyStateView = (EmptyStateView) ViewBindings.findChildViewById(view, R.id.empty_state_view);
        if (emptyStateView != null) {
            i = R.id.filter_layout;
            View filterLayoutView = ViewBindings.findChildViewById(view, R.id.filter_layout);
            if (filterLayoutView != null) {
                // The filter child is wrapped by its own binding rather than kept as a raw view.
                FilterLayoutBinding filterLayoutBinding = FilterLayoutBinding.bind(filterLayoutView);
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    i = R.id.swipe_container;
                    CustomSwipeRefreshLayout customSwipeRefreshLayout = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_container);
                    if (customSwipeRefreshLayout != null) {
                        // The view passed in must itself be a LinearLayout, otherwise this cast
                        // throws ClassCastException.
                        return new FragmentEventBoothBinding((LinearLayout) view, emptyStateView, filterLayoutBinding, recyclerView, customSwipeRefreshLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message carries the full resource name
        // of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentEventBoothBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets viewGroup supply the layout params without taking
        // ownership of the view yet.
        View inflate = layoutInflater.inflate(R.layout.fragment_event_booth, viewGroup, false);
        // Attaching is done by hand only on request, so viewGroup must be non-null when z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
