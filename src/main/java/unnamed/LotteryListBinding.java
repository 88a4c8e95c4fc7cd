/*
 * View binding for the lottery list layout: inflate creates the layout's view tree and hands its
 * root to bind, which looks up four required child views and wraps the included filter container
 * in its own IncludeBinding. If any lookup returns null, bind stops and reports that view's
 * resource name. The public fields then give typed access to those views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public final class LotteryListBinding {

    private final LinearLayout rootView;

    public final EmptyStateView emptyStateView;

    public final IncludeBinding filterContainer;

    public final RecyclerView rvLottery;

    public final CustomSwipeRefreshLayout swipeContainer;

    private LotteryListBinding(LinearLayout rootView, EmptyStateView emptyStateView,
            IncludeBinding filterContainer, RecyclerView rvLottery,
            CustomSwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.filterContainer = filterContainer;
        this.rvLottery = rvLottery;
        this.swipeContainer = swipeContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LotteryListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand afterwards, so bind always
        // receives the layout's own root rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lottery_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LotteryListBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the first missing
        // view in lookup order.
        missingId: {
            id = R.id.empty_state_view;
            EmptyStateView emptyStateView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.filter_container;
            View filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }
            IncludeBinding binding_filterContainer = IncludeBinding.bind(filterContainer);

            id = R.id.rv_lottery;
            RecyclerView rvLottery = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLottery == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            CustomSwipeRefreshLayout swipeContainer = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails here with a ClassCastException
            // rather than the missing-view error.
            return new LotteryListBinding((LinearLayout) rootView, emptyStateView,
                    binding_filterContainer, rvLottery, swipeContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
