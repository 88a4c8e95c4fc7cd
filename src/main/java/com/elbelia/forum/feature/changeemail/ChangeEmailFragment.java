/*
 * Runs a screen where the user enters a new email and their password and submits them to
 * ChangeEmailPresenter. Both fields must be non-empty before the submit button is enabled. The
 * fragment's lifecycle callbacks have to run in order: onAttach injects, onCreate builds the
 * watcher map and field group, onCreateView inflates the binding, and onViewCreated wires the
 * button, progress dialog, validation and presenter view. onDestroyView undoes that wiring, and
 * onDestroy ends the presenter's request. Presenter results come back through PresenterViewImpl,
 * which shows the progress dialog and field errors and finishes the host activity with the new
 * credential on success.
 */
package com.elbelia.forum.feature.changeemail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.PasswordText;

import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsFragmentPresenter;
import unnamed.BaseFragment;
import unnamed.ChangeEmailBinding;
import unnamed.ClickListenerBase;
import com.elbelia.core.enums.SignUpCredentialType;
import unnamed.FieldError;
import unnamed.FieldGroupValidateable;
import dagger.android.support.AndroidSupportInjection;
import unnamed.NotEmptyRule;
import unnamed.TextInputValidateable;
import unnamed.Validateable;
import unnamed.ValidationTextWatcher;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import androidx.collection.ArrayMap;

public final class ChangeEmailFragment extends BaseFragment {
    public static final int STABILITY = 8;

    /**
     * Filled by AndroidSupportInjection in onAttach; reading it through getPresenter before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    public ChangeEmailPresenter presenter;

    @Inject
    public AnalyticsFragmentPresenter analyticsTracker;

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    @Nullable
    private ChangeEmailBinding binding;
    /**
     * Built in onViewCreated and released in onDestroyView; PresenterViewImpl reuses the same
     * dialog for every show and hide.
     */
    @Nullable
    private MaterialDialog progressDialog;

    /**
     * Records every watcher added in bindTextWatcher, so clearTextWatchers can later detach each
     * one from its EditText.
     */
    private Map<EditText, TextWatcher> viewToTextWatchers;
    private FieldGroupValidateable fieldGroup;
    /**
     * True only when onCreate received no saved state, and cleared after the first screen track,
     * so a fresh fragment is tracked once and a restored one never.
     */
    private boolean shouldTrackOnResume;

    @NotNull
    public static final Companion Companion = new Companion(null);

    private final void validateEmail() {
        TextInputLayout textInputLayout = getBinding().newEmailLayout;
        EditText etEmail = getBinding().newEmailInput;
        Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
        addFieldValidation(textInputLayout, R.string.changeemail_error_newemail_required, etEmail);
    }

    private final void validatePassword() {
        TextInputLayout textInputLayout = getBinding().passwordLayout;
        PasswordText etPassword = getBinding().passwordInput;
        Intrinsics.checkNotNullExpressionValue(etPassword, "etPassword");
        addFieldValidation(textInputLayout, R.string.error_password_required, etPassword);
    }

