/*
 * Shows the change-password form and connects it to ChangePasswordPresenter, which runs the
 * request and reports back through the inner ChangePasswordView implementation. Three field
 * validators share one validation group, and the group's listener enables the save button only
 * while the group is valid. The group lives for the fragment instance, but its rules and listeners
 * are rebuilt in onCreateView and cleared in onDestroyView. The group's active ids are kept across
 * view and state loss and re-applied in onViewStateRestored. Screen tracking runs once per fresh
 * creation, from whichever of onResume or setUserVisibleHint first finds the fragment visible.
 */
package com.elbelia.forum.feature.changepassword;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.junit.Assert;

import unnamed.AnalyticsTracker;
import unnamed.NotEmptyRule;
import unnamed.FragmentChangePasswordBinding;
import unnamed.ForgotPasswordAnalyticsPresenter;
import dagger.android.support.AndroidSupportInjection;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MinLengthRule;
import unnamed.NotMatchRule;
import unnamed.SessionService;
import unnamed.BaseFragment;
import unnamed.TextInputValidateable;
import unnamed.FieldGroupValidateable;
import unnamed.ValidationListener;
import unnamed.Validateable;
import unnamed.ValidationResult;
import unnamed.ValidationTextWatcher;

public class ChangePasswordFragment extends BaseFragment {

    private ChangePasswordNavigator navigator;
    private MaterialDialog progressDialog;

    private FieldGroupValidateable validationGroup;
    private FragmentChangePasswordBinding binding;

    /**
     * Active field ids captured while the view or saved state goes away; set to null after
     * onDestroy.
     */
    private List<Integer> validatedIds;
    /**
     * True only for a creation without saved state, and reset once the screen has been tracked, so
     * restored instances do not track it again.
     */
    private boolean isFirstLaunch;

    @Inject ChangePasswordPresenter presenter;
    @Inject SessionService dataSource;
    @Inject ForgotPasswordAnalyticsPresenter viewPresenter;

    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes first so that presenter, dataSource and viewPresenter are set before
        // onCreate and onCreateView use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host activity must implement ChangePasswordNavigator; otherwise an AssertionError is
        // thrown here.
        Assert.assertTrue(context instanceof ChangePasswordNavigator);
        navigator = (ChangePasswordNavigator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The group is created once per fragment instance, not once per view, so it survives
        // onDestroyView and is refilled by bindValidators.
        initValidationGroup();
        isFirstLaunch = savedInstanceState == null;
    }

    public void onFirstVisible() {
        viewPresenter.trackScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        binding.btnSaveChange.setOnClickListener(this::onSubmitClicked);
        binding.txtForgotPassword.setOnClickListener(this::onForgotPasswordClicked);

        // A new dialog is built against the activity for each view; ChangePasswordViewImpl shows
        // and dismisses it.
        createProgressDialog();

        bindValidators(binding.getRoot());

        // Attaching after the binding and dialog exist matters, because attachView at once shows
        // or hides the loading dialog depending on whether a request is still running.
        presenter.attachView(new ChangePasswordViewImpl());

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cancels any running request so its callbacks no longer reach this fragment.
        presenter.unsubscribe();
        validatedIds = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The view is detached first, so presenter callbacks do not reach the binding that is
        // nulled below.
        presenter.attachView(null);
        // The snapshot is taken before clearValidation, which resets the group and would lose
        // these ids.
        validatedIds = new ArrayList<>(validationGroup.getActiveIds());
        // Removing the listeners also drops the button listener, which reads binding;
        // bindValidators adds a fresh one on the next onCreateView.
        clearValidation();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        navigator = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a fragment that is already visible when it resumes; setUserVisibleHint covers
        // visibility that arrives later.
        if (getUserVisibleHint()) {
            if (isFirstLaunch) {
                onFirstVisible();
                isFirstLaunch = false;
            }
        }
    }

