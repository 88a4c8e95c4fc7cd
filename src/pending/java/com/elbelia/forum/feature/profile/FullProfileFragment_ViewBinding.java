/*
 * Connects a FullProfileFragment to the views of its profile layout. The constructor assigns each
 * required view to a fragment field and sends clicks on two of them, the profile picture and the
 * reputation view, to handlers on the fragment through DebouncingClickListener. The two clickable
 * views are also kept in this binding, so unbind can detach their listeners after nulling the
 * fragment's fields. unbind may run once, and a second call throws because the target is already
 * cleared.
 */
package com.elbelia.forum.feature.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.view.ReputationView;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class FullProfileFragment_ViewBinding implements Unbinder {
  private FullProfileFragment target;

  /**
   * Held so unbind can still reach the profile picture and remove its click listener after the
   * fragment's own field has been nulled.
   */
  private View profilePictureView;

  /**
   * Serves the same role as profilePictureView, for the reputation view's listener.
   */
  private View reputationClickView;

  public FullProfileFragment_ViewBinding(final FullProfileFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a missing id or a wrong view type throws during
    // construction, before any later fields are assigned.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshable_view, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    // The view is found once as a plain View, so the same instance serves both the typed field and
    // the click handler, and castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_profile_picture, "field 'profilePicture' and method 'onProfilePictureClicked'");
    target.profilePicture = Utils.castView(view, R.id.img_profile_picture, "field 'profilePicture'", ImageView.class);
    profilePictureView = view;
    // doClick calls the fragment's handler, and target is a final parameter so that this anonymous
    // class can capture it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfilePictureClicked();
      }
    });
    target.usernameText = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'usernameText'", TextView.class);
    target.userTitleText = Utils.findRequiredViewAsType(source, R.id.txt_user_title, "field 'userTitleText'", TextView.class);
    // Uses the same find-then-cast pattern as the profile picture, here typed as ReputationView.
    view = Utils.findRequiredView(source, R.id.reputation, "field 'reputationView' and method 'onClickReputationView'");
    target.reputationView = Utils.castView(view, R.id.reputation, "field 'reputationView'", ReputationView.class);
    reputationClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReputationView();
      }
    });
    target.memberSince = Utils.findRequiredViewAsType(source, R.id.txt_member_since, "field 'memberSince'", TextView.class);
    target.layoutLastLogin = Utils.findRequiredViewAsType(source, R.id.last_login, "field 'layoutLastLogin'", LinearLayout.class);
    target.lastLogin = Utils.findRequiredViewAsType(source, R.id.txt_last_login, "field 'lastLogin'", TextView.class);
    target.totalPostText = Utils.findRequiredViewAsType(source, R.id.txt_total_post, "field 'totalPostText'", TextView.class);
    target.badgeSection = Utils.findRequiredViewAsType(source, R.id.badges_section, "field 'badgeSection'", BadgesView.class);
    // divider is stored as a plain View because no specific type is required for it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.biography = Utils.findRequiredViewAsType(source, R.id.txt_user_bio, "field 'biography'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'userId'", TextView.class);
    target.previousUsername = Utils.findRequiredViewAsType(source, R.id.txt_previous_username, "field 'previousUsername'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.txt_real_name, "field 'realName'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'gender'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'email'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'address'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.txt_province, "field 'province'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'country'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'phoneNumber'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.txt_birthday, "field 'birthday'", TextView.class);
    target.emptyProfileTextView = Utils.findRequiredViewAsType(source, R.id.txt_empty_profile, "field 'emptyProfileTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FullProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind fail fast at the check above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.profilePicture = null;
    target.usernameText = null;
    target.userTitleText = null;
    target.reputationView = null;
    target.memberSince = null;
    target.layoutLastLogin = null;
    target.lastLogin = null;
    target.totalPostText = null;
    target.badgeSection = null;
    target.divider = null;
    target.biography = null;
    target.userId = null;
    target.previousUsername = null;
    target.realName = null;
    target.gender = null;
    target.email = null;
    target.address = null;
    target.province = null;
    target.country = null;
    target.phoneNumber = null;
    target.birthday = null;
    target.emptyProfileTextView = null;

    // The listeners are removed because the anonymous click classes capture the fragment, and the
    // views would otherwise keep it reachable.
    profilePictureView.setOnClickListener(null);
    profilePictureView = null;
    reputationClickView.setOnClickListener(null);
    reputationClickView = null;
  }
}
