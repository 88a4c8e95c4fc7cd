/*
 * Binds the profile fragment's fields to views under a root view and routes taps to the fragment's
 * handlers. The constructor looks up each view by id, casts it where the fragment has a typed
 * field, and installs a debouncing click listener on each tappable view, keeping that view in a
 * private holder field. unbind may run only once: it nulls the fragment's fields and removes those
 * listeners, and a second call throws. Eight of the tappable views, from the more menu to the
 * totals sections, have no fragment field and exist here only to carry listeners.
 */
package com.elbelia.forum.feature.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.view.ReputationView;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind nulls it, which is how a repeated unbind is detected.
   */
  private ProfileFragment target;

  private View profilePictureView;

  /**
   * This holder is separate from target.reputationView even though both end up pointing at the
   * same view; unbind clears both.
   */
  private View reputationView;

  private View menuMoreView;

  private View sendPmView;

  private View lastVisitorsView;

  private View messagesView;

  private View qrCodeView;

  private View totalPostsSectionView;

  private View totalFollowersSectionView;

  private View totalFollowingSectionView;

  /**
   * Every id must exist under source with the expected class, or the lookup throws with the quoted
   * description in its message.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshable_view, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    // ProfileActionsView needs no import because it resolves in this package.
    target.profileActionsView = Utils.findRequiredViewAsType(source, R.id.profile_actions, "field 'profileActionsView'", ProfileActionsView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.profile_layout, "field 'linearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_profile_picture, "field 'profilePicture' and method 'onProfilePictureClicked'");
    target.profilePicture = Utils.castView(view, R.id.img_profile_picture, "field 'profilePicture'", ImageView.class);
    profilePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfilePictureClicked();
      }
    });
    // The username, totals, title and warning texts are display fields only and receive no
    // listeners.
    target.usernameText = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'usernameText'", TextView.class);
    target.totalPostText = Utils.findRequiredViewAsType(source, R.id.txt_total_posts, "field 'totalPostText'", TextView.class);
    target.followerText = Utils.findRequiredViewAsType(source, R.id.txt_total_followers, "field 'followerText'", TextView.class);
    target.followingText = Utils.findRequiredViewAsType(source, R.id.txt_total_following, "field 'followingText'", TextView.class);
    target.userTitleText = Utils.findRequiredViewAsType(source, R.id.txt_user_title, "field 'userTitleText'", TextView.class);
    target.warningMessageText = Utils.findRequiredViewAsType(source, R.id.txt_email_warning_message, "field 'warningMessageText'", TextView.class);
    // The reputation view both fills the fragment's typed field and gets a click listener that
    // calls onClickReputation.
    view = Utils.findRequiredView(source, R.id.reputation, "field 'reputationView' and method 'onClickReputation'");
    target.reputationView = Utils.castView(view, R.id.reputation, "field 'reputationView'", ReputationView.class);
    reputationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReputation();
      }
    });
    // followTextView and followLayout get fields only; no listener is attached to them here.
    target.followTextView = Utils.findRequiredViewAsType(source, R.id.other_txt_follow, "field 'followTextView'", ScalableImageTextView.class);
    target.followLayout = Utils.findRequiredViewAsType(source, R.id.other_btn_follow, "field 'followLayout'", FrameLayout.class);
    // onClickMenuMore is the only handler that receives the clicked view, passed on as v; the
    // others take no argument.
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onClickMenuMore'");
    menuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMenuMore(v);
      }
    });
    // Send-message, last-visitors, messages and QR views are bound only for their clicks, so each
    // exists here solely as a holder field.
    view = Utils.findRequiredView(source, R.id.other_btn_send_pm, "method 'onClickSendPmFromOtherProfile'");
    sendPmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendPmFromOtherProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_last_visitors, "method 'onClickButtonLastVisitors'");
    lastVisitorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonLastVisitors();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_messages, "method 'onClickButtonMessages'");
    messagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonMessages();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qr_code, "method 'onClickButtonQrCode'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonQrCode();
      }
    });
    // The three totals sections are clickable containers distinct from the txt_total_* text fields
    // above, so a tap anywhere on a section reaches its handler.
    view = Utils.findRequiredView(source, R.id.total_posts_section, "method 'onClickTotalPost'");
    totalPostsSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTotalPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_followers_section, "method 'onClickFollower'");
    totalFollowersSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFollower();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_following_section, "method 'onClickFollowing'");
    totalFollowingSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFollowing();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local first lets the binding read as cleared while the fragment's fields
    // are still being nulled.
    ProfileFragment target = this.target;
    // Throwing here on a second call keeps the already-null holder fields below from being
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.profileActionsView = null;
    target.linearLayout = null;
    target.profilePicture = null;
    target.usernameText = null;
    target.totalPostText = null;
    target.followerText = null;
    target.followingText = null;
    target.userTitleText = null;
    target.warningMessageText = null;
    target.reputationView = null;
    target.followTextView = null;
    target.followLayout = null;

    // Listeners are removed after the fragment's fields are cleared, and each holder is nulled in
    // turn, so after unbind this binding keeps no view references.
    profilePictureView.setOnClickListener(null);
    profilePictureView = null;
    reputationView.setOnClickListener(null);
    reputationView = null;
    menuMoreView.setOnClickListener(null);
    menuMoreView = null;
    sendPmView.setOnClickListener(null);
    sendPmView = null;
    lastVisitorsView.setOnClickListener(null);
    lastVisitorsView = null;
    messagesView.setOnClickListener(null);
    messagesView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    totalPostsSectionView.setOnClickListener(null);
    totalPostsSectionView = null;
    totalFollowersSectionView.setOnClickListener(null);
    totalFollowersSectionView = null;
    totalFollowingSectionView.setOnClickListener(null);
    totalFollowingSectionView = null;
  }
}
