/*
 * Collects the current email, a new email and the password, requires each to be non-empty, and
 * sends them to an injected ChangeEmailUserPresenter on submit. The presenter reports back through
 * PresenterView: it shows or hides a blocking progress dialog, shows errors, and on success shows
 * a dialog whose OK button finishes the Activity with RESULT_OK. The field group and the map of
 * text watchers are created once in onCreate, filled in onViewCreated and emptied in
 * onDestroyView, so each new view starts with fresh rules and listeners. The presenter receives
 * the view in onViewCreated, loses it in onDestroyView and is disposed in onDestroy.
 */
package com.elbelia.forum.feature.changeemail;

import android.app.Activity;
import android.content.Context;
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
import unnamed.ChangeEmailBinding;
import unnamed.ClickListenerBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.afollestad.materialdialogs.DialogAction;
import unnamed.FieldGroupValidateable;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.NotEmptyRule;
import unnamed.TextInputValidateable;
import java.util.LinkedHashMap;
import unnamed.Validateable;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import unnamed.ValidationTextWatcher;
import unnamed.BaseFragment;

public final class ActivatedChangeEmailFragment extends BaseFragment {

    @NotNull
    public static final ActivatedChangeEmailFragment.Companion companion = new ActivatedChangeEmailFragment.Companion((DefaultConstructorMarker) null);
    public static final int STABLE = 8;
    /**
     * True only for an instance created without saved state, and cleared after the first tracked
     * screen view, so a recreation is not tracked again.
     */
    private boolean pendingLoad;
    @Nullable
    private ChangeEmailBinding binding;
    @Inject
    public ChangeEmailUserPresenter presenter;
    @Inject
    public AnalyticsFragmentPresenter analyticsTracker;
    @Nullable
    private MaterialDialog progressDialog;
    /**
     * Holds one rule per field, and its listener drives the submit button. It is created in
     * onCreate, so it outlives any single view.
     */
    private FieldGroupValidateable fieldGroup;
    /**
     * Records each watcher attached by addTextWatcher so clearValidation can remove it from its
     * EditText. The map is keyed by field, so a second put for the same field keeps only the newer
     * watcher.
     */
    private Map<EditText, TextWatcher> viewToTextWatchers;

    public static final class Companion {

        @NotNull
        public final ActivatedChangeEmailFragment newInstance() {
            return new ActivatedChangeEmailFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker db) {
            this();
        }
    }

    /**
     * Receives the presenter's loading, error and success calls. Every method reaches the
     * fragment's dialog or its Activity, which is why the view is detached in onDestroyView.
     */
    private final class PresenterView implements ChangeEmailUserPresenter.UserPresenterView {

        @Override
        public void showLoading() {
            MaterialDialog dialog = ActivatedChangeEmailFragment.getProgressDialog(ActivatedChangeEmailFragment.this);
            Intrinsics.checkNotNull(dialog);
            dialog.show();
        }

        @Override
        public void hideLoading() {
            MaterialDialog dialog = ActivatedChangeEmailFragment.getProgressDialog(ActivatedChangeEmailFragment.this);
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }

        @Override
        public void showError(@NotNull String errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            ActivatedChangeEmailFragment.showError(ActivatedChangeEmailFragment.this, errorMessage);
        }

        /**
         * Success requires the user to confirm; only the positive button leads to
         * finishWithResult.
         */
        @Override
        public void onSuccess() {
            (new MaterialDialog.Builder(ActivatedChangeEmailFragment.this.requireActivity())).title(R.string.email_change_navigation_title).content(R.string.changeemail_success_send_new_email).positiveText(R.string.button_ok).onPositive((dialog, action) -> finishWithResult(ActivatedChangeEmailFragment.this, dialog, action)).build().show();
        }

