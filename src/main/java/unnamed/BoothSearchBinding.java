/*
 * Binds the booth_search layout's views to typed fields: a LinearLayout root holding an
 * EmptyStateView, a RecyclerView, an included search bar and a SwipeRefreshLayout. inflate builds
 * the view tree detached, adds it to the parent only when asked, then hands it to bind. bind looks
 * up every child by id and throws on the first one it cannot find.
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

public final class BoothSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.elbelia.forum.commonui.widget.EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the included search bar layout, so that layout's own child views are reached through
   * this nested binding.
   */
  @NonNull
  public final PartialSearchBarBinding searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private BoothSearchBinding(@NonNull LinearLayout rootView, @NonNull com.elbelia.forum.commonui.widget.EmptyStateView emptyStateView, @NonNull RecyclerView recyclerView, @NonNull PartialSearchBarBinding searchBar, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root itself; a true attachToParent needs a
    // non-null parent, since the root is added to it here.
    View root = inflater.inflate(R.layout.booth_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoothSearchBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first required view
    // not found. The lookup order decides which id the exception reports.
    int id;
    missingId: {
      id = R.id.empty_state_view;
      com.elbelia.forum.commonui.widget.EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new BoothSearchBinding((LinearLayout) rootView, emptyStateView, recyclerView, PartialSearchBarBinding.bind(searchBar), swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
