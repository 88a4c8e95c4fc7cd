package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;

import java.util.Locale;

/**
 * Data-binding base for fragment_wallet_history: the history list in its swipe-to-refresh layout,
 * bound to the view model (items, loading), the fragment as handler (a pull reloads it) and the
 * locale. FragmentWalletHistoryBindingImpl is the concrete binding.
 */
public abstract class FragmentWalletHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CustomSwipeRefreshLayout swipeContainer;
    protected WalletItemsViewModel viewModel;
    protected WalletHistoryFragment handler;
    protected Locale locale;

    protected FragmentWalletHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeContainer) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }

    public abstract void setViewModel(WalletItemsViewModel viewModel);

    public WalletItemsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setHandler(WalletHistoryFragment handler);

    public WalletHistoryFragment getHandler() {
        return handler;
    }

    public abstract void setLocale(Locale locale);

    public Locale getLocale() {
        return locale;
    }
}