    /**
     * Reuses ids captured in onDestroyView while the view is gone, because the group is cleared
     * then.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        validatedIds = null == binding && null != validatedIds ? validatedIds : new ArrayList<>(validationGroup.getActiveIds());
        // The cast holds because validatedIds is only ever given ArrayList instances, and the line
        // above never leaves it null.
        outState.putIntegerArrayList("BUNDLE_VALIDATED_IDS", (ArrayList<Integer>) validatedIds);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        validationGroup.refresh();
        // With no saved bundle, this falls back to the ids kept by onDestroyView, as when the host
        // detaches and reattaches the fragment.
        validatedIds = savedInstanceState != null ? savedInstanceState.getIntegerArrayList("BUNDLE_VALIDATED_IDS") : validatedIds;

        // validateExcluding is called only with a non-empty list.
        if (validatedIds != null && !validatedIds.isEmpty()) {
            validationGroup.validateExcluding(validatedIds);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean oldVisibleHint = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);

        // Only a change from false to true counts, so repeated true hints do not track the screen
        // again.
        if (!oldVisibleHint && isVisibleToUser) {
            if (isFirstLaunch) {
                onFirstVisible();
                isFirstLaunch = false;
            }
        }
    }

    private void clearValidation() {
        validationGroup.clear();
        validationGroup.clearListeners();
    }

    private void createProgressDialog() {
        progressDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.changepassword_progressdialog_label)
                .cancelable(false)
                .build();
    }

    private void initValidationGroup() {
        validationGroup = new FieldGroupValidateable(getString(R.string.general_error_emptyfield), FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    /**
     * The button state follows the group's state, which is valid only while every field is.
     */
    private void bindValidators(View view) {
        // The save button is only enabled while every field passes validation
        this.validationGroup.addListener(new ValidationListener() {
            @Override
            public void onValidationChanged(Validateable validationItem, ValidationResult oldState, ValidationResult newState) {
                // binding is non-null here because listeners are removed in onDestroyView before
                // binding is cleared.
                binding.btnSaveChange.setEnabled(ValidationResult.isValidResult(newState));
            }

            @Override
            public void onListenerAdded(Validateable validationItem, ValidationResult newState) {
                // Runs when the listener is registered, so the button starts in the group's
                // current state.
                binding.btnSaveChange.setEnabled(ValidationResult.isValidResult(newState));
            }
        });
        this.validationGroup.addRule(this.findCurrentPasswordValidator(view));
        this.validationGroup.addRule(this.findNewPasswordValidator(view));
        this.validationGroup.addRule(this.findRepeatPasswordValidator(view));
    }

    private TextInputValidateable findCurrentPasswordValidator(View view) {
        return this.buildCurrentPasswordValidator((TextInputLayout) view.findViewById(R.id.til_current_password), this.getString(R.string.changepassword_currentpassword_hint));
    }

    private TextInputValidateable buildCurrentPasswordValidator(TextInputLayout til, String fieldName) {
        TextInputValidateable validator = new TextInputValidateable(til, false);
        // The validator takes the layout's id; these ids are what the group reports as active and
        // what is saved and restored.
        validator.setId(til.getId());
        validator.addRule(new NotEmptyRule(this.getString(R.string.general_error_format_emptyfield, fieldName)));
        TextView editText = til.getEditText();
        Assert.assertNotNull(editText);
        editText.addTextChangedListener(new ValidationTextWatcher(validator));
        return validator;
    }

    private TextInputValidateable findNewPasswordValidator(View view) {
        return this.buildNewPasswordValidator((TextInputLayout) view.findViewById(R.id.til_new_password), this.getString(R.string.label_newpassword));
    }

    private TextInputValidateable buildNewPasswordValidator(TextInputLayout til, String fieldName) {
        TextInputValidateable validator = new TextInputValidateable(til, false);
        validator.setId(til.getId());
        validator.addRule(new NotEmptyRule(this.getString(R.string.general_error_format_emptyfield, fieldName)));
        // The new password must also reach the policy's minimum length.
        validator.addRule(this.buildMinLengthValidator());
        TextView editText = til.getEditText();
        Assert.assertNotNull(editText);
        editText.addTextChangedListener(new ValidationTextWatcher(validator));
        return validator;
    }

