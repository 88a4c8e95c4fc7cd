/*
 * Shows a profile as an editable form, while EditProfilePresenter does the loading, saving and
 * avatar work. The presenter calls back through the inner ViewCallback, which fills fields,
 * enables the form, shows progress and messages, and tracks events. Clicking or focusing the
 * country, province or gender field asks the host NavigationListener to navigate, and picked
 * values return through onCountryPicked, onProvincePicked and showGender. Validation watchers for
 * full name, bio, country and province are registered per view and removed in onDestroyView; each
 * result change enables or disables Save. The screen is tracked on refresh and once, the first
 * time a freshly created fragment is visible.
 */
package com.elbelia.forum.feature.editprofile;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.core.data.model.Location;
import com.elbelia.core.data.model.form.profile.ProfileForm;
import com.elbelia.core.domain.service.Tracker;
import com.elbelia.core.enums.Gender;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.core.utils.KeyboardUtils;
import unnamed.ImageLoader;
import com.elbelia.core.validation.FieldGroupValidateable;
import com.elbelia.core.validation.FieldValidator;
import com.elbelia.core.validation.Validateable;
import com.elbelia.core.validation.ValidationListener;
import com.elbelia.core.validation.ValidationResult;
import com.elbelia.core.validation.ValidationTextWatcher;
import unnamed.BaseFragment;
import com.elbelia.forum.ui.widget.ClickableEditTextCalendar;
import com.elbelia.forum.util.StringEncoder;
import unnamed.ThemeAttrs;
import com.elbelia.forum.util.TrackingUtils;

import java.util.Map;

import javax.inject.Inject;

import org.junit.Assert;

import unnamed.MaxLengthValidation;
import unnamed.RequiredFieldValidation;
import java.util.LinkedHashMap;

public class EditProfileFragment extends BaseFragment {

    @Inject Tracker tracker;
    /**
     * Injected in onCreate and kept for the fragment's life; it gets a view in onCreateView and
     * loses it in onDestroyView.
     */
    @Inject EditProfilePresenter presenter;

