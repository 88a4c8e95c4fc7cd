/*
 * Abstract data-binding base for a layout holding a RecyclerView and a CustomSwipeRefreshLayout,
 * exposing both views and a CollectCoinInfoViewModel slot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  protected CollectCoinInfoViewModel viewModel;

  protected SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * A concrete binding subclass implements this; viewModel is protected so that subclass can store
   * and read it.
   */
  public abstract void setViewModel(CollectCoinInfoViewModel viewModel);
}
