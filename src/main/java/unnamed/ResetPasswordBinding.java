/*
 * Binds the reset_password layout: inflate builds the view tree and passes its root to bind, which
 * looks up the submit button, the email-or-phone field and its TextInputLayout and keeps them with
 * the root LinearLayout. If any of the three is absent, bind throws rather than returning a
 * partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ResetPasswordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmailOrPhone;

  @NonNull
  public final TextInputLayout tilEmailOrPhone;

  private ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull EditText etEmailOrPhone, @NonNull TextInputLayout tilEmailOrPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmailOrPhone = etEmailOrPhone;
    this.tilEmailOrPhone = tilEmailOrPhone;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; when attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view, e.g.
    // R.id.et_email_or_phone when the field is absent.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_email_or_phone;
      EditText etEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.til_email_or_phone;
      TextInputLayout tilEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailOrPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ResetPasswordBinding((LinearLayout) rootView, btnSubmit, etEmailOrPhone, tilEmailOrPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
