/*
 * Binds the edit-profile fragment's fields to views found under a root view and routes taps and
 * focus changes to the fragment's handler methods. The constructor looks up each view by id and
 * casts it to the field's type before storing it on the fragment. For each interactive view it
 * also keeps a private reference so that unbind can later detach the listeners. unbind may run
 * only once after construction: it nulls the fragment's fields and removes every listener this
 * class installed, and a second call throws. Country, province and gender each answer taps on both
 * the text field and its surrounding input layout.
 */
package com.elbelia.forum.feature.editprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.ui.widget.ClickableEditTextCalendar;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private EditProfileFragment target;

  /**
   * Views that carry listeners are held here, apart from the fragment's fields, so that unbind can
   * still reach them to remove their listeners after it has cleared the fragment.
   */
  private View profilePictureView;

  private View cameraOrDeleteIconView;

  private View genderEditTextView;

  private View countryEditTextView;

  private View countryTilView;

  private View provinceEditTextView;

  private View provinceTilView;

  private View resetButtonView;

  private View saveButtonView;

  private View genderTilView;

  /**
   * Each lookup throws if the id is missing under source or the view has the wrong class, and the
   * quoted description names the field or method in that error, so the layout must contain every
   * id used below.
   */
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshable_view, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    // Reused for every view that needs a listener, whether or not it also fills a fragment field.
    View view;
    view = Utils.findRequiredView(source, R.id.img_profile_picture, "field 'profilePicture' and method 'onProfilePictureClicked'");
    target.profilePicture = Utils.castView(view, R.id.img_profile_picture, "field 'profilePicture'", ImageView.class);
    profilePictureView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches
    // onProfilePictureClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfilePictureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera_or_delete, "field 'cameraOrDeleteIcon' and method 'onCameraOrDeleteIconClicked'");
    target.cameraOrDeleteIcon = Utils.castView(view, R.id.img_camera_or_delete, "field 'cameraOrDeleteIcon'", ImageView.class);
    cameraOrDeleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraOrDeleteIconClicked();
      }
    });
    // Username, full name, birthday, bio and address get fields only, with no listeners, so unbind
    // clears nothing else for them.
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'usernameEditText'", EditText.class);
    target.fullNameTil = Utils.findRequiredViewAsType(source, R.id.til_fullname, "field 'fullNameTil'", TextInputLayout.class);
    target.fullnameEditText = Utils.findRequiredViewAsType(source, R.id.et_fullname, "field 'fullnameEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_gender, "field 'genderEditText', method 'onGenderClicked', and method 'onGenderClicked'");
    target.genderEditText = Utils.castView(view, R.id.et_gender, "field 'genderEditText'", EditText.class);
    genderEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenderClicked();
      }
    });
    // hasFocus is ignored, so onGenderClicked runs when the field gains focus and again when it
    // loses it, in addition to running on a click.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onGenderClicked();
      }
    });
    target.birthdayEditText = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'birthdayEditText'", ClickableEditTextCalendar.class);
    target.bioEditText = Utils.findRequiredViewAsType(source, R.id.et_bio, "field 'bioEditText'", EditText.class);
    target.bioTil = Utils.findRequiredViewAsType(source, R.id.til_bio, "field 'bioTil'", TextInputLayout.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'addressEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_country, "field 'countryEditText', method 'onCountryClicked', and method 'onCountryClicked'");
    target.countryEditText = Utils.castView(view, R.id.et_country, "field 'countryEditText'", EditText.class);
    countryEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCountryClicked();
      }
    });
    // As with gender, any focus change on the country field calls onCountryClicked, whether focus
    // arrives or leaves.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onCountryClicked();
      }
    });
    // The country input layout gets its own click listener calling the same handler as the country
    // field, so a tap on the layout outside the text still reaches onCountryClicked.
    view = Utils.findRequiredView(source, R.id.til_country, "field 'countryTil' and method 'onCountryClicked'");
    target.countryTil = Utils.castView(view, R.id.til_country, "field 'countryTil'", TextInputLayout.class);
    countryTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCountryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_province, "field 'provinceEditText', method 'onProvinceClicked', and method 'onProvinceClicked'");
    target.provinceEditText = Utils.castView(view, R.id.et_province, "field 'provinceEditText'", EditText.class);
    provinceEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProvinceClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onProvinceClicked();
      }
    });
    // Mirrors the country pairing: the province field and its layout both lead to
    // onProvinceClicked.
    view = Utils.findRequiredView(source, R.id.til_province, "field 'provinceTil' and method 'onProvinceClicked'");
    target.provinceTil = Utils.castView(view, R.id.til_province, "field 'provinceTil'", TextInputLayout.class);
    provinceTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProvinceClicked();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Reset and save are stored as plain View with no cast, so any view class under these ids
    // satisfies the binding.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'resetButton' and method 'onResetClicked'");
    target.resetButton = view;
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_changes, "field 'saveButton' and method 'onSaveChangesClicked'");
    target.saveButton = view;
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveChangesClicked();
      }
    });
    // The gender input layout only gets a listener; the fragment has no field for it, so unbind
    // clears only its listener and holder.
    view = Utils.findRequiredView(source, R.id.til_gender, "method 'onGenderClicked'");
    genderTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of unbind clear the
    // fragment's fields while the binding already reads as cleared.
    EditProfileFragment target = this.target;
    // A second unbind fails here, before any holder field, already nulled by the first call, is
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.profilePicture = null;
    target.cameraOrDeleteIcon = null;
    target.usernameEditText = null;
    target.fullNameTil = null;
    target.fullnameEditText = null;
    target.genderEditText = null;
    target.birthdayEditText = null;
    target.bioEditText = null;
    target.bioTil = null;
    target.addressEditText = null;
    target.countryEditText = null;
    target.countryTil = null;
    target.provinceEditText = null;
    target.provinceTil = null;
    target.scrollView = null;
    target.resetButton = null;
    target.saveButton = null;

    // Removing the listeners stops these views from holding handlers that reference the fragment;
    // the three edit-text views also lose their focus listeners, since they are the only ones
    // given one.
    profilePictureView.setOnClickListener(null);
    profilePictureView = null;
    cameraOrDeleteIconView.setOnClickListener(null);
    cameraOrDeleteIconView = null;
    genderEditTextView.setOnClickListener(null);
    genderEditTextView.setOnFocusChangeListener(null);
    genderEditTextView = null;
    countryEditTextView.setOnClickListener(null);
    countryEditTextView.setOnFocusChangeListener(null);
    countryEditTextView = null;
    countryTilView.setOnClickListener(null);
    countryTilView = null;
    provinceEditTextView.setOnClickListener(null);
    provinceEditTextView.setOnFocusChangeListener(null);
    provinceEditTextView = null;
    provinceTilView.setOnClickListener(null);
    provinceTilView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    genderTilView.setOnClickListener(null);
    genderTilView = null;
  }
}
