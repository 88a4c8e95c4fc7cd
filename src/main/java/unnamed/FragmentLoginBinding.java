/*
 * Binds the fragment_login layout's ten required views to final fields: two EditText inputs and
 * their two TextInputLayout wrappers, four buttons and two text views. inflate creates the tree
 * and passes its root to bind, which resolves each view by ID in a fixed order and throws on the
 * first one it cannot find. The binding attaches no listeners and reads no input.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import com.elbelia.android.R;

public final class FragmentLoginBinding {
  /**
   * Private, and reached through getRoot; it is typed LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnLoginFacebook;

  @NonNull
  public final ImageButton btnLoginGoogle;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsernameOrEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsernameOrEmail;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtResetPassword;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin, @NonNull ImageButton btnLoginFacebook, @NonNull ImageButton btnLoginGoogle, @NonNull Button btnSignUp, @NonNull EditText etPassword, @NonNull EditText etUsernameOrEmail, @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsernameOrEmail, @NonNull TextView txtForgotPassword, @NonNull TextView txtResetPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnSignUp = btnSignUp;
    this.etPassword = etPassword;
    this.etUsernameOrEmail = etUsernameOrEmail;
    this.tilPassword = tilPassword;
    this.tilUsernameOrEmail = tilUsernameOrEmail;
    this.txtForgotPassword = txtForgotPassword;
    this.txtResetPassword = txtResetPassword;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must not be null despite its annotation, or the addView
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the ID. A view found with the ID but of another class throws
      // ClassCastException here instead of taking the missing-ID path.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_facebook;
      ImageButton btnLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFacebook == null) {
        break missingId;
      }

      id = R.id.btn_login_google;
      ImageButton btnLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username_or_email;
      EditText etUsernameOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameOrEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_username_or_email;
      TextInputLayout tilUsernameOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilUsernameOrEmail == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_reset_password;
      TextView txtResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPassword == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed, and the cast requires the layout's root
      // to be a LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, btnLoginFacebook, btnLoginGoogle, btnSignUp, etPassword, etUsernameOrEmail, tilPassword, tilUsernameOrEmail, txtForgotPassword, txtResetPassword);
    }
    // If til_password were absent, id still holds R.id.til_password here, and the message ends
    // with its full name in the form package:id/til_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
