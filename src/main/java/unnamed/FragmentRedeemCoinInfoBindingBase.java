package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

/**
 * Data-binding base for fragment_redeem_coin_info: the empty state, the info list and its
 * swipe-to-refresh layout. The concrete binding implements the view model setter.
 */
public abstract class FragmentRedeemCoinInfoBindingBase extends ViewDataBinding {
    public final EmptyStateView emptyStateView;
    public final RecyclerView recyclerView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    protected RedeemCoinInfoViewModel viewModel;

    protected FragmentRedeemCoinInfoBindingBase(Object bindingComponent, View root, int localFieldCount, EmptyStateView emptyStateView, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(RedeemCoinInfoViewModel viewModel);
}
