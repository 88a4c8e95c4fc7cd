/*
 * Binds the fragment_home layout to typed fields. inflate builds the layout and hands its root to
 * bind, which looks up five required child views and one optional pager. If a required view is
 * absent, bind throws a NullPointerException naming the missing resource, so a caller gets either
 * a fully populated binding or none. The root must be a LinearLayout, because bind casts it before
 * building the object.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.elbelia.android.R;
import com.elbelia.android.ui.threadfeedtype.SelectableThreadFeedType;

public final class FragmentHomeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView compactSelector;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SelectableThreadFeedType feedtypeSelector;

  @NonNull
  public final SelectableThreadFeedType foryou;

  @NonNull
  public final FrameLayout hotThreadContainer;

  /**
   * The channel pager of the other version's home (the channel pager HomeFragment in
   * com.elbelia.forum.feature.home). Not required: the built home tab gives it no adapter, so it
   * stays empty there.
   */
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView compactSelector, @NonNull ComposeView composeView,
      @NonNull SelectableThreadFeedType feedtypeSelector,
      @NonNull SelectableThreadFeedType foryou, @NonNull FrameLayout hotThreadContainer,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.compactSelector = compactSelector;
    this.composeView = composeView;
    this.feedtypeSelector = feedtypeSelector;
    this.foryou = foryou;
    this.hotThreadContainer = hotThreadContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so the parent only supplies layout
    // parameters, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a failed lookup breaks out of this
    // labelled block. The code after the block therefore always reports the first required view
    // that was not found, and later views are never searched.
    missingId: {
      id = R.id.compact_selector;
      ImageView compactSelector = ViewBindings.findChildViewById(rootView, id);
      if (compactSelector == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.feedtype_selector;
      SelectableThreadFeedType feedtypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (feedtypeSelector == null) {
        break missingId;
      }

      id = R.id.foryou;
      SelectableThreadFeedType foryou = ViewBindings.findChildViewById(rootView, id);
      if (foryou == null) {
        break missingId;
      }

      id = R.id.hotthread_fragment_container;
      FrameLayout hotThreadContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotThreadContainer == null) {
        break missingId;
      }

      // view_pager is looked up with plain findViewById and has no null check, so viewPager may be
      // null. The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, compactSelector, composeView,
          feedtypeSelector, foryou, hotThreadContainer,
          rootView.findViewById(R.id.view_pager));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
