/*
 * Holds typed references to the views of the category-list layout. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, and then hands the root to bind.
 * bind looks up each required child by ID in a fixed order and builds a nested FilterLayoutBinding
 * for the filter view. If any lookup returns null, it throws NullPointerException naming that ID.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public final class FragmentCategoryListBinding {
   private final RelativeLayout rootView;
   public final EmptyStateView emptyStateView;
   public final FilterLayoutBinding filterLayout;
   public final RecyclerView categoryList;
   public final CustomSwipeRefreshLayout refreshLayout;

   private FragmentCategoryListBinding(RelativeLayout rootView, EmptyStateView emptyStateView, FilterLayoutBinding filterLayout, RecyclerView categoryList, CustomSwipeRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.emptyStateView = emptyStateView;
      this.filterLayout = filterLayout;
      this.categoryList = categoryList;
      this.refreshLayout = refreshLayout;
   }

   public RelativeLayout getRoot() {
      return this.rootView;
   }

   public static FragmentCategoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false so the call returns the layout's own root and not the
      // parent. The root is then added by hand, so bind always receives it; parent must be
      // non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentCategoryListBinding bind(View rootView) {
      // id always holds the ID currently being looked up. When a lookup returns null, the nested
      // ifs fall through with id still naming the view that was not found.
      int id = R.id.empty_state_view;
      EmptyStateView emptyStateView = (EmptyStateView)ViewBindings.findChildViewById(rootView, R.id.empty_state_view);
      if (emptyStateView != null) {
         id = R.id.filter_layout;
         View filterView = ViewBindings.findChildViewById(rootView, R.id.filter_layout);
         if (filterView != null) {
            // The filter view gets its own binding built from the found view, before the remaining
            // lookups run.
            FilterLayoutBinding filterLayout = FilterLayoutBinding.bind(filterView);
            id = R.id.rcv_category_list;
            RecyclerView categoryList = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rcv_category_list);
            if (categoryList != null) {
               id = R.id.srl_refresh;
               CustomSwipeRefreshLayout refreshLayout = (CustomSwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.srl_refresh);
               if (refreshLayout != null) {
                  // The cast requires the layout root to be a RelativeLayout; any other root type
                  // throws ClassCastException here.
                  return new FragmentCategoryListBinding((RelativeLayout)rootView, emptyStateView, filterLayout, categoryList, refreshLayout);
               }
            }
         }
      }

      // Reached only after a failed lookup. For example, if rcv_category_list is absent, id still
      // holds that ID and the message ends with its resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