    private TextInputValidateable findRepeatPasswordValidator(View view) {
        return this.buildRepeatPasswordValidator((TextInputLayout) view.findViewById(R.id.til_repeat_password), this.getString(R.string.message_profile_changepassword_placeholder_confirmnew));
    }

    private TextInputValidateable buildRepeatPasswordValidator(TextInputLayout til, String fieldName) {
        TextInputValidateable validator = new TextInputValidateable(til, false);
        validator.setId(til.getId());
        validator.addRule(new NotEmptyRule(this.getString(R.string.general_error_format_emptyfield, fieldName)));
        validator.addRule(new NotMatchRule(this.getString(R.string.general_error_notmatchpassword), binding.etNewPassword));
        validator.addRule(new NotMatchRule(this.getString(R.string.general_error_notmatchpassword), binding.etRepeatPassword));
        // Edits to the new password also re-run this repeat-field validator, so the mismatch state
        // updates when either field changes.
        binding.etNewPassword.addTextChangedListener(new ValidationTextWatcher(validator));
        validator.addRule(this.buildMinLengthValidator());
        TextView editText = til.getEditText();
        Assert.assertNotNull(editText);
        editText.addTextChangedListener(new ValidationTextWatcher(validator));
        return validator;
    }

    private MinLengthRule buildMinLengthValidator() {
        // The minimum comes from the stored password policy through the presenter, which must
        // already be injected; the same number fills the error message.
        return new MinLengthRule(presenter.getMinPasswordLength(), this.getString(R.string.general_error_format_morepasswordrequired, presenter.getMinPasswordLength()));
    }

    /** The screen's Google Analytics events, with the session's dimensions. */
    private AnalyticsTracker getAnalyticsHelper() {
        return AnalyticsTracker.create(requireActivity(), dataSource);
    }

    private void onSubmitClicked(View view) {
        submitPasswordChange();
    }

    private void onForgotPasswordClicked(View view) {
        openForgotPassword();
    }

    private void openForgotPassword() {
        getAnalyticsHelper().trackEvent(getString(R.string.changepassword_forgotpassword_ga_event_category),
                getString(R.string.changepassword_forgotpassword_ga_event_action));

        viewPresenter.trackReferrer(ElbeliaSectionReferrer.UserProfile.INSTANCE);
        this.navigator.openResetPassword();
    }

    private void submitPasswordChange() {
        // Values are trimmed, so "  abc " is sent as "abc"; the presenter ignores empty or
        // mismatched input without any feedback.
        presenter.changePassword(binding.etCurrentPassword.getText().toString().trim(),
                binding.etNewPassword.getText().toString().trim(),
                binding.etRepeatPassword.getText().toString().trim());
    }

    interface ChangePasswordNavigator {
        void openResetPassword();

        void finishWithSuccess();
    }

    private class ChangePasswordViewImpl implements ChangePasswordPresenter.ChangePasswordView {

        @Override
        public void showLoading() {
            progressDialog.show();
        }

        @Override
        public void hideLoading() {
            progressDialog.dismiss();
        }

        @Override
        public void showError(String errorMessage) {
            showErrorMessage(errorMessage);
        }

        @Override
        public void onPasswordChanged() {
            showSuccessMessage(getString(R.string.changepassword_success_label));

            // The host finishes with RESULT_OK; page-view tracking runs after that call.
            navigator.finishWithSuccess();

            releasePresenter();
        }

        private void releasePresenter() {
            viewPresenter.trackPageView();
        }

        @Override
        public void showFieldErrors(Map<String, String> errorMessages) {
            // A key missing from the map yields null, which clears that field's error.
            binding.tilNewPassword.setError(errorMessages.get("new_password"));
            binding.tilRepeatPassword.setError(errorMessages.get("repeat_password"));
        }
    }
}
