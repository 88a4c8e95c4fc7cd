/*
 * Binds the reset_password_request_otp layout: inflate builds the tree and hands its root to bind,
 * which resolves eight child views by id in a fixed order and returns a binding holding them with
 * the root LinearLayout. The views cover the request button, the profile picture and names, the
 * two contact-method radio buttons and three status texts. Every field is final and non-null once
 * bind succeeds, so callers need no null checks on them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.elbelia.forum.ui.widget.TintableRadioButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ResetPasswordRequestOtpBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequestOtp;

  @NonNull
  public final ImageView imgProfilePicture;

  /**
   * Typed as the app's TintableRadioButton, so the view at rb_email must be of that class, or the
   * assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final TintableRadioButton rbEmail;

  @NonNull
  public final TintableRadioButton rbPhone;

  @NonNull
  public final TextView txtDisplayName;

  @NonNull
  public final TextView txtOtpLimitExceeded;

  @NonNull
  public final TextView txtPhoneUnavailable;

  @NonNull
  public final TextView txtUsername;

  private ResetPasswordRequestOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btnRequestOtp, @NonNull ImageView imgProfilePicture, @NonNull TintableRadioButton rbEmail, @NonNull TintableRadioButton rbPhone, @NonNull TextView txtDisplayName, @NonNull TextView txtOtpLimitExceeded, @NonNull TextView txtPhoneUnavailable, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnRequestOtp = btnRequestOtp;
    this.imgProfilePicture = imgProfilePicture;
    this.rbEmail = rbEmail;
    this.rbPhone = rbPhone;
    this.txtDisplayName = txtDisplayName;
    this.txtOtpLimitExceeded = txtOtpLimitExceeded;
    this.txtPhoneUnavailable = txtPhoneUnavailable;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without adding the view;
    // the manual addView then attaches it only on request, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.reset_password_request_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordRequestOtpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: the first null lookup breaks out with id still set
    // to that view, and the code after the block turns it into the error.
    missingId: {
      id = R.id.btn_request_otp;
      Button btnRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestOtp == null) {
        break missingId;
      }

      id = R.id.img_profile_picture;
      ImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.rb_email;
      TintableRadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      TintableRadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.txt_display_name;
      TextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txt_otp_limit_exceeded;
      TextView txtOtpLimitExceeded = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpLimitExceeded == null) {
        break missingId;
      }

      id = R.id.txt_phone_unavailable;
      TextView txtPhoneUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneUnavailable == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      return new ResetPasswordRequestOtpBinding((LinearLayout) rootView, btnRequestOtp, imgProfilePicture, rbEmail, rbPhone, txtDisplayName, txtOtpLimitExceeded, txtPhoneUnavailable, txtUsername);
    }
    // getResourceName gives the full package:type/entry name, so a missing txt_username yields a
    // message ending in id/txt_username rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
