package com.elbelia.forum.feature.changephonenumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elbelia.android.R;
import com.elbelia.core.data.model.form.AddPhonePostForm;
import com.elbelia.core.data.model.form.EditPhonePostForm;
import com.elbelia.core.enums.SignUpCredentialType;
import com.elbelia.forum.feature.addphonenumber.AddPhoneNumberActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.Observable;
import unnamed.ActionResponse;
import unnamed.AuthenticationService;

/**
 * The change phone number screen, opened from PhoneNumberFragment in two forms, as
 * ChangeEmailActivity is: createIntent while the number still waits for activation, createActivatedIntent for
 * a verified number (RESULT_OK reloads the status). Held by no file of the tree; written from its
 * callers as AddPhoneNumberActivity's form with the password. The activated form: the new number and the
 * password, whose check sends a code (UserApi.validateEditPhoneNumber), then the code (editPhoneNumber).
 * The waiting form, as ChangeEmailFragment: the new number and the password go to
 * AuthenticationService.changeCredential, which sends the code there; RESULT_OK carries the answer's
 * EXTRA_IDENTIFIER and EXTRA_CREDENTIAL_TYPE, with which the phone page opens the OTP screen.
 */
public class ChangePhoneNumberActivity extends AddPhoneNumberActivity {
    public static final String EXTRA_IS_ACTIVATED_ACCOUNT = "com.elbelia.android.extras.EXTRA_IS_ACTIVATED_ACCOUNT";

    @Inject
    public AuthenticationService authenticationService;

    @NotNull
    public static Intent createIntent(@NotNull Context context) {
        Intent intent = new Intent(context, ChangePhoneNumberActivity.class);
        intent.putExtra(EXTRA_IS_ACTIVATED_ACCOUNT, false);
        return intent;
    }

    @NotNull
    public static Intent createActivatedIntent(@NotNull Context context) {
        Intent intent = new Intent(context, ChangePhoneNumberActivity.class);
        intent.putExtra(EXTRA_IS_ACTIVATED_ACCOUNT, true);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.phonenumber_button_changenumber);
        binding.tilPassword.setVisibility(View.VISIBLE);
        if (!getIntent().getBooleanExtra(EXTRA_IS_ACTIVATED_ACCOUNT, false)) {
            binding.btnSendCode.setOnClickListener(v -> run(RxJavaInterop.toV2Observable(authenticationService.changeCredential(
                    binding.etPhoneNumber.getText().toString().trim(), SignUpCredentialType.PHONE, binding.etPassword.getText().toString())),
                    response -> {
                        setResult(RESULT_OK, new Intent().putExtra("com.elbelia.android.extras.EXTRA_IDENTIFIER", response.getIdentifier())
                                .putExtra("com.elbelia.android.extras.EXTRA_CREDENTIAL_TYPE", response.getCredentialType()));
                        finish();
                    }));
        }
    }

    /** The code is not sent yet: the check goes without it (Retrofit leaves a null field out). */
    @Override
    protected Observable<ActionResponse> validate(String phone) {
        return userApi.validateEditPhoneNumber(phone, null, binding.etPassword.getText().toString());
    }

    @Override
    protected AddPhonePostForm newForm(String phone) {
        return new EditPhonePostForm.EditPhonePostFormBuilder(phone).build();
    }

    @Override
    protected Observable<ActionResponse> submit(AddPhonePostForm form) {
        return userApi.editPhoneNumber(form.getPhoneNumber(), form.getVerificationCode(), binding.etPassword.getText().toString());
    }
}
