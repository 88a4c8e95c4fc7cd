/*
 * Holds the views of the bank account destination list layout as final fields, plus two bindable
 * variables: a presenter and a view model. The abstract setters are left to a concrete subclass.
 * The getters only return the protected fields, so they yield null until that subclass stores a
 * value. The views are fixed at construction and never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.feature.bankaccount.destinationlist.DestinationListFragment;

public abstract class BankAccountDestinationListBinding extends ViewDataBinding {
  /**
   * Read by getPresenter; only a subclass assigns it.
   */
  protected DestinationListFragment presenter;

  protected BankAccountDestinationViewModel viewModel;

  @NonNull
  public final Button btnAddBank;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView errorText;

  /**
   * Arguments are stored under different names: button becomes btnAddBank, emptyContainer becomes
   * emptyStateView and swipeRefresh becomes swipeContainer.
   */
  protected BankAccountDestinationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView imageView, TextView emptyText,
      RelativeLayout emptyContainer, RecyclerView recyclerView,
      CustomSwipeRefreshLayout swipeRefresh, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBank = button;
    this.imageView = imageView;
    this.emptyText = emptyText;
    this.emptyStateView = emptyContainer;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeRefresh;
    this.errorText = errorText;
  }

  public abstract void setPresenter(@Nullable DestinationListFragment presenter);

  public abstract void setViewModel(@Nullable BankAccountDestinationViewModel viewModel);

  @Nullable
  public DestinationListFragment getPresenter() {
    return presenter;
  }

  @Nullable
  public BankAccountDestinationViewModel getViewModel() {
    return viewModel;
  }
}