    @BindView(R.id.view_swipe_refresh)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.nested_scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.view_profile_picture)
    ImageView profilePicture;

    @BindView(R.id.image_camera)
    ImageView cameraOrDeleteIcon;

    @BindView(R.id.edittext_username)
    EditText usernameEditText;
    @BindView(R.id.edittext_fullname)
    EditText fullnameEditText;
    @BindView(R.id.edittext_gender)
    EditText genderEditText;
    @BindView(R.id.edittext_birthday)
    ClickableEditTextCalendar birthdayEditText;
    @BindView(R.id.edittext_bio)
    EditText bioEditText;
    @BindView(R.id.edittext_address)
    EditText addressEditText;
    @BindView(R.id.edittext_country)
    EditText countryEditText;
    @BindView(R.id.edittext_province)
    EditText provinceEditText;

    @BindView(R.id.fullname_container)
    TextInputLayout fullNameTil;
    @BindView(R.id.bio_container)
    TextInputLayout bioTil;
    @BindView(R.id.country_container)
    TextInputLayout countryTil;
    @BindView(R.id.province_container)
    TextInputLayout provinceTil;

    @BindView(R.id.button_save)
    View saveButton;
    @BindView(R.id.button_reset)
    View resetButton;

    /**
     * Created in onCreateView and nulled in onDestroyView, so it exists only while the fragment
     * has a view.
     */
    private MaterialDialog progressDialog;

    /**
     * Built once in onCreate; setupValidation adds rules and a listener for each new view, and
     * clearValidation removes them.
     */
    private FieldGroupValidateable formValidator;
    /**
     * Each watched field with its watcher, kept so clearValidation can detach them; LinkedHashMap
     * keeps the registration order.
     */
    private Map<EditText, TextWatcher> textWatchers;

    // deregister bindViews
    private Unbinder unbinder;
    /**
     * The parent fragment if it implements NavigationListener, otherwise the activity; the cast
     * throws ClassCastException if neither implements it. It is null after onDetach.
     */
    private NavigationListener callback;

    /**
     * Code of the selected country, sent in the saved form and used to decide whether the province
     * field is visible; null when no country is set.
     */
    private String countryCode;

    /**
     * True while a freshly created fragment, one with no saved state, still has to track its first
     * visible screen; whichever of onCreate or setUserVisibleHint tracks first clears it.
     */
    private boolean pendingInitialLoad;

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getParentFragment() instanceof NavigationListener) {
            callback = (NavigationListener) getParentFragment();
        } else {
            callback = (NavigationListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills tracker and presenter before any later step uses them.
        getComponent().inject(this);

        initFields();
        // A fragment restored from saved state skips the first-visible tracking.
        pendingInitialLoad = savedInstanceState == null;

        // Already visible at creation, so no later false-to-true hint change may arrive; track
        // now.
        if (getUserVisibleHint() && pendingInitialLoad) {
            trackScreen();
            pendingInitialLoad = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The calendar field gets the activity's framework FragmentManager, not a support one.
        birthdayEditText.setFragmentManager(requireActivity().getFragmentManager());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                scrollView.clearFocus();
                // Each pull to refresh counts as a new screen view before the profile is reloaded.
                trackScreen();
                presenter.loadProfile();
            }
        });

        // Dialog and validator are set up before setView so any ViewCallback method the presenter
        // calls can use them.
        createProgressDialog();
        setupValidation();

        presenter.setView(new ViewCallback());
        // The presenter outlives the view, so after the view is recreated it reloads only if it
        // has no profile yet.
        if (!presenter.isProfileLoaded()) {
            presenter.loadProfile();
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarTitle(getString(R.string.editprofile_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-initialized with the current context on every resume.
        StringEncoder.init(requireContext());
    }

    @Override
    public void onDestroyView() {
        // The cast selects the EditProfileView overload for the null argument; detaching first
        // stops presenter callbacks from reaching views torn down below.
        presenter.setView((EditProfilePresenter.EditProfileView) null);
        // Watchers must be removed while the EditText fields are still bound.
        clearValidation();

        // The dialog belongs to this view; the next onCreateView builds a new one.
        progressDialog.dismiss();
        progressDialog = null;

        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.clearAnimation();

        // Unbinding nulls every bound view field, so all view work comes before it.
        unbinder.unbind();
        unbinder = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Presenter teardown waits for onDestroy because the presenter lives as long as the
        // fragment, not the view.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is compared before super stores the new value, so only a false-to-true change
        // counts. Example: created fresh while hidden, pendingInitialLoad stays true; when the
        // hint turns true the screen is tracked once and the flag cleared.
        boolean visibilityChanged = getUserVisibleHint() != isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        if (visibilityChanged && isVisibleToUser && pendingInitialLoad) {
            trackScreen();
            pendingInitialLoad = false;
        }
    }

    /*
     * Tracking
     */

    @Override
    public void trackScreen() {
        getAnalytics().track(getString(R.string.editprofile_ga_screen), TrackingUtils.getScreenName(tracker));
    }

    /*
     * View actions
     */

    @OnClick
    @OnFocusChange
    final void onCountryClicked() {
        // Need to check for null in case of call from OnFocusChange BEFORE setContentView is finished.
        if (countryEditText != null && countryEditText.isFocused()) {
            // Runs on both click and focus change; isFocused filters out focus loss, so only a
            // focused country field asks the host to navigate.
            callback.onCountryClickedNav();
        }
    }

    @OnClick
    @OnFocusChange
    final void onProvinceClicked() {
        // Need to check for null in case of call from OnFocusChange BEFORE setContentView is finished.
        if (provinceEditText != null && provinceEditText.isFocused()) {
            // Same focus filter as country: only a focused province field asks the host to
            // navigate.
            callback.onProvinceClickedNav();
        }
    }

    @OnClick
    @OnFocusChange
    final void onGenderClicked() {
        // Need to check for null in case of call from OnFocusChange BEFORE setContentView is finished.
        if (genderEditText != null && genderEditText.isFocused()) {
            // Same focus filter: only a focused gender field asks the host to navigate.
            callback.onGenderClickedNav();
        }
    }

    @OnClick
    final void onSaveChangesClicked() {
        KeyboardUtils.hideKeyboard(requireActivity());

        // Checks all registered fields at once; an invalid result shows only its message and sends
        // nothing.
        ValidationResult result = formValidator.validate();
        if (!result.isValid()) {
            showMessage(result.getMessage());
        } else {
            // Username is not sent. Country goes as the stored code, not the displayed name, and
            // gender as the enum parsed from the field text.
            ProfileForm profileForm = new ProfileForm()
                    .setFullName(fullnameEditText.getText().toString())
                    .setGender(selectedGender())
                    .setBirthday(birthdayEditText.getTime())
                    .setBio(bioEditText.getText().toString())
                    .setAddress(addressEditText.getText().toString())
                    .setCountryCode(countryCode)
                    .setProvince(provinceEditText.getText().toString());

            presenter.saveProfile(getActivity(), profileForm);
        }
    }

    @OnClick
    final void onResetClicked() {
        KeyboardUtils.hideKeyboard(requireActivity());

        // Reset reloads the profile through the presenter, then scrolls back to the top and drops
        // focus.
        presenter.loadProfile();
        scrollView.scrollTo(0, 0);
        scrollView.clearFocus();
    }

    @OnClick
    final void onProfilePictureClicked() {
        presenter.onProfilePictureClicked();
    }

    @OnClick
    final void onCameraOrDeleteIconClicked() {
        presenter.onCameraOrDeleteIconClicked();
    }

    final void onImagePicked(Uri imageUri) {
        // Only the URI text's extension is checked: a URI ending in .svg shows the
        // unsupported-format message, and any other URI is uploaded as its string.
        if (imageUri.toString().endsWith(".svg")) {
            showMessage(getString(R.string.pickimage_error_unsupportedimageformat));
        } else {
            presenter.uploadAvatar(imageUri.toString());
        }
    }

    /*
     * Helpers additional
     */

    void showGender(String gender) {
        // UNKNOWN's string is shown as an empty field, and an empty field falls back to UNKNOWN in
        // selectedGender.
        genderEditText.setText(Gender.UNKNOWN.getStringValue().equals(gender) ? "" : gender);
    }

    void onCountryPicked(Location country) {
        presenter.setCountry(country);
    }

    void onProvincePicked(Location province) {
        presenter.setProvince(province);
    }

    private Gender selectedGender() {
        // Maps the text back by exact match to each enum's string value; any other text, including
        // empty, gives UNKNOWN.
        String selectedGender = genderEditText.getText().toString();

        if (selectedGender.equals(Gender.FEMALE.getStringValue())) {
            return Gender.FEMALE;
        } else if (selectedGender.equals(Gender.MALE.getStringValue())) {
            return Gender.MALE;
        } else {
            return Gender.UNKNOWN;
        }
    }

    /*
     * Helpers
     */

    private void initFields() {
        // Created before any view exists, so both objects survive view recreation and only their
        // contents are reset for each view.
        textWatchers = new LinkedHashMap<>();

        formValidator = new FieldGroupValidateable(getString(R.string.general_error_emptyfield),
                FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    private void setupValidation() {
        // Save follows the validity of the result passed in, both when each field registers and
        // whenever a result changes.
        formValidator.addListener(new ValidationListener() {
            @Override
            public void onItemRegistered(Validateable item, ValidationResult result) {
                saveButton.setEnabled(ValidationResult.isValid(result));
            }

            @Override
            public void onItemChanged(Validateable item, ValidationResult oldResult, ValidationResult newResult) {
                saveButton.setEnabled(ValidationResult.isValid(newResult));
            }
        });

        setupFullNameValidation();
        setupBioValidation();
        setupCountryValidation();
        setupProvinceValidation();
    }

    private void clearValidation() {
        // Detaches every watcher so edits stop validating, then empties the group so
        // setupValidation can rebuild it for the next view.
        for (Map.Entry<EditText, TextWatcher> entry : textWatchers.entrySet()) {
            entry.getKey().removeTextChangedListener(entry.getValue());
        }
        textWatchers.clear();
        formValidator.clearListeners();
        formValidator.clear();
    }

    private void setupFullNameValidation() {
        addRequiredField(fullNameTil, R.string.editprofile_error_fullname_required, fullnameEditText);
    }

    private void setupBioValidation() {
        FieldValidator fieldValidator = new FieldValidator(bioTil, false);
        fieldValidator.setId(bioTil.getId());

        // Bio gets two rules: a maximum length read from resources, also formatted into its
        // message, and a required-field rule.
        int maxLength = getResources().getInteger(R.integer.max_biography_char);
        fieldValidator.addRule(new MaxLengthValidation(maxLength,
                getString(R.string.editprofile_error_format_biographylength, maxLength)));
        fieldValidator.addRule(new RequiredFieldValidation(getString(R.string.editprofile_error_biography_required)));

        bindValidator(bioEditText, fieldValidator);
        formValidator.addRule(fieldValidator);
    }

    private void setupCountryValidation() {
        addRequiredField(countryTil, R.string.editprofile_error_country_required, countryEditText);
    }

    private void setupProvinceValidation() {
        addRequiredField(provinceTil, R.string.editprofile_error_province_required, provinceEditText);
    }

    private void addRequiredField(TextInputLayout container, int errorMessageId, EditText field) {
        // Shared path for fields whose only rule is "required". The validator takes the container
        // layout and its id, watches the field's text and joins the group.
        FieldValidator fieldValidator = new FieldValidator(container, false);
        fieldValidator.setId(container.getId());
        fieldValidator.addRule(new RequiredFieldValidation(getString(errorMessageId)));

        bindValidator(field, fieldValidator);
        formValidator.addRule(fieldValidator);
    }

    private void bindValidator(EditText editText, FieldValidator fieldValidator) {
        // Throws AssertionError at once if the field is not bound.
        Assert.assertNotNull(editText);

        TextWatcher watcher = new ValidationTextWatcher(fieldValidator);
        editText.addTextChangedListener(watcher);
        // Keyed by field, so clearValidation removes only the watcher stored last for each
        // EditText.
        textWatchers.put(editText, watcher);
    }

    private void createProgressDialog() {
        // Indeterminate progress dialog, built for each view and shown by showProgress.
        progressDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .b(R.string.editprofile_label_progress)
                .b(false)
                .a(false)
                .b();
    }

    private void updateProvinceVisibility() {
        // disable childViews focus while hiding/showing views in their parent
        ((ViewGroup) provinceTil.getParent()).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // hide/show province depending on the selected country
        if (!"ID".equals(countryCode)) {
            // The province container and field are shown only when countryCode equals "ID"; a null
            // or any other code hides both.
            provinceTil.setVisibility(View.GONE);
            provinceEditText.setVisibility(View.GONE);
        } else {
            provinceTil.setVisibility(View.VISIBLE);
            provinceEditText.setVisibility(View.VISIBLE);
        }
        ((ViewGroup) provinceTil.getParent()).setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    /*
     * View callback
     */

    class ViewCallback implements EditProfilePresenter.EditProfileView {

        @Override
        public void setRefreshing(boolean refreshing) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }

        @Override
        public void setFormEnabled(boolean enabled) {
            profilePicture.setEnabled(enabled);
            cameraOrDeleteIcon.setEnabled(enabled);
            fullnameEditText.setEnabled(enabled);
            genderEditText.setEnabled(enabled);
            birthdayEditText.setEnabled(enabled);
            bioEditText.setEnabled(enabled);
            addressEditText.setEnabled(enabled);
            countryEditText.setEnabled(enabled);
            provinceEditText.setEnabled(enabled);
            resetButton.setEnabled(enabled);

            // Even with the form enabled, Save stays disabled while the validator reports the form
            // as invalid.
            saveButton.setEnabled(enabled && formValidator.isValid());
        }

        @Override
        public void showError(String info) {
            showMessage(info);
        }

        @Override
        public void showProvinceSearch(String info) {
            // Reloads the avatar using the given string as its URL and the presenter's own
            // hasAvatar flag.
            loadAvatar(presenter.hasAvatar(), info);
        }

        @Override
        public void showProfile(EditProfileData profile) {
            loadAvatar(profile.hasAvatar(), profile.getAvatarUrl());
            usernameEditText.setText(profile.getUsername());
            fullnameEditText.setText(profile.getFullName());
            showGender(profile.getGender().getStringValue());

            // Zero birthday millis means no date, so the field is cleared rather than set to the
            // epoch.
            if (profile.getBirthdayMillis() != 0) {
                birthdayEditText.setDate(profile.getBirthdayMillis());
            } else {
                birthdayEditText.clearDate();
            }

            bioEditText.setText(profile.getBio());
            addressEditText.setText(profile.getAddress());

            // A null country clears both code and text, and the province field is then hidden
            // because only "ID" shows it.
            if (profile.getCountry() == null) {
                countryCode = null;
                countryEditText.setText(null);
            } else {
                countryCode = profile.getCountry().getCode();
                countryEditText.setText(profile.getCountry().getName());
            }
            // Must run after countryCode is updated above, since visibility is derived from it.
            updateProvinceVisibility();

            if (profile.getProvince() == null) {
                provinceEditText.setText(null);
            } else {
                provinceEditText.setText(profile.getProvince().getName());
            }
        }

        @Override
        public void showProvinceSelected(Location province) {
            provinceEditText.setText(province.getName());
        }

        @Override
        public void showCountrySelected(Location country) {
            countryCode = country.getCode();
            countryEditText.setText(country.getName());
            // As in showProfile, visibility is refreshed only after countryCode changes.
            updateProvinceVisibility();
        }

        @Override
        public void navigateBack() {
            KeyboardUtils.hideKeyboard(requireActivity());
            // The keyboard is hidden before control returns to the host.
            callback.onFormDone();
        }

        @Override
        public void showProgress() {
            progressDialog.a(R.string.editprofile_label_progress);
            progressDialog.show();
        }

        @Override
        public void hideProgress() {
            progressDialog.dismiss();
        }

        @Override
        public void showSaveSuccess() {
            Toast.makeText(getContext(), getString(R.string.editprofile_success_message), Toast.LENGTH_SHORT).show();
            getAnalytics().track(getString(R.string.profile_own_ga_event), getString(R.string.editprofile_ga_action));
        }

        @Override
        public void trackDeleteAvatar() {
            getAnalytics().track(getString(R.string.editprofile_ga_event), getString(R.string.editprofile_ga_action_deleteavatar));
        }

        @Override
        public void trackChangeAvatar() {
            getAnalytics().track(getString(R.string.editprofile_ga_event), getString(R.string.editprofile_ga_action_changeavatar));
        }

        @Override
        public void showMessage(String uploadMessage) {
            // Qualified so it reaches the fragment's showMessage instead of calling itself.
            EditProfileFragment.this.showMessage(uploadMessage);
        }

        private void loadAvatar(boolean hasAvatar, String avatarUrl) {
            // With an avatar, the given URL is loaded and the icon uses the theme's delete-avatar
            // attribute. Without one, the bundled default drawable is loaded and the icon uses the
            // edit-avatar attribute; both images are cropped to a circle.
            if (hasAvatar) {
                ImageLoader.with(EditProfileFragment.this)
                    .load(avatarUrl)
                    .circleCrop()
                    .into(profilePicture);

                cameraOrDeleteIcon.setImageDrawable(ThemeAttrs.getDrawableAttr(requireContext(),
                        R.attr.kk_deleteAvatarIcon));
            } else {
                ImageLoader.with(EditProfileFragment.this)
                    .load(R.drawable.profile_avatar)
                    .circleCrop()
                    .into(profilePicture);

                cameraOrDeleteIcon.setImageDrawable(ThemeAttrs.getDrawableAttr(requireContext(),
                        R.attr.kk_editAvatarIcon));
            }
        }

    }

    /**
     * Implemented by the parent fragment or the hosting activity, chosen in onAttach. Three calls
     * ask the host to navigate for country, province or gender, and onFormDone runs from
     * navigateBack after the keyboard is hidden.
     */
    public interface NavigationListener {

        void onCountryClickedNav();

        void onProvinceClickedNav();

        void onGenderClickedNav();

        void onFormDone();

    }

}
