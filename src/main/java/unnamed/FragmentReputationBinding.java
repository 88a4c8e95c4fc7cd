/*
 * Exposes the reputation screen's views as fields: an EmptyStateView, a FrameLayout and a TextView
 * for the total, a list and a CustomSwipeRefreshLayout. inflate builds the layout and passes its
 * root to bind, which resolves the five ids in order and either returns a complete binding or
 * throws when any lookup finds nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public final class FragmentReputationBinding {
  /**
   * Kept private and read through getRoot. It is typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final FrameLayout layoutTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textTotal;

  private FragmentReputationBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateView emptyStateView, @NonNull FrameLayout layoutTotal, @NonNull RecyclerView recyclerView, @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.layoutTotal = layoutTotal;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textTotal = textTotal;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and makes it return the layout
    // root. parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_reputation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReputationBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id pointing at the view that
    // was not found. For example, if layout_total is absent, emptyStateView is found first, and
    // then the break happens with id set to R.id.layout_total.
    missingId: {
      id = R.id.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.layout_total;
      FrameLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      return new FragmentReputationBinding((LinearLayout) rootView, emptyStateView, layoutTotal, recyclerView, swipeRefreshLayout, textTotal);
    }
    // Reached only through a break. The message carries the resource name of the first missing id,
    // for example ending in id/text_total when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
