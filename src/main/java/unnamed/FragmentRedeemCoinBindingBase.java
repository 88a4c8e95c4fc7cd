package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

/**
 * Generated base of the fragment_redeem_coin binding: its views, the included total coin part,
 * the stub that takes the redeem part chosen by the view model, and the view model variable.
 */
public abstract class FragmentRedeemCoinBindingBase extends ViewDataBinding {
   public final EmptyStateView emptyStateView;
   public final LinearLayout linearLayout;
   public final CustomSwipeRefreshLayout swipeRefreshLayout;
   public final PartialTotalCoinBinding partialTotalCoin;
   public final ViewStubProxy viewStub;
   protected RedeemCoinViewModel viewModel;

   protected FragmentRedeemCoinBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EmptyStateView emptyStateView_, LinearLayout linearLayout_, CustomSwipeRefreshLayout swipeRefreshLayout_, PartialTotalCoinBinding partialTotalCoin_, ViewStubProxy viewStub_) {
      super(_bindingComponent, _root, _localFieldCount);
      emptyStateView = emptyStateView_;
      linearLayout = linearLayout_;
      swipeRefreshLayout = swipeRefreshLayout_;
      partialTotalCoin = partialTotalCoin_;
      viewStub = viewStub_;
   }

   public abstract void setViewModel(RedeemCoinViewModel viewModel);
}
