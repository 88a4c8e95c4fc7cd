/*
 * Gives typed access to the order-sort layout: a NestedScrollView root that holds an order
 * selector list and a sort selector list. inflate builds the view tree, and bind finds both lists
 * by ID or throws.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

public final class OrderSortBinding {

    private final NestedScrollView rootView;

    public final RecyclerView rvOrderSelector;

    public final RecyclerView rvSortSelector;

    private OrderSortBinding(NestedScrollView rootView, RecyclerView rvOrderSelector, RecyclerView rvSortSelector) {
        this.rootView = rootView;
        this.rvOrderSelector = rvOrderSelector;
        this.rvSortSelector = rvSortSelector;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the root to the parent itself only when attachToParent
     * is true. In that case the parent must not be null.
     */
    public static OrderSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID of the current lookup, so the thrown message names whichever list was
     * not found first. On success the root is cast to NestedScrollView.
     */
    public static OrderSortBinding bind(View rootView) {
        int id = R.id.rv_order_selector;
        RecyclerView rvOrderSelector = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_order_selector);
        if (rvOrderSelector != null) {
            id = R.id.rv_sort_selector;
            RecyclerView rvSortSelector = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_sort_selector);
            if (rvSortSelector != null) {
                return new OrderSortBinding((NestedScrollView) rootView, rvOrderSelector, rvSortSelector);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
