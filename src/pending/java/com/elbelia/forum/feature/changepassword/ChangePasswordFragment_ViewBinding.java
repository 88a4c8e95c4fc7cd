/*
 * Binds the change-password layout's views into the fragment's fields and wires two click
 * handlers, then undoes it all in unbind. The constructor looks up each required view by id,
 * failing if it is absent or of the wrong type. It keeps the two clickable views so their
 * listeners can be cleared later. unbind works once per binding: a second call finds target null
 * and throws.
 */
package com.elbelia.forum.feature.changepassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;

import unnamed.ButterKnifeUtils;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View viewSaveChange;

  private View viewForgotPassword;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.currentPassword = ButterKnifeUtils.findRequiredViewAsType(source, R.id.et_current_password, "field 'currentPassword'", TextView.class);
    target.tilNewPassword = ButterKnifeUtils.findRequiredViewAsType(source, R.id.til_new_password, "field 'tilNewPassword'", TextInputLayout.class);
    target.newPassword = ButterKnifeUtils.findRequiredViewAsType(source, R.id.et_new_password, "field 'newPassword'", EditText.class);
    target.tilRepeatPassword = ButterKnifeUtils.findRequiredViewAsType(source, R.id.til_repeat_password, "field 'tilRepeatPassword'", TextInputLayout.class);
    target.repeatPassword = ButterKnifeUtils.findRequiredViewAsType(source, R.id.et_repeat_password, "field 'repeatPassword'", EditText.class);
    // The button is looked up once as a plain View, so the same instance serves both the typed
    // field cast and the click listener. The description string names both uses for the error
    // message.
    view = ButterKnifeUtils.findRequiredView(source, R.id.btn_save_change, "field 'btnSaveChange' and method 'onSaveChange'");
    target.btnSaveChange = ButterKnifeUtils.castView(view, R.id.btn_save_change, "field 'btnSaveChange'", Button.class);
    viewSaveChange = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveChange();
      }
    });
    // The forgot-password text gets only a listener and no fragment field, so viewForgotPassword
    // is the only reference kept for unbinding.
    view = ButterKnifeUtils.findRequiredView(source, R.id.txt_forgot_password, "method 'onForgotPasswordLinkClicked'");
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPasswordLinkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the null check above.
    this.target = null;

    target.currentPassword = null;
    target.tilNewPassword = null;
    target.newPassword = null;
    target.tilRepeatPassword = null;
    target.repeatPassword = null;
    target.btnSaveChange = null;

    // Listeners are removed so the anonymous classes, which capture the fragment, no longer keep
    // it reachable through the views.
    viewSaveChange.setOnClickListener(null);
    viewSaveChange = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
  }
}
