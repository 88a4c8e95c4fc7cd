/*
 * Binds the views of the fragment_search_thread layout to typed fields. inflate always inflates
 * unattached, adds the root to the parent itself when asked, and passes it to bind. bind finds six
 * required children by ID in a fixed order and returns a binding only if each is present. A
 * missing child stops the lookups and produces a NullPointerException carrying that view's
 * resource name, and the root itself is cast to FrameLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.elbelia.forum.feature.search.fab.TintableFloatingActionButton;
import com.elbelia.forum.feature.search.fab.TintableFloatingActionMenu;

public final class FragmentSearchThreadBinding {
   /**
    * Layout root exposed through getRootView; the other fields are views found beneath it.
    */
   private final FrameLayout rootView;

   public final EmptyStateView emptyStateView;

   public final TintableFloatingActionMenu fabMenu;

   public final TintableFloatingActionButton fabSort;

   public final FrameLayout frameOverlay;

   public final RecyclerView recyclerView;

   public final CustomSwipeRefreshLayout swipeContainer;

   /**
    * Reachable only through bind, which calls it after all six lookups returned non-null views.
    */
   private FragmentSearchThreadBinding(FrameLayout rootView,
                                       EmptyStateView emptyStateView,
                                       TintableFloatingActionMenu fabMenu,
                                       TintableFloatingActionButton fabSort,
                                       FrameLayout frameOverlay,
                                       RecyclerView recyclerView,
                                       CustomSwipeRefreshLayout swipeContainer) {
      this.rootView = rootView;
      this.emptyStateView = emptyStateView;
      this.fabMenu = fabMenu;
      this.fabSort = fabSort;
      this.frameOverlay = frameOverlay;
      this.recyclerView = recyclerView;
      this.swipeContainer = swipeContainer;
   }

   public FrameLayout getRootView() {
      return rootView;
   }

   public static FragmentSearchThreadBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
      // attachToRoot is false so the inflated root, not the parent, is what bind receives.
      View root = inflater.inflate(R.layout.fragment_search_thread, parent, false);
      if (attachToParent) {
         // Requires a non-null parent when attachToParent is true.
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentSearchThreadBinding bind(View rootView) {
      // Tracks the ID of the lookup in progress; after a break it is the missing view's ID.
      int id;
      missingId: {
         id = R.id.empty_state_view;
         EmptyStateView emptyStateView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
         if (emptyStateView == null) {
            break missingId;
         }

         id = R.id.fab_menu;
         TintableFloatingActionMenu fabMenu = (TintableFloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
         if (fabMenu == null) {
            break missingId;
         }

         id = R.id.fab_sort;
         TintableFloatingActionButton fabSort = (TintableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
         if (fabSort == null) {
            break missingId;
         }

         id = R.id.frame_overlay;
         FrameLayout frameOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
         if (frameOverlay == null) {
            break missingId;
         }

         id = R.id.recycler_view;
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.swipe_container;
         CustomSwipeRefreshLayout swipeContainer = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
         if (swipeContainer == null) {
            break missingId;
         }

         // All six views exist here; the FrameLayout cast fails with ClassCastException for any
         // other root type.
         return new FragmentSearchThreadBinding((FrameLayout) rootView, emptyStateView, fabMenu,
             fabSort, frameOverlay, recyclerView, swipeContainer);
      }
      // Reached only by a break out of the labeled block, with id still set to the failed lookup.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
