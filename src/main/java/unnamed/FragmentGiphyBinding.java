/*
 * View binding for a LinearLayout root holding an empty-state view, the rcvGiphy RecyclerView, an
 * included search bar and a SwipeRefreshLayout. bind looks the children up by id in that order,
 * wraps the included bar in its own binding, and throws naming the first id it cannot find.
 * inflate creates the layout and then calls bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public final class FragmentGiphyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView rcvGiphy;

  /**
   * Holds the binding of the included search bar layout, not the bar's view itself.
   */
  @NonNull
  public final PartialSearchBarBinding searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentGiphyBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateView emptyStateView, @NonNull RecyclerView rcvGiphy, @NonNull PartialSearchBarBinding searchBar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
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
    // Binding runs after any attach, so a failed bind still leaves the view added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGiphyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.rcv_giphy;
      RecyclerView rcvGiphy = ViewBindings.findChildViewById(rootView, id);
      if (rcvGiphy == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Looked up as a plain View and then handed to PartialSearchBarBinding.bind, so the bar's
      // own children are looked up there, not here.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      PartialSearchBarBinding binding_searchBar = PartialSearchBarBinding.bind(searchBar);

      // Looked up only after the search bar is bound; if it is not found, that nested binding is
      // discarded along with the exception.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentGiphyBinding((LinearLayout) rootView, emptyStateView, rcvGiphy, binding_searchBar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
