/*
 * Connects a settings fragment to its layout: the constructor finds the language spinner and four
 * clickable labels under the source view, stores the spinner on the fragment and routes item
 * selection and clicks to the fragment's handler methods. Each clicked view is kept in a field
 * only so that unbind can later detach its listener. unbind must follow the constructor, and only
 * once. It clears the fragment reference first, then nulls the spinner field and removes every
 * listener, and a second call throws IllegalStateException.
 */
package com.elbelia.forum.feature.settings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so it also serves as the already-cleared flag.
   */
  private SettingsFragment target;

  private View accountView;

  private View languageSpinnerView;

  private View pushNotificationView;

  private View userOptionView;

  private View logoutView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.spinner_supported_language, "field 'languageSpinner' and method 'onLanguageSelected'");
    target.languageSpinner = Utils.castView(view, R.id.spinner_supported_language, "field 'languageSpinner'", Spinner.class);
    languageSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        // Position and id are dropped, so the handler must read the current choice from
        // languageSpinner itself.
        target.onLanguageSelected();
      }

      // Losing the selection is ignored.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_account, "method 'onAccountClicked'");
    accountView = view;
    // The debouncing listener filters rapid repeat taps before doClick runs; the three labels
    // below use the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_push_notification, "method 'onPushNotificationLabelClicked'");
    pushNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPushNotificationLabelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_user_option, "method 'onUserOptionsLabelClicked'");
    userOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserOptionsLabelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_logout, "method 'onLogoutButtonClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogoutButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that any later call hits the check above.
    this.target = null;

    target.languageSpinner = null;

    ((AdapterView<?>) languageSpinnerView).setOnItemSelectedListener(null);
    languageSpinnerView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    pushNotificationView.setOnClickListener(null);
    pushNotificationView = null;
    userOptionView.setOnClickListener(null);
    userOptionView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
