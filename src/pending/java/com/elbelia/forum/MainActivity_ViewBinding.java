/*
 * Connects a MainActivity's view fields to views found by id in a source view, and clears them
 * again on unbind. The constructor must run before the activity uses those fields, and unbind may
 * be called only once. The target reference doubles as the flag that records whether binding is
 * still live.
 */
package com.elbelia.forum;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbelia.android.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or for the typed calls a view of another class, stops
    // binding with an exception that names the field.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.fabCreate = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabCreate'", FloatingActionButton.class);
    target.bottomBar = Utils.findRequiredView(source, R.id.quick_navigation_bottombar, "field 'bottomBar'");
    target.searchSuggestion = Utils.findRequiredView(source, R.id.search_suggestion, "field 'searchSuggestion'");
    target.forumSearchSuggestion = Utils.findRequiredView(source, R.id.forum_search_suggestion, "field 'forumSearchSuggestion'");
    target.forumSuggestionsRv = Utils.findRequiredViewAsType(source, R.id.list_forum_suggestion, "field 'forumSuggestionsRv'", RecyclerView.class);
    target.listSearchTopKeywords = Utils.findRequiredViewAsType(source, R.id.list_search_top_keywords, "field 'listSearchTopKeywords'", RecyclerView.class);
    target.listSearchHistory = Utils.findRequiredViewAsType(source, R.id.list_search_history, "field 'listSearchHistory'", RecyclerView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views so they are not held after
    // unbind.
    target.drawerLayout = null;
    target.appBarLayout = null;
    target.fabCreate = null;
    target.bottomBar = null;
    target.searchSuggestion = null;
    target.forumSearchSuggestion = null;
    target.forumSuggestionsRv = null;
    target.listSearchTopKeywords = null;
    target.listSearchHistory = null;
    target.divider = null;
  }
}
