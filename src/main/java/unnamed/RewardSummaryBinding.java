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

public final class RewardSummaryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View apply;

  @NonNull
  public final TextView emptyStateView;

  @NonNull
  public final RecyclerView rvRewardSummary;

  @NonNull
  public final View searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private RewardSummaryBinding(@NonNull LinearLayout rootView, @NonNull View apply, @NonNull TextView emptyStateView, @NonNull RecyclerView rvRewardSummary, @NonNull View searchBar, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.apply = apply;
    this.emptyStateView = emptyStateView;
    this.rvRewardSummary = rvRewardSummary;
    this.searchBar = searchBar;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
      id = R.id.apply;
      View apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      TextView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.rv_reward_summary;
      RecyclerView rvRewardSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardSummary == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new RewardSummaryBinding((LinearLayout) rootView, apply, emptyStateView, rvRewardSummary, searchBar, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
