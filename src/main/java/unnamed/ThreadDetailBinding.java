/*
 * Holds typed references to the views of the thread-detail layout, so each view is looked up by ID
 * only once. inflate builds the view tree from the layout resource and passes it to bind. bind
 * finds each required child, wraps the fab-menu and quick-reply-bar views in their own bindings,
 * and throws with the missing view's resource name on the first absent ID. The root view must be a
 * CoordinatorLayout, because bind casts it to that type.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.elbelia.forum.ui.widget.PaginationView;

public final class ThreadDetailBinding {
  /**
   * Only getRoot exposes this field, typed as CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final PaginationView paginationView;

  public final EmptyStateView emptyStateView;

  public final FabMenuBinding fabMenu;

  public final FrameLayout frameOverlay;

  public final ScalableImageTextView goToTopButton;

  public final FrameLayout mainFragmentContainer;

  public final QuickReplyBarBinding quickReplyBar;

  public final FrameLayout scrollLayout;

  public final FrameLayout sheetFragmentContainer;

  public final Toolbar topToolbar;

  private ThreadDetailBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, PaginationView paginationView,
      EmptyStateView emptyStateView, FabMenuBinding fabMenu,
      FrameLayout frameOverlay, ScalableImageTextView goToTopButton,
      FrameLayout mainFragmentContainer, QuickReplyBarBinding quickReplyBar,
      FrameLayout scrollLayout, FrameLayout sheetFragmentContainer,
      Toolbar topToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.paginationView = paginationView;
    this.emptyStateView = emptyStateView;
    this.fabMenu = fabMenu;
    this.frameOverlay = frameOverlay;
    this.goToTopButton = goToTopButton;
    this.mainFragmentContainer = mainFragmentContainer;
    this.quickReplyBar = quickReplyBar;
    this.scrollLayout = scrollLayout;
    this.sheetFragmentContainer = sheetFragmentContainer;
    this.topToolbar = topToolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ThreadDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ThreadDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the returned binding
    // wraps the inflated root rather than the parent. parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_thread_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThreadDetailBinding bind(View rootView) {
    // Holds the ID being looked up, so the code after the labeled block can name whichever view
    // was missing.
    int id;
    // Any missing view breaks out of this block. Reaching the end of the block means every view
    // was found, and the method returns from inside it.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_page_navigation;
      PaginationView paginationView = ViewBindings.findChildViewById(rootView, id);
      if (paginationView == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      View fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }
      // The fab menu's root view is passed to FabMenuBinding.bind, which gives nested typed
      // references instead of a plain View.
      FabMenuBinding binding_fabMenu = FabMenuBinding.bind(fabMenu);

      id = R.id.frame_overlay;
      FrameLayout frameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlay == null) {
        break missingId;
      }

      id = R.id.go_to_top;
      ScalableImageTextView goToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (goToTopButton == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.quick_reply_bottom_bar;
      View quickReplyBar = ViewBindings.findChildViewById(rootView, id);
      if (quickReplyBar == null) {
        break missingId;
      }
      // Like the fab menu, the quick reply bar's root is wrapped in its own binding class.
      QuickReplyBarBinding binding_quickReplyBar = QuickReplyBarBinding.bind(quickReplyBar);

      id = R.id.scroll_layout;
      FrameLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sheet_fragment_container;
      FrameLayout sheetFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetFragmentContainer == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a CoordinatorLayout; any other root throws
      // ClassCastException here.
      return new ThreadDetailBinding((CoordinatorLayout) rootView, appBarLayout, paginationView,
          emptyStateView, binding_fabMenu, frameOverlay, goToTopButton, mainFragmentContainer,
          binding_quickReplyBar, scrollLayout, sheetFragmentContainer, topToolbar);
    }
    // For example, if top_toolbar is absent, id still holds R.id.top_toolbar, and the message ends
    // with that ID's full resource name in the form package:id/top_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
