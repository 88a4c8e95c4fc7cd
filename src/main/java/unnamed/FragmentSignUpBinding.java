/*
 * Gives typed access to the sign-up form: a sign-up button, a login button, Facebook and Google
 * image buttons, three EditText fields with three TextInputLayout views, and two TextViews for the
 * privacy policy and terms. inflate inflates the layout and passes its root to bind, which
 * resolves all twelve child ids in alphabetical order of their names. bind then either builds the
 * binding or throws for the first missing view. The root is a NestedScrollView, so getRoot returns
 * the scrolling container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class FragmentSignUpBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it. A different root type in the
   * layout fails with ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnLoginFacebook;

  @NonNull
  public final ImageButton btnLoginGoogle;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText edtIdentifier;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final TextInputLayout layoutIdentifier;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutUsername;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermsAndConditions;

  private FragmentSignUpBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLogin, @NonNull ImageButton btnLoginFacebook, @NonNull ImageButton btnLoginGoogle, @NonNull Button btnSignUp, @NonNull EditText edtIdentifier, @NonNull EditText edtPassword, @NonNull EditText edtUsername, @NonNull TextInputLayout layoutIdentifier, @NonNull TextInputLayout layoutPassword, @NonNull TextInputLayout layoutUsername, @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtTermsAndConditions) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnSignUp = btnSignUp;
    this.edtIdentifier = edtIdentifier;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.layoutIdentifier = layoutIdentifier;
    this.layoutPassword = layoutPassword;
    this.layoutUsername = layoutUsername;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent because attach is false.
    // Attaching, if requested, is done afterwards with parent.addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for all twelve null checks. A null lookup breaks out
    // with id still set to that view's id and skips the constructor call.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns null when nothing under rootView has the id. Its generic result
      // is cast to the declared type at this assignment, so a view of another class carrying this
      // id throws ClassCastException here.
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

      id = R.id.edt_identifier;
      EditText edtIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (edtIdentifier == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.layout_identifier;
      TextInputLayout layoutIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdentifier == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_username;
      TextInputLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_terms_and_conditions;
      TextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new FragmentSignUpBinding((NestedScrollView) rootView, btnLogin, btnLoginFacebook, btnLoginGoogle, btnSignUp, edtIdentifier, edtPassword, edtUsername, layoutIdentifier, layoutPassword, layoutUsername, txtPrivacyPolicy, txtTermsAndConditions);
    }
    // For example, a layout without txt_terms_and_conditions passes the first eleven checks and
    // fails here with a message naming that id's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
