/*
 * Binds the views of the channel layout to typed fields. inflate turns the layout into a view tree
 * and hands its root to bind, which looks up the compact selector, feed type selector, bottom
 * toolbar and toolbar by id and builds the holder. The root must be a LinearLayout, and a missing
 * child aborts bind with a NullPointerException naming its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.android.ui.threadfeedtype.SelectableThreadFeedType;

public final class ChannelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView compactSelector;

  @NonNull
  public final SelectableThreadFeedType feedtypeSelector;

  @NonNull
  public final PartialBottomToolbarBinding quickNavigationBottombar;

  @NonNull
  public final Toolbar toolbar;

  private ChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView compactSelector, @NonNull SelectableThreadFeedType feedtypeSelector, @NonNull PartialBottomToolbarBinding quickNavigationBottombar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.compactSelector = compactSelector;
    this.feedtypeSelector = feedtypeSelector;
    this.quickNavigationBottombar = quickNavigationBottombar;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take the root's layout params from parent
    // while the adding happens in the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first child not
    // found, which the throw below names.
    int id;
    missingId: {
      id = R.id.compact_selector;
      ImageView compactSelector = ViewBindings.findChildViewById(rootView, id);
      if (compactSelector == null) {
        break missingId;
      }

      id = R.id.feedtype_selector;
      SelectableThreadFeedType feedtypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (feedtypeSelector == null) {
        break missingId;
      }

      id = R.id.quick_navigation_bottombar;
      View quickNavigationBottombar = ViewBindings.findChildViewById(rootView, id);
      if (quickNavigationBottombar == null) {
        break missingId;
      }
      // The bottom bar's view goes to PartialBottomToolbarBinding.bind, and the binding it returns
      // is stored rather than the raw view.
      PartialBottomToolbarBinding binding_quickNavigationBottombar = PartialBottomToolbarBinding.bind(quickNavigationBottombar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ChannelBinding((LinearLayout) rootView, compactSelector, feedtypeSelector, binding_quickNavigationBottombar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
