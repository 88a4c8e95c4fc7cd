/*
 * Each of the two fields gets a not-empty rule, and both rules sit in one field group whose
 * listener enables submit only while the group's result is valid. Submit trims the address but not
 * the password. It then chains two server calls under a progress dialog that cannot be cancelled:
 * validation first, then the phone status. On success it opens the code step for a result. While
 * the disposable is still subscribed, submit returns early. When the code step returns RESULT_OK,
 * the hosting activity finishes with RESULT_OK.
 */
package com.elbelia.forum.feature.registeremail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.core.data.api.UserApi;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.Disposable;
import unnamed.BaseFragment;
import unnamed.CustomError;
import unnamed.CustomErrorMapper;
import unnamed.DisposableUtils;
import unnamed.FieldGroupValidateable;
import unnamed.FragmentRegisterEmailBinding;
import unnamed.NotEmptyRule;
import unnamed.SchedulerComposer;
import unnamed.TextInputValidateable;
import unnamed.Validateable;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import unnamed.ValidationTextWatcher;

/**
 * The e-mail registration form (RegisterEmailActivity; held by no file of the tree, written from its
 * callers): the address to add to an account that has none and the account's password. The server
 * checks them first (v1/user/email/validation, with no current address); then the code step,
 * RegisterEmailOtpActivity, is opened with the address, the password and the account's phone, where
 * the code goes.
 */
public final class RegisterEmailFragment extends BaseFragment {
    @Inject
    public UserApi userApi;

    @Inject
    public SchedulerComposer schedulerComposer;

    @Nullable
    private FragmentRegisterEmailBinding binding;
    @Nullable
    private MaterialDialog progressDialog;
    @Nullable
    private Disposable disposable;
    private FieldGroupValidateable formValidator;

    @NotNull
    public static RegisterEmailFragment newInstance() {
        return new RegisterEmailFragment();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // The injected fields are filled before super.onAttach, so they are set before the view is
        // created or submit can run.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterEmailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners below capture this local, non-null copy instead of reading the nullable
        // field each time.
        FragmentRegisterEmailBinding binding = this.binding;
        progressDialog = new MaterialDialog.Builder(requireContext())
                .progress(true, 0)
                .content(R.string.general_label_waiting)
                .cancelable(false)
                .build();
        formValidator = new FieldGroupValidateable(getString(R.string.general_error_emptyfield),
                FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
        formValidator.addListener(new ValidationListener() {
            @Override
            public void onValidationChanged(@NotNull Validateable validateable, @Nullable ValidationResult oldResult,
                                            @Nullable ValidationResult newResult) {
                // The button follows every change in the group's result, so it can be tapped only
                // while both fields pass.
                binding.btnSubmit.setEnabled(ValidationResult.isValidResult(newResult));
            }

            @Override
            public void onListenerAdded(@NotNull Validateable validateable, @Nullable ValidationResult result) {
                // This also runs when the listener is added, so the button starts out matching the
                // current result before anything is typed.
                binding.btnSubmit.setEnabled(ValidationResult.isValidResult(result));
            }
        });
        addRequiredRule(binding.tilEmail, binding.etEmail, R.string.label_email);
        addRequiredRule(binding.tilPassword, binding.etPassword, R.string.label_password);
        binding.btnSubmit.setOnClickListener(v -> submit(binding.etEmail.getText().toString().trim(),
                binding.etPassword.getText().toString()));
    }

    private void addRequiredRule(com.google.android.material.textfield.TextInputLayout layout, android.widget.EditText field, int nameRes) {
        TextInputValidateable validateable = new TextInputValidateable(layout, false);
        validateable.setId(layout.getId());
        validateable.addRule(new NotEmptyRule(getString(R.string.general_error_format_emptyfield, getString(nameRes))));
        field.addTextChangedListener(new ValidationTextWatcher(validateable));
        formValidator.addRule(validateable);
    }

    private void submit(String email, String password) {
        // A tap while a call is still in flight is ignored instead of starting a second request.
        if (DisposableUtils.isSubscribed(disposable)) {
            return;
        }
        progressDialog.show();
        // The phone status is fetched only after validation succeeds, and an error from either
        // call reaches the single error handler below.
        disposable = userApi.validateChangeEmail("", email, password)
                .flatMap(validation -> userApi.checkPhoneStatus())
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate(() -> disposable = null)
                .subscribe(phone -> {
                    hideProgress();
                    startActivityForResult(RegisterEmailOtpActivity.companion.createIntent(requireContext(), email, password,
                            phone.getPhone()), RegisterEmailActivity.REQUEST_REGISTER_EMAIL_OTP);
                }, error -> {
                    hideProgress();
                    CustomError customError = CustomErrorMapper.getInstance().toCustomError(error);
                    showErrorMessage(customError.getMessage());
                });
    }

    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The registered address closes the form with the code step's result.
        if (requestCode == RegisterEmailActivity.REQUEST_REGISTER_EMAIL_OTP && resultCode == android.app.Activity.RESULT_OK) {
            requireActivity().setResult(android.app.Activity.RESULT_OK);
            requireActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before its reference is dropped, so a dialog still showing
        // closes together with the view.
        hideProgress();
        progressDialog = null;
        // The rules and listener belong to this view; a rebuilt view creates them again in
        // onViewCreated.
        formValidator.clear();
        formValidator.clearListeners();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The call is disposed here rather than with the view, so it can continue across a rebuilt
        // view. This is why hideProgress checks for null: it may run after onDestroyView has
        // cleared the dialog.
        DisposableUtils.unsubscribeAll(disposable);
        disposable = null;
        super.onDestroy();
    }

    @Override
    @Nullable
    protected View getMessageAnchorView() {
        // Once the view is gone this returns null, so messages shown after that have no anchor.
        return binding != null ? binding.getRoot() : null;
    }
}
