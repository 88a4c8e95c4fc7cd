/*
 * Binds the tab activity layout: inflate creates the layout and passes its root to bind, which
 * looks up four required child views (floating button, tab layout, toolbar, view pager) by id and
 * wraps them with the coordinator-layout root. The one-argument inflate uses no parent and never
 * attaches. A missing child makes bind throw rather than return a partial binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.elbelia.android.R;

public final class PartialTabActivityBinding {
  private final CoordinatorLayout rootView;

  public final FloatingActionButton fab;

  public final TabLayout tablayout;

  public final Toolbar topToolbar;

  public final ViewPager viewpager;

  private PartialTabActivityBinding(CoordinatorLayout rootView, FloatingActionButton fab,
      TabLayout tablayout, Toolbar topToolbar, ViewPager viewpager) {
    this.rootView = rootView;
    this.fab = fab;
    this.tablayout = tablayout;
    this.topToolbar = topToolbar;
    this.viewpager = viewpager;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static PartialTabActivityBinding inflate(LayoutInflater inflater) {
    // With attachToParent false the attach branch is skipped, so a null parent is accepted here.
    return inflate(inflater, null, false);
  }

  public static PartialTabActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is handled below instead of here; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.partial_tab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartialTabActivityBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path, where id still holds the id of the first missing
    // view.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Assumes the layout's root is a CoordinatorLayout; another root type throws
      // ClassCastException.
      return new PartialTabActivityBinding((CoordinatorLayout) rootView, fab, tablayout, topToolbar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
