/*
 * Binds the views of a RelativeLayout-rooted screen: app bar, toolbar, fragment container, a
 * quick-navigation bottom bar with its background view, and a nested search_suggestion layout.
 * bind walks the ids in a fixed order. It either returns a binding that holds all of them or
 * throws with the name of the first view it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elbelia.android.R;

public final class MainLayoutBinding {
   public final AppBarLayout appbar;
   public final View bgQuickNavigationBottombar;
   public final FrameLayout mainFragmentContainer;
   public final FrameLayout quickNavigationBottombar;
   private final RelativeLayout rootView;
   public final SearchSuggestionBinding searchSuggestion;
   public final Toolbar topToolbar;

   private MainLayoutBinding(RelativeLayout rootView, AppBarLayout appbar, View bgQuickNavigationBottombar, FrameLayout mainFragmentContainer, FrameLayout quickNavigationBottombar, SearchSuggestionBinding searchSuggestion, Toolbar topToolbar) {
      this.rootView = rootView;
      this.appbar = appbar;
      this.bgQuickNavigationBottombar = bgQuickNavigationBottombar;
      this.mainFragmentContainer = mainFragmentContainer;
      this.quickNavigationBottombar = quickNavigationBottombar;
      this.searchSuggestion = searchSuggestion;
      this.topToolbar = topToolbar;
   }

   /**
    * Each id is stored before its lookup, so the NullPointerException names the view that failed.
    * For example, with no main_fragment_container present, id equals R.id.main_fragment_container
    * when the checks stop.
    */
   public static MainLayoutBinding bind(View rootView) {
      int id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar != null) {
         id = R.id.bg_quick_navigation_bottombar;
         View bgQuickNavigationBottombar = ViewBindings.findChildViewById(rootView, R.id.bg_quick_navigation_bottombar);
         if (bgQuickNavigationBottombar != null) {
            id = R.id.main_fragment_container;
            FrameLayout mainFragmentContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.main_fragment_container);
            if (mainFragmentContainer != null) {
               id = R.id.quick_navigation_bottombar;
               FrameLayout quickNavigationBottombar = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.quick_navigation_bottombar);
               if (quickNavigationBottombar != null) {
                  id = R.id.search_suggestion;
                  View searchSuggestion = ViewBindings.findChildViewById(rootView, R.id.search_suggestion);
                  if (searchSuggestion != null) {
                     // The search_suggestion child is wrapped by SearchSuggestionBinding.bind
                     // before top_toolbar is looked up, so any failure in that nested bind
                     // propagates before the toolbar is checked.
                     SearchSuggestionBinding searchSuggestionBinding = SearchSuggestionBinding.bind(searchSuggestion);
                     id = R.id.top_toolbar;
                     Toolbar topToolbar = (Toolbar)ViewBindings.findChildViewById(rootView, R.id.top_toolbar);
                     if (topToolbar != null) {
                        // The cast requires the root view to be a RelativeLayout.
                        return new MainLayoutBinding((RelativeLayout)rootView, appbar, bgQuickNavigationBottombar, mainFragmentContainer, quickNavigationBottombar, searchSuggestionBinding, topToolbar);
                     }
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
