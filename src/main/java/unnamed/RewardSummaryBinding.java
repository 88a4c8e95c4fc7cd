/*
 * Binds the reward_summary layout: inflate creates the tree and passes its root to bind, which
 * resolves seven child views by id and returns a binding over them and the root LinearLayout,
 * throwing on the first one missing. The search bar is found as a plain view and wrapped in its
 * own PartialSearchBarBinding, so that binding's bind checks its inner views as well.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.forum.commonui.widget.EmptyStateView;

/**
 * The reward summary (RewardSummaryFragment): the search bar (the booth search's partial_search_bar),
 * the total-reward header (its container, label and value), the booth list in its refresh view and
 * the empty state.
 */
public final class RewardSummaryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView rvRewardSummary;

  /**
   * A nested binding, not a view; its root is this layout's search_bar view.
   */
  @NonNull
  public final PartialSearchBarBinding searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout totalRewardContainer;

  @NonNull
  public final TextView totalRewardLabel;

  @NonNull
  public final TextView totalRewardValue;

  private RewardSummaryBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateView emptyStateView,
      @NonNull RecyclerView rvRewardSummary, @NonNull PartialSearchBarBinding searchBar,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull LinearLayout totalRewardContainer,
      @NonNull TextView totalRewardLabel, @NonNull TextView totalRewardValue) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.rvRewardSummary = rvRewardSummary;
    this.searchBar = searchBar;
    this.swipeContainer = swipeContainer;
    this.totalRewardContainer = totalRewardContainer;
    this.totalRewardLabel = totalRewardLabel;
    this.totalRewardValue = totalRewardValue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the view while still using parent for layout
    // params; a true flag then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.reward_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with both rv_reward_summary and
      // total_reward_label absent the error names rv_reward_summary only.
      id = R.id.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.rv_reward_summary;
      RecyclerView rvRewardSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardSummary == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Held as a plain View; only its presence is checked here, and its typed inner views come
      // from PartialSearchBarBinding.bind below.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.total_reward_container;
      LinearLayout totalRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalRewardContainer == null) {
        break missingId;
      }

      id = R.id.total_reward_label;
      TextView totalRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalRewardLabel == null) {
        break missingId;
      }

      id = R.id.total_reward_value;
      TextView totalRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (totalRewardValue == null) {
        break missingId;
      }

      // PartialSearchBarBinding.bind runs only after all seven lookups succeed, and anything it
      // throws leaves this method without a binding.
      return new RewardSummaryBinding((LinearLayout) rootView, emptyStateView, rvRewardSummary,
          PartialSearchBarBinding.bind(searchBar), swipeContainer, totalRewardContainer,
          totalRewardLabel, totalRewardValue);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
