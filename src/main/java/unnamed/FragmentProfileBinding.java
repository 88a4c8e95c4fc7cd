/*
 * Binds the fragment_profile layout to ten required views plus a nested header binding. inflate
 * builds the tree and passes its root to bind, which looks up each ID in a fixed order. The
 * profile_header view is wrapped by ProfileHeaderBinding.bind as soon as it is found, and the
 * field holds that wrapper rather than the raw view. Any missing ID ends bind with an exception
 * naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import com.elbelia.forum.feature.profile.ProfileActionsView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.EmptyStateView;

public final class FragmentProfileBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLastVisitors;

  @NonNull
  public final Button btnMessages;

  @NonNull
  public final EmptyStateView errorView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final FrameLayout layoutProfile;

  /**
   * otherBtnFollow and otherBtnSendPm are plain View fields, so any view class under those IDs is
   * accepted.
   */
  @NonNull
  public final View otherBtnFollow;

  @NonNull
  public final View otherBtnSendPm;

  @NonNull
  public final TextView otherTxtFollow;

  @NonNull
  public final ProfileActionsView profileActions;

  @NonNull
  public final ProfileHeaderBinding profileHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so every instance comes from bind with all lookups done and the header already
   * wrapped.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnLastVisitors, @NonNull Button btnMessages, @NonNull EmptyStateView errorView, @NonNull FrameLayout layoutContent, @NonNull FrameLayout layoutProfile, @NonNull View otherBtnFollow, @NonNull View otherBtnSendPm, @NonNull TextView otherTxtFollow, @NonNull ProfileActionsView profileActions, @NonNull ProfileHeaderBinding profileHeader, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnLastVisitors = btnLastVisitors;
    this.btnMessages = btnMessages;
    this.errorView = errorView;
    this.layoutContent = layoutContent;
    this.layoutProfile = layoutProfile;
    this.otherBtnFollow = otherBtnFollow;
    this.otherBtnSendPm = otherBtnSendPm;
    this.otherTxtFollow = otherTxtFollow;
    this.profileActions = profileActions;
    this.profileHeader = profileHeader;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attach set to false, the returned view is the
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_last_visitors;
      Button btnLastVisitors = ViewBindings.findChildViewById(rootView, id);
      if (btnLastVisitors == null) {
        break missingId;
      }

      id = R.id.btn_messages;
      Button btnMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnMessages == null) {
        break missingId;
      }

      id = R.id.error_view;
      EmptyStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      FrameLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.other_btn_follow;
      View otherBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (otherBtnFollow == null) {
        break missingId;
      }

      id = R.id.other_btn_send_pm;
      View otherBtnSendPm = ViewBindings.findChildViewById(rootView, id);
      if (otherBtnSendPm == null) {
        break missingId;
      }

      id = R.id.other_txt_follow;
      TextView otherTxtFollow = ViewBindings.findChildViewById(rootView, id);
      if (otherTxtFollow == null) {
        break missingId;
      }

      id = R.id.profile_actions;
      ProfileActionsView profileActions = ViewBindings.findChildViewById(rootView, id);
      if (profileActions == null) {
        break missingId;
      }

      id = R.id.profile_header;
      // Looked up as a plain View, so this null check covers only absence; the typed wrapping
      // happens on the next step.
      View profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }
      // Runs before swipe_refresh is looked up, so anything ProfileHeaderBinding.bind checks or
      // throws happens first, and a missing swipe_refresh is reached only after the header is
      // bound.
      ProfileHeaderBinding binding_profileHeader = ProfileHeaderBinding.bind(profileHeader);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The nested binding is stored in place of the header view found above; the root must be a
      // LinearLayout for the cast.
      return new FragmentProfileBinding((LinearLayout) rootView, btnLastVisitors, btnMessages, errorView, layoutContent, layoutProfile, otherBtnFollow, otherBtnSendPm, otherTxtFollow, profileActions, binding_profileHeader, swipeRefresh);
    }
    // If only swipe_refresh were absent, id is R.id.swipe_refresh here, and the message ends with
    // its full name in the form package:id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
