/*
 * Abstract data binding for a layout that holds an empty-state view, a RecyclerView and a
 * swipe-to-refresh wrapper. A concrete subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public abstract class EmptyStateRecyclerBinding extends ViewDataBinding {

  public final EmptyStateView emptyStateView;

  public final RecyclerView recyclerView;

  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Held for the concrete subclass, which assigns it in setViewModel.
   */
  protected DurationViewModel viewModel;

  protected EmptyStateRecyclerBinding(Object $component$, View $root$, int $localFieldCount,
                                      EmptyStateView $emptyStateView$, RecyclerView $recyclerView$,
                                      CustomSwipeRefreshLayout $swipeRefresh$) {
    // localFieldCount tells the ViewDataBinding base how many observable local fields this binding
    // tracks.
    super($component$, $root$, $localFieldCount);
    this.emptyStateView = $emptyStateView$;
    this.recyclerView = $recyclerView$;
    this.swipeRefresh = $swipeRefresh$;
  }

  /**
   * Implemented by the concrete binding; callers pass in the view model that the layout binds
   * against.
   */
  public abstract void setViewModel(DurationViewModel viewModel);
}
