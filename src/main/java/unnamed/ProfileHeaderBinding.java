/*
 * Wraps a header view that is already inflated, since only bind is offered here. bind looks up
 * fourteen descendants of the root one after another and stops at the first one that is absent.
 * When all are found, it builds a binding whose fields stay fixed for its lifetime. The root
 * itself is exposed twice, through getRoot and through layoutHeader.
 */
package unnamed;

import com.elbelia.core.ui.view.ReputationView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

/**
 * View binding of the profile header that fragment_profile includes under R.id.profile_header:
 * avatar and border, names, counters and their sections, the reputation view, the e-mail warning
 * and the QR and more icons.
 */
public final class ProfileHeaderBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatarBorder;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgProfilePicture;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * The header's root; the username and title are constrained against the QR or more icon in it.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ReputationView reputation;

  @NonNull
  public final View totalFollowersSection;

  @NonNull
  public final View totalFollowingSection;

  @NonNull
  public final View totalPostsSection;

  @NonNull
  public final TextView txtEmailWarningMessage;

  @NonNull
  public final TextView txtTotalFollowers;

  @NonNull
  public final TextView txtTotalFollowing;

  @NonNull
  public final TextView txtTotalPosts;

  @NonNull
  public final TextView txtUserTitle;

  @NonNull
  public final TextView txtUsername;

  /**
   * The constructor only stores references; it is private, so every instance comes from bind with
   * all fourteen views already found non-null.
   */
  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatarBorder, @NonNull ImageView imgMore, @NonNull ImageView imgProfilePicture, @NonNull ImageView imgQrCode, @NonNull ReputationView reputation, @NonNull View totalFollowersSection, @NonNull View totalFollowingSection, @NonNull View totalPostsSection, @NonNull TextView txtEmailWarningMessage, @NonNull TextView txtTotalFollowers, @NonNull TextView txtTotalFollowing, @NonNull TextView txtTotalPosts, @NonNull TextView txtUserTitle, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.imgAvatarBorder = imgAvatarBorder;
    this.imgMore = imgMore;
    this.imgProfilePicture = imgProfilePicture;
    this.imgQrCode = imgQrCode;
    // layoutHeader is the same object as rootView, not a separate child lookup, so changes made
    // through either field affect the one root view.
    this.layoutHeader = rootView;
    this.reputation = reputation;
    this.totalFollowersSection = totalFollowersSection;
    this.totalFollowingSection = totalFollowingSection;
    this.totalPostsSection = totalPostsSection;
    this.txtEmailWarningMessage = txtEmailWarningMessage;
    this.txtTotalFollowers = txtTotalFollowers;
    this.txtTotalFollowing = txtTotalFollowing;
    this.txtTotalPosts = txtTotalPosts;
    this.txtUserTitle = txtUserTitle;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on a break, it still names the view whose lookup
    // failed. The lookups run in alphabetical order of their ids, and that order decides which
    // missing view is reported when several are absent.
    int id;
    missingId: {
      id = R.id.img_avatar_border;
      // findChildViewById searches beneath rootView rather than matching rootView itself, so each
      // id must belong to a descendant.
      ImageView imgAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBorder == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_profile_picture;
      ImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      // The lookup is typed as ReputationView; a view with this id of another class fails with
      // ClassCastException at this assignment rather than taking the missing-view path.
      id = R.id.reputation;
      ReputationView reputation = ViewBindings.findChildViewById(rootView, id);
      if (reputation == null) {
        break missingId;
      }

      // The section lookups need only some View with the id, so they cannot fail on type.
      id = R.id.total_followers_section;
      View totalFollowersSection = ViewBindings.findChildViewById(rootView, id);
      if (totalFollowersSection == null) {
        break missingId;
      }

      id = R.id.total_following_section;
      View totalFollowingSection = ViewBindings.findChildViewById(rootView, id);
      if (totalFollowingSection == null) {
        break missingId;
      }

      id = R.id.total_posts_section;
      View totalPostsSection = ViewBindings.findChildViewById(rootView, id);
      if (totalPostsSection == null) {
        break missingId;
      }

      id = R.id.txt_email_warning_message;
      TextView txtEmailWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailWarningMessage == null) {
        break missingId;
      }

      id = R.id.txt_total_followers;
      TextView txtTotalFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFollowers == null) {
        break missingId;
      }

      id = R.id.txt_total_following;
      TextView txtTotalFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFollowing == null) {
        break missingId;
      }

      id = R.id.txt_total_posts;
      TextView txtTotalPosts = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPosts == null) {
        break missingId;
      }

      id = R.id.txt_user_title;
      TextView txtUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUserTitle == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root is some other layout type.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, imgAvatarBorder, imgMore, imgProfilePicture, imgQrCode, reputation, totalFollowersSection, totalFollowingSection, totalPostsSection, txtEmailWarningMessage, txtTotalFollowers, txtTotalFollowing, txtTotalPosts, txtUserTitle, txtUsername);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception shows
    // which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