        /**
         * RESULT_OK is set before finish, so the caller that started this Activity for a result
         * receives it.
         */
        private static final void finishWithResult(ActivatedChangeEmailFragment this$0, MaterialDialog $noName_0, DialogAction $noName_1) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($noName_0, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter($noName_1, "<anonymous parameter 1>");
            Activity activity = this$0.requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    private final void initProgressDialog() {
        // Indeterminate and not cancelable, so the user cannot dismiss it while a request runs. It
        // is only built here; showLoading shows it.
        this.progressDialog = (new MaterialDialog.Builder(requireContext())).progress(true, 0).content(R.string.verifying_email).cancelable(false).build();
    }

    private final void validateNewEmail() {
        TextInputLayout inputLayout = this.requireBinding().newEmailLayout;
        Intrinsics.checkNotNullExpressionValue(inputLayout, "tilNewEmail");
        EditText editText = this.requireBinding().newEmailInput;
        Intrinsics.checkNotNullExpressionValue(editText, "etNewEmail");
        this.attachValidation(inputLayout, R.string.changeemail_error_newemail_required, editText);
    }

    private final void validatePassword() {
        TextInputLayout inputLayout = this.requireBinding().passwordLayout;
        Intrinsics.checkNotNullExpressionValue(inputLayout, "tilPassword");
        PasswordText passwordText = this.requireBinding().passwordInput;
        Intrinsics.checkNotNullExpressionValue(passwordText, "etPassword");
        this.attachValidation(inputLayout, R.string.error_password_required, passwordText);
    }

    /**
     * Each field gets one NotEmptyRule with its own message, a watcher that revalidates on every
     * edit, and a place in the group. The group is therefore valid only when all three fields are
     * filled.
     */
    private final void attachValidation(TextInputLayout inputLayout, int errorMessageRes, EditText editText) {
        TextInputValidateable validationField = new TextInputValidateable(inputLayout, false);
        validationField.setId(inputLayout.getId());
        NotEmptyRule notEmptyValidator = new NotEmptyRule(this.getString(errorMessageRes));
        validationField.addRule(notEmptyValidator);
        this.addTextWatcher(editText, validationField);
        FieldGroupValidateable fieldGroup = this.fieldGroup;
        if (fieldGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            fieldGroup = null;
        }

        fieldGroup.addRule(validationField);
    }

    private final void initFields() {
        // Both fields must exist before setupValidation or clearValidation run; otherwise those
        // methods throw UninitializedPropertyAccessException.
        this.viewToTextWatchers = new LinkedHashMap<>();
        this.fieldGroup = new FieldGroupValidateable(this.getString(R.string.general_error_emptyfield), FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    private final void submitForm() {
        // Reads the three inputs at tap time and passes them to the presenter in this order:
        // current email, new email, password.
        this.getPresenter().changeEmail(this.requireBinding().currentEmailInput.getText().toString(), this.requireBinding().newEmailInput.getText().toString(), String.valueOf(this.requireBinding().passwordInput.getText()));
    }

    /**
     * Static accessor for the button listeners; it throws after onDestroyView because it goes
     * through requireBinding.
     */
    public static final ChangeEmailBinding getBinding(ActivatedChangeEmailFragment fragmentactivatedchangeemail) {
        return fragmentactivatedchangeemail.requireBinding();
    }

    /**
     * Static accessor for PresenterView; it returns null after dismissProgress has run.
     */
    public static final MaterialDialog getProgressDialog(ActivatedChangeEmailFragment fragmentactivatedchangeemail) {
        return fragmentactivatedchangeemail.progressDialog;
    }

    public static final void submitFromButton(ActivatedChangeEmailFragment fragmentactivatedchangeemail) {
        fragmentactivatedchangeemail.submitForm();
    }

    public static final void showError(ActivatedChangeEmailFragment fragmentactivatedchangeemail,
            String string) {
        fragmentactivatedchangeemail.showErrorMessage(string);
    }

    /**
     * The watcher is also stored in the map, so clearValidation can remove it from the same
     * EditText later.
     */
    private final void addTextWatcher(EditText editText, TextInputValidateable validationField) {
        ValidationTextWatcher textWatcher = new ValidationTextWatcher(validationField);
        editText.addTextChangedListener(textWatcher);
        Map<EditText, TextWatcher> watchers = viewToTextWatchers;
        if (watchers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewToTextWatchers");
            watchers = null;
        }
        watchers.put(editText, textWatcher);
    }

    /**
     * onListenerAdded sets the submit button from the group's result at registration, and
     * onValidationChanged sets it from each later result. The three fields are then added in this
     * order: current email, new email, password.
     */
    private final void setupValidation() {
        FieldGroupValidateable fieldGroup = this.fieldGroup;
        if (fieldGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            fieldGroup = null;
        }
        ActivatedChangeEmailFragment fragmentactivatedchangeemail = this;
        fieldGroup.addListener(new ValidationListener() {
            @Override
            public void onValidationChanged(@NotNull Validateable validateable, @Nullable ValidationResult oldResult, @Nullable ValidationResult newResult) {
                Intrinsics.checkNotNullParameter(validateable, "validateable");
                getBinding(fragmentactivatedchangeemail).submitButton.setEnabled(ValidationResult.isValidResult(newResult));
            }

            @Override
            public void onListenerAdded(@NotNull Validateable validateable, @Nullable ValidationResult oldResult) {
                Intrinsics.checkNotNullParameter(validateable, "validateable");
                getBinding(fragmentactivatedchangeemail).submitButton.setEnabled(ValidationResult.isValidResult(oldResult));
            }
        });
        this.validateCurrentEmail();
        this.validateNewEmail();
        this.validatePassword();
    }

    private final void dismissProgress() {
        // Throws if no dialog exists, so each call must follow one initProgressDialog. Nulling the
        // field lets the next onViewCreated build a fresh dialog.
        MaterialDialog dialog = progressDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        progressDialog = null;
    }

    private final void clearValidation() {
        // Removes every recorded watcher from its EditText and empties the map, then drops the
        // group's rules and listeners, so a later onViewCreated starts from an empty group.
        Map<EditText, TextWatcher> watchers = this.viewToTextWatchers;
        FieldGroupValidateable fieldGroup;
        if (watchers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewToTextWatchers");
            watchers = null;
        }

        for (Map.Entry<EditText, TextWatcher> entry : watchers.entrySet()) {
            entry.getKey().removeTextChangedListener(entry.getValue());
        }

        watchers.clear();
        fieldGroup = this.fieldGroup;
        if (fieldGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            fieldGroup = null;
        }

        fieldGroup.clear();
        fieldGroup.clearListeners();
    }

    private final ChangeEmailBinding requireBinding() {
        // Throws a NullPointerException if the view has not been created yet or has already been
        // destroyed.
        ChangeEmailBinding changeEmailBinding = binding;
        Intrinsics.checkNotNull(changeEmailBinding);
        return changeEmailBinding;
    }

    private final void validateCurrentEmail() {
        TextInputLayout inputLayout = this.requireBinding().currentEmailLayout;
        Intrinsics.checkNotNullExpressionValue(inputLayout, "tilCurrentEmail");
        EditText editText = this.requireBinding().currentEmailInput;
        Intrinsics.checkNotNullExpressionValue(editText, "etCurrentEmail");
        this.attachValidation(inputLayout, R.string.changeemail_error_currentemail_required, editText);
    }

    public void trackScreenView() {
        this.getAnalyticsTracker().trackScreen();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Sets the toolbar title after the Activity has been created.
        super.onActivityCreated(savedInstanceState);
        this.setToolbarTitle(this.getString(R.string.email_change_navigation_title));
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so presenter and analyticsTracker are set before
        // any later lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher map and field group must exist before onViewCreated adds to them.
        this.initFields();
        this.pendingLoad = savedInstanceState == null;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = ChangeEmailBinding.inflate(this.getLayoutInflater(), container, false);
        LinearLayout root = this.requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        // Disposing here rather than in onDestroyView keeps the same presenter across a recreated
        // view.
        this.getPresenter().dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The order matters. The presenter loses the view first, then watchers and listeners are
        // removed, the dialog is dismissed, and only then is the binding cleared, because the
        // presenter view and the group listeners use the dialog and the binding.
        this.getPresenter().setView(null);
        this.clearValidation();
        this.dismissProgress();
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks the screen on the first resume of a fresh instance while the visibility hint is
        // true; setUserVisibleHint covers the hint becoming true later.
        if (this.getUserVisibleHint() && this.pendingLoad) {
            this.trackScreenView();
            this.pendingLoad = false;
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View submitButton = this.requireBinding().submitButton;
        Intrinsics.checkNotNullExpressionValue(submitButton, "btnSubmit");
        // Submission happens only through this click, and the button is enabled only while the
        // group result is valid.
        submitButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                ActivatedChangeEmailFragment.submitFromButton(ActivatedChangeEmailFragment.this);
            }
        });
        // The dialog and validation are set up before the presenter receives its view, so
        // presenter callbacks find both in place.
        this.initProgressDialog();
        this.setupValidation();
        this.getPresenter().setView(new ActivatedChangeEmailFragment.PresenterView());
    }

    @NotNull
    public final AnalyticsFragmentPresenter getAnalyticsTracker() {
        // Throws UninitializedPropertyAccessException if injection in onAttach has not run.
        AnalyticsFragmentPresenter tracker = this.analyticsTracker;
        if (tracker != null) {
            return tracker;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
            return null;
        }
    }

    @NotNull
    public final ChangeEmailUserPresenter getPresenter() {
        ChangeEmailUserPresenter userPresenter = this.presenter;
        if (userPresenter != null) {
            return userPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The previous hint is read before super updates it, so tracking happens only on a change
        // from false to true while pendingLoad is still set.
        boolean wasVisible = this.getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasVisible && isVisibleToUser && this.pendingLoad) {
            this.trackScreenView();
            this.pendingLoad = false;
        }

    }
}
