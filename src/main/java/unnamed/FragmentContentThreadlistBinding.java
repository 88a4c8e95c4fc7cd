/*
 * View binding for a LinearLayout root holding a pagination view, a thread RecyclerView and a
 * SwipeRefreshLayout. inflate builds the layout and passes it to bind, which looks each child up
 * by id in a fixed order and wraps them. The first child not found ends the search with an
 * exception naming its resource.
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
import com.elbelia.forum.ui.widget.PaginationView;

public final class FragmentContentThreadlistBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaginationView paginationView;

  @NonNull
  public final RecyclerView rvThreadList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentContentThreadlistBinding(@NonNull LinearLayout rootView, @NonNull PaginationView paginationView, @NonNull RecyclerView rvThreadList, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.paginationView = paginationView;
    this.rvThreadList = rvThreadList;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentThreadlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind gets the layout's own root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_content_threadlist, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentThreadlistBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id being searched, so after a break it names the view that was not found.
    missingId: {
      id = R.id.pagination_view;
      PaginationView paginationView = ViewBindings.findChildViewById(rootView, id);
      if (paginationView == null) {
        break missingId;
      }

      id = R.id.rv_thread_list;
      RecyclerView rvThreadList = ViewBindings.findChildViewById(rootView, id);
      if (rvThreadList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentContentThreadlistBinding((LinearLayout) rootView, paginationView, rvThreadList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
