/*
 * Builds the new-password form, checks the field as the user types, and on save passes the
 * verification code from its arguments and the typed password to NewPasswordPresenter. The
 * presenter drives the fragment through the inner PresenterView: a progress dialog, field or
 * general errors, and on success an analytics event followed by the host's NewPasswordCallback.
 * The presenter outlives the view, since onDestroyView only detaches it and only onDestroy cancels
 * the request.
 */
package com.elbelia.forum.feature.resetpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.core.enums.ResetPasswordMethod;

import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.support.AndroidSupportInjection;
import unnamed.BaseFragment;
import unnamed.CreateNewPasswordBinding;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.FieldGroupValidateable;
import unnamed.MinLengthRule;
import unnamed.NotEmptyRule;
import unnamed.TextInputValidateable;
import unnamed.UserStorage;
import unnamed.Validateable;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import unnamed.ValidationTextWatcher;

/**
 * The new-password form of a reset (CreateNewPasswordActivity, held by no file of the tree; written
 * from its callers): the new password, checked as the change-password form checks it, is sent with
 * the verification code of the confirmed OTP; once it is saved (and the user signed in) the host is
 * told through NewPasswordCallback.
 */
public final class NewPasswordFragment extends BaseFragment {
    /**
     * newInstance writes both keys; the save click reads the verification code back through
     * requireArguments, which throws for a fragment built without arguments.
     */
    private static final String ARGUMENT_VERIFICATION_CODE = "ARGUMENT_VERIFICATION_CODE";
    private static final String ARGUMENT_SELECTED_METHOD = "ARGUMENT_SELECTED_METHOD";

    @Inject
    public NewPasswordPresenter presenter;

    @Inject
    public UserStorage userStorage;

    @Inject
    public ElbeliaAnalyticsTracker analyticsTracker;

    /**
     * Non-null only between onCreateView and onDestroyView, so code that can run outside that span
     * checks it for null.
     */
    @Nullable
    private CreateNewPasswordBinding binding;
    @Nullable
    private MaterialDialog progressDialog;
    private FieldGroupValidateable formValidator;
    @Nullable
    private NewPasswordCallback callback;

    public interface NewPasswordCallback {
        void onResetSucceeded();
    }

    @NotNull
    public static NewPasswordFragment newInstance(@NotNull String verificationCode, @NotNull ResetPasswordMethod selectedMethod) {
        NewPasswordFragment fragment = new NewPasswordFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_VERIFICATION_CODE, verificationCode);
        arguments.putSerializable(ARGUMENT_SELECTED_METHOD, selectedMethod);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host activity must implement NewPasswordCallback; any other host fails here with a
        // ClassCastException.
        callback = (NewPasswordCallback) context;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CreateNewPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners and the click handler below capture this local copy, so they reach the
        // views without checking the field for null.
        CreateNewPasswordBinding binding = this.binding;
        // The user cannot cancel the dialog, so it stays until the presenter calls hideLoading or
        // the view is destroyed.
        progressDialog = new MaterialDialog.Builder(requireContext())
                .progress(true, 0)
                .content(R.string.general_label_waiting)
                .cancelable(false)
                .build();

        formValidator = new FieldGroupValidateable(getString(R.string.general_error_emptyfield),
                FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
        // The save button follows the form's overall result: onListenerAdded sets it from the
        // current result at registration, and onValidationChanged updates it on every change.
        formValidator.addListener(new ValidationListener() {
            @Override
            public void onValidationChanged(@NotNull Validateable validateable, @Nullable ValidationResult oldResult,
                                            @Nullable ValidationResult newResult) {
                binding.saveButton.setEnabled(ValidationResult.isValidResult(newResult));
            }

            @Override
            public void onListenerAdded(@NotNull Validateable validateable, @Nullable ValidationResult result) {
                binding.saveButton.setEnabled(ValidationResult.isValidResult(result));
            }
        });
        TextInputValidateable passwordValidateable = new TextInputValidateable(binding.newPasswordLayout, false);
        passwordValidateable.setId(binding.newPasswordLayout.getId());
        passwordValidateable.addRule(new NotEmptyRule(getString(R.string.general_error_format_emptyfield,
                getString(R.string.label_newpassword))));
        // The minimum comes from the stored password policy, and the same number fills the error
        // text; a count of 8 yields a message built from 8.
        int minLength = userStorage.getPasswordPolicy().getCount();
        passwordValidateable.addRule(new MinLengthRule(minLength,
                getString(R.string.general_error_format_morepasswordrequired, minLength)));
        binding.newPasswordInput.addTextChangedListener(new ValidationTextWatcher(passwordValidateable));
        formValidator.addRule(passwordValidateable);

        // The password is read from the input at click time, not taken from the validator.
        binding.saveButton.setOnClickListener(v -> presenter.createNewPassword(
                requireArguments().getString(ARGUMENT_VERIFICATION_CODE),
                binding.newPasswordInput.getText().toString()));
        // Attaching the view last lets setView show the dialog at once if a request started under
        // an earlier view is still running.
        presenter.setView(new PresenterView());
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.resetpassword_general_title));
    }

    @Override
    public void onDestroyView() {
        // Detaching first keeps presenter callbacks away from views about to be released; the
        // request itself keeps running.
        presenter.setView(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Clearing the validator and its listeners drops the listener above, which holds this
        // view's binding.
        formValidator.clear();
        formValidator.clearListeners();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The request is cancelled only here, because the fragment itself is going away and no
        // later view will take the result.
        presenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // PresenterView checks this for null, so a success after detach reaches no host.
        callback = null;
        super.onDetach();
    }

    @Override
    @Nullable
    protected View getMessageAnchorView() {
        return binding != null ? binding.getRoot() : null;
    }

    private final class PresenterView implements NewPasswordPresenter.NewPasswordView {
        @Override
        public void showLoading() {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }

        @Override
        public void hideLoading() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void showError(@NotNull String message) {
            showErrorMessage(message);
        }

        @Override
        public void showFieldErrors(@NotNull Map<String, String> errors) {
            if (binding != null) {
                // Only the "password" entry of the server's field errors is shown; a map without
                // that key passes null to setError.
                binding.newPasswordLayout.setError(errors.get("password"));
            }
        }

        @Override
        public void onPasswordCreated() {
            // The reset is tracked before the host is told, so the event is recorded even when no
            // host is attached.
            analyticsTracker.trackForgotPasswordReset();
            if (callback != null) {
                callback.onResetSucceeded();
            }
        }
    }
}
