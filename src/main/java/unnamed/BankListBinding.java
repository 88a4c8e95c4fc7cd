package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

/**
 * Data binding of fragment_bank_list (BankListFragment), written by hand like the generated base
 * class: the empty state, the filter bar, the list and its refresh view; FragmentBankListBinding
 * binds the view model's banks into the list.
 */
public abstract class BankListBinding extends ViewDataBinding {
    public final EmptyStateView emptyStateView;

    public final FilterLayoutBinding toolbar;

    public final RecyclerView recyclerView;

    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    protected BankListViewModel mViewModel;

    protected BankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyStateView emptyStateView, FilterLayoutBinding toolbar, RecyclerView recyclerView,
            CustomSwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateView = emptyStateView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable BankListViewModel viewModel);
}
