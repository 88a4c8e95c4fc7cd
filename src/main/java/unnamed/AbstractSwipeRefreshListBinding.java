package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;

/**
 * Generated base of the fragment_collect_coin_info binding: the swipe refresh layout, its list and
 * the guide's view model variable.
 */
public abstract class AbstractSwipeRefreshListBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final CustomSwipeRefreshLayout swipeRefreshLayout;
   protected CollectCoinInfoViewModel mViewModel;

   protected AbstractSwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView_, CustomSwipeRefreshLayout swipeRefreshLayout_) {
      super(_bindingComponent, _root, _localFieldCount);
      recyclerView = recyclerView_;
      swipeRefreshLayout = swipeRefreshLayout_;
   }

   public abstract void setViewModel(CollectCoinInfoViewModel viewModel);
}