    /**
     * Wraps the layout in a validateable that carries the layout's id and a single NotEmptyRule
     * with the given message. A watcher re-validates it on each edit, and it is registered in the
     * group whose listener drives the submit button. Needs initFields to have run first.
     */
    private final void addFieldValidation(TextInputLayout textInputLayout, int errorMessageRes, EditText editText) {
        TextInputValidateable validateable = new TextInputValidateable(textInputLayout, false);
        validateable.setId(textInputLayout.getId());
        validateable.addRule(new NotEmptyRule(getString(errorMessageRes)));
        bindTextWatcher(editText, validateable);
        FieldGroupValidateable group = this.fieldGroup;
        // fieldGroup is null only before onCreate, so a call made earlier fails here with the
        // property name rather than a bare NullPointerException.
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group = null;
        }
        group.addRule(validateable);
    }

    private final void initFields() {
        this.viewToTextWatchers = new ArrayMap<>();
        // The group collects both field validateables, and its combined result is what
        // setupFieldValidation's listener turns into the submit button's enabled state.
        this.fieldGroup = new FieldGroupValidateable(getString(R.string.general_error_emptyfield), FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    /**
     * Reads both fields at click time without validating them again, since the button is only
     * enabled while the group result is valid; the presenter itself ignores a repeat call while a
     * request is still running.
     */
    private final void submitForm() {
        ChangeEmailPresenter presenter = getPresenter();
        EditText etEmail = getBinding().newEmailInput;
        String email = etEmail.getText().toString();
        PasswordText etPassword = getBinding().passwordInput;
        presenter.changeEmail(email, String.valueOf(etPassword.getText()));
    }

    private final void bindTextWatcher(EditText editText, TextInputValidateable validateable) {
        TextWatcher textWatcher = new ValidationTextWatcher(validateable);
        editText.addTextChangedListener(textWatcher);
        Map<EditText, TextWatcher> map = null;
        if (this.viewToTextWatchers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewToTextWatchers");
        } else {
            map = this.viewToTextWatchers;
        }
        map.put(editText, textWatcher);
    }

    private final void setupFieldValidation() {
        FieldGroupValidateable group = this.fieldGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group = null;
        }
        // onListenerAdded sets the button from the group's current result, so it starts in the
        // right state, and onValidationChanged keeps it in step with every later change.
        group.addListener(new ValidationListener() {
            @Override
            public void onValidationChanged(@NotNull Validateable validateable, @Nullable ValidationResult oldResult, @Nullable ValidationResult newResult) {
                Intrinsics.checkNotNullParameter(validateable, "validateable");
                ChangeEmailFragment.this.getBinding().submitButton.setEnabled(ValidationResult.isValidResult(newResult));
            }

            @Override
            public void onListenerAdded(@NotNull Validateable validateable, @Nullable ValidationResult result) {
                Intrinsics.checkNotNullParameter(validateable, "validateable");
                ChangeEmailFragment.this.getBinding().submitButton.setEnabled(ValidationResult.isValidResult(result));
            }
        });
        validateEmail();
        validatePassword();
    }

    /**
     * Requires that onViewCreated has created the dialog; nulling it afterwards drops the
     * reference tied to the destroyed view's activity.
     */
    private final void dismissProgressDialog() {
        MaterialDialog dialog = this.progressDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        this.progressDialog = null;
    }

    /**
     * Detaches each recorded watcher, then empties the map, the group's rules and its listeners. A
     * later onViewCreated then starts from nothing and registers watchers and rules only against
     * the new views.
     */
    private final void clearTextWatchers() {
        FieldGroupValidateable group;
        Map<EditText, TextWatcher> map = this.viewToTextWatchers;
        Map<EditText, TextWatcher> watchers = null;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewToTextWatchers");
            map = null;
        }
        for (Map.Entry<EditText, TextWatcher> entry : map.entrySet()) {
            Map.Entry<EditText, TextWatcher> pair = entry;
            pair.getKey().removeTextChangedListener(pair.getValue());
        }
        Map<EditText, TextWatcher> currentWatchers = this.viewToTextWatchers;
        if (currentWatchers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewToTextWatchers");
        } else {
            watchers = currentWatchers;
        }
        watchers.clear();
        FieldGroupValidateable currentGroup = this.fieldGroup;
        if (currentGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            group = null;
        } else {
            group = currentGroup;
        }
        group.clear();
        group.clearListeners();
    }

    private final ChangeEmailBinding getBinding() {
        ChangeEmailBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    private final void createProgressDialog() {
        // The progress is indeterminate (progress true), and the dialog cannot be cancelled, so
        // the user cannot close it while the request runs.
        this.progressDialog = new MaterialDialog.Builder(requireActivity()).progress(true, 0).content(R.string.changeemail_changingemail_progress).cancelable(false).build();
    }

    public void trackScreenView() {
        getAnalyticsTracker().trackScreen();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        setToolbarTitle(getString(R.string.email_change_navigation_title));
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initFields();
        // A null bundle means a first creation rather than a restore from saved state.
        this.shouldTrackOnResume = bundle == null;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is not attached here, because the fragment framework adds the returned view to
        // its container itself.
        this.binding = ChangeEmailBinding.inflate(inflater, viewGroup, false);
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        // The request is disposed only here and not in onDestroyView, so a request started before
        // a view recreation keeps running and the next view picks up its state.
        getPresenter().dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching the presenter view first stops any later callback from reaching
        // PresenterViewImpl after the binding and dialog are released below.
        getPresenter().setView(null);
        clearTextWatchers();
        dismissProgressDialog();
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks only when the fragment is visible and not yet tracked; setUserVisibleHint covers
        // the case where visibility arrives after resume.
        if (getUserVisibleHint() && this.shouldTrackOnResume) {
            trackScreenView();
            this.shouldTrackOnResume = false;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View btnSubmit = getBinding().submitButton;
        Intrinsics.checkNotNullExpressionValue(btnSubmit, "btnSubmit");
        btnSubmit.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                ChangeEmailFragment.this.submitForm();
            }
        });
        // The dialog must exist before setView, because setView immediately calls showLoading or
        // hideLoading, and both dereference progressDialog.
        createProgressDialog();
        setupFieldValidation();
        // Attaching the view replays the presenter's loading state: showLoading if a request is
        // still subscribed, otherwise hideLoading.
        getPresenter().setView(new PresenterViewImpl());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean userVisibleHint = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks only on a change from hidden to visible while the flag is still set. For example,
        // a change from false to true with the flag set tracks and clears the flag, while a change
        // from true to true returns without tracking.
        if (userVisibleHint || !isVisibleToUser || !this.shouldTrackOnResume) {
            return;
        }
        trackScreenView();
        this.shouldTrackOnResume = false;
    }

    @NotNull
    public final AnalyticsFragmentPresenter getAnalyticsTracker() {
        AnalyticsFragmentPresenter tracker = this.analyticsTracker;
        if (tracker != null) {
            return tracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    @NotNull
    public final ChangeEmailPresenter getPresenter() {
        ChangeEmailPresenter changeEmailPresenter = this.presenter;
        if (changeEmailPresenter != null) {
            return changeEmailPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final ChangeEmailFragment newInstance() {
            return new ChangeEmailFragment();
        }
    }

    /**
     * Adapts presenter callbacks to this fragment's views; each call reads the binding or dialog
     * at delivery time, which onDestroyView keeps valid by detaching this view first.
     */
    private final class PresenterViewImpl implements ChangeEmailPresenter.PresenterView {
        public PresenterViewImpl() {
        }

        @Override
        public void showLoading() {
            MaterialDialog dialog = ChangeEmailFragment.this.progressDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show();
        }

        /**
         * Dismisses the dialog but keeps it, so a later showLoading can reuse the same instance.
         */
        @Override
        public void hideLoading() {
            MaterialDialog dialog = ChangeEmailFragment.this.progressDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }

        @Override
        public void showError(@NotNull String errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            ChangeEmailFragment.this.showErrorMessage(errorMessage);
        }

        /**
         * Only the "email" and "password" keys are read; a missing key sets that layout's error to
         * null, which clears any earlier message.
         */
        @Override
        public void showFieldErrors(@NotNull Map<String, FieldError> errorDetails) {
            Intrinsics.checkNotNullParameter(errorDetails, "errorDetails");
            TextInputLayout textInputLayout = ChangeEmailFragment.this.getBinding().newEmailLayout;
            FieldError emailError = errorDetails.get("email");
            textInputLayout.setError(emailError != null ? emailError.getMessage() : null);
            TextInputLayout textInputLayout2 = ChangeEmailFragment.this.getBinding().passwordLayout;
            FieldError passwordError = errorDetails.get("password");
            textInputLayout2.setError(passwordError != null ? passwordError.getMessage() : null);
        }

        /**
         * Hands the new identifier and credential type back to the caller as RESULT_OK extras,
         * then closes the host activity.
         */
        @Override
        public void onCredentialsObtained(@NotNull String identifier, @NotNull SignUpCredentialType credentialType) {
            Intrinsics.checkNotNullParameter(identifier, "identifier");
            Intrinsics.checkNotNullParameter(credentialType, "credentialType");
            Activity requireActivity = ChangeEmailFragment.this.requireActivity();
            Intent intent = new Intent();
            intent.putExtra("com.elbelia.android.extras.EXTRA_IDENTIFIER", identifier);
            intent.putExtra("com.elbelia.android.extras.EXTRA_CREDENTIAL_TYPE", credentialType);
            Unit unit = Unit.INSTANCE;
            requireActivity.setResult(Activity.RESULT_OK, intent);
            requireActivity.finish();
        }
    }
}
