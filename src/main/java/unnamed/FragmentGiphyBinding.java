package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class FragmentGiphyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View apply;

  @NonNull
  public final TextView emptyStateView;

  @NonNull
  public final View rcvGiphy;

  @NonNull
  public final View searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentGiphyBinding(@NonNull LinearLayout rootView, @NonNull View apply, @NonNull TextView emptyStateView, @NonNull View rcvGiphy, @NonNull View searchBar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.apply = apply;
    this.emptyStateView = emptyStateView;
    this.rcvGiphy = rcvGiphy;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_giphy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiphyBinding bind(@NonNull View rootView) {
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

      id = R.id.rcv_giphy;
      View rcvGiphy = ViewBindings.findChildViewById(rootView, id);
      if (rcvGiphy == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentGiphyBinding((LinearLayout) rootView, apply, emptyStateView, rcvGiphy, searchBar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
