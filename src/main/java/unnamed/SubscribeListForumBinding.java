/*
 * Holds the empty_state_view, recycler_view and swipe_container children of the
 * subscribe_list_forum layout, plus its LinearLayout root. inflate builds the view tree and hands
 * its root to bind, which finds all three by id or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class SubscribeListForumBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private SubscribeListForumBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateView emptyStateView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeListForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching with true would make inflate return the
    // parent, so addView attaches the new root when asked.
    View root = inflater.inflate(R.layout.subscribe_list_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeListForumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, with id set before each one, so the block exits with id naming
    // the first view not found. For example, the message names recycler_view when empty_state_view
    // is present but recycler_view is not.
    missingId: {
      id = R.id.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new SubscribeListForumBinding((LinearLayout) rootView, emptyStateView, recyclerView, swipeContainer);
    }
    // The missing view is reported by its resource name, and the binding is never built with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
