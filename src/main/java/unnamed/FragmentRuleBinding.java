/*
 * Data-binding holder for the rule screen. It keeps final references to the button, empty-state
 * view, list, container and swipe-refresh layout handed in by a subclass, along with a protected
 * view model that subclasses set through setViewModel. Callers get an instance by inflating the
 * fragment_rule layout and casting the binding the data-binding runtime returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public abstract class FragmentRuleBinding extends ViewDataBinding {
  public final AppCompatButton ruleButton;

  public final EmptyStateView emptyState;

  public final RecyclerView ruleList;

  public final LinearLayout ruleContainer;

  public final CustomSwipeRefreshLayout refreshLayout;

  protected ListRuleViewModel viewModel;

  protected FragmentRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton ruleButton, EmptyStateView emptyState, RecyclerView ruleList,
      LinearLayout ruleContainer, CustomSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleButton = ruleButton;
    this.emptyState = emptyState;
    this.ruleList = ruleList;
    this.ruleContainer = ruleContainer;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Subclasses implement this. The base class only declares the protected viewModel field they can
   * store it in.
   */
  public abstract void setViewModel(ListRuleViewModel viewModel);

  /**
   * Same as the deprecated overload called with DataBindingUtil.getDefaultComponent().
   */
  public static FragmentRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRuleBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and has
    // no parent layout params; the caller must attach it.
    return (FragmentRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rule, null, false, component);
  }
}
