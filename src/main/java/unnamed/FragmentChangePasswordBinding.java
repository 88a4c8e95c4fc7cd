/*
 * View binding for the change-password layout. It inflates or wraps a LinearLayout root and looks
 * up the save button, three PasswordText fields, their three TextInputLayout wrappers and the
 * forgot-password text. bind is the only path into the private constructor, so every field is
 * non-null once an instance exists. A layout lacking any of these IDs makes bind throw instead of
 * returning.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.PasswordText;

public final class FragmentChangePasswordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveChange;

  @NonNull
  public final PasswordText etCurrentPassword;

  @NonNull
  public final PasswordText etNewPassword;

  @NonNull
  public final PasswordText etRepeatPassword;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilRepeatPassword;

  @NonNull
  public final TextView txtForgotPassword;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveChange, @NonNull PasswordText etCurrentPassword,
      @NonNull PasswordText etNewPassword, @NonNull PasswordText etRepeatPassword,
      @NonNull TextInputLayout tilCurrentPassword, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilRepeatPassword, @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.btnSaveChange = btnSaveChange;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilRepeatPassword = tilRepeatPassword;
    this.txtForgotPassword = txtForgotPassword;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so bind sees the layout
    // root itself rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first view that was
    // not found. The checks run in field order, and later views are not searched after a miss.
    missingId: {
      id = R.id.btn_save_change;
      Button btnSaveChange = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChange == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      PasswordText etCurrentPassword = (PasswordText) ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      PasswordText etNewPassword = (PasswordText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_repeat_password;
      PasswordText etRepeatPassword = (PasswordText) ViewBindings.findChildViewById(rootView, id);
      if (etRepeatPassword == null) {
        break missingId;
      }

      id = R.id.til_current_password;
      TextInputLayout tilCurrentPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_repeat_password;
      TextInputLayout tilRepeatPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilRepeatPassword == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout with any other root type fails here
      // with a ClassCastException.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnSaveChange,
          etCurrentPassword, etNewPassword, etRepeatPassword, tilCurrentPassword, tilNewPassword,
          tilRepeatPassword, txtForgotPassword);
    }
    // Reached only through a break. For example, a layout without the repeat-password field stops
    // at that check, and the message carries the resource name of its ID, so the absent view is
    // named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
