package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elbelia.android.R;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public final class ConnectionListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PartialSearchBarBinding searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ConnectionListBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateView emptyStateView, @NonNull RecyclerView recyclerView, @NonNull PartialSearchBarBinding searchLayout, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The connections screen (ConnectionListActivity): its bar, tabs and pages. */
  @NonNull
  public static ConnectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return shows(inflate(inflater, null, false), true);
  }

  /** A page of the connections screen (ConnectionFragment): its search bar and list. */
  @NonNull
  public static ConnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return shows(bind(root), false);
  }

  /** The screen and each of its pages inflate this one layout: each shows only its own views. */
  private static ConnectionListBinding shows(ConnectionListBinding binding, boolean screen) {
    int screenViews = screen ? View.VISIBLE : View.GONE;
    binding.toolbar.setVisibility(screenViews);
    binding.tabLayout.setVisibility(screenViews);
    binding.viewPager.setVisibility(screenViews);
    binding.searchLayout.getRoot().setVisibility(screen ? View.GONE : View.VISIBLE);
    binding.swipeRefresh.setVisibility(screen ? View.GONE : View.VISIBLE);
    return binding;
  }

  @NonNull
  public static ConnectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      PartialSearchBarBinding binding_searchLayout = PartialSearchBarBinding.bind(searchLayout);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ConnectionListBinding((LinearLayout) rootView, emptyStateView, recyclerView, binding_searchLayout, swipeRefresh, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
