/*
 * Binds the fragment_last_visitor layout to typed fields for five required views: inflate builds
 * the view tree and hands its root to bind, which looks each view up by ID and throws on the first
 * one absent. The object only holds references and changes nothing in the views.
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

public final class FragmentLastVisitorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  /**
   * Kept as a plain View rather than a nested binding, so code that reaches into the header must
   * find its children itself.
   */
  @NonNull
  public final View headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView visitCountTextView;

  private FragmentLastVisitorBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateView emptyStateView, @NonNull View headerBinding, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView visitCountTextView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.visitCountTextView = visitCountTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is done
    // separately so that inflate returns the layout's own root, which is what bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_last_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view in lookup order; with both header_binding and swipe_container absent, only
    // header_binding is reported.
    missingId: {
      id = R.id.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.header_binding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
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

      id = R.id.visit_count_text_view;
      TextView visitCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitCountTextView == null) {
        break missingId;
      }

      return new FragmentLastVisitorBinding((LinearLayout) rootView, emptyStateView, headerBinding, recyclerView, swipeContainer, visitCountTextView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
