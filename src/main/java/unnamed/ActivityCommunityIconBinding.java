/*
 * Inflates or binds activity_community_icon, a LinearLayout holding a toolbar and a FrameLayout
 * that hosts a fragment, and keeps both children as final fields. Both inflate methods end in
 * bind, which returns the binding only when both ids are found and otherwise throws naming the
 * missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ActivityCommunityIconBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommunityIconBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainFragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainFragmentContainer = mainFragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attach is false so the layout's own root
    // comes back, and it is added to parent by hand when asked.
    View root = inflater.inflate(R.layout.activity_community_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: main_fragment_container is checked first, so if
    // both are missing the message names it.
    missingId: {
      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCommunityIconBinding((LinearLayout) rootView, mainFragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
