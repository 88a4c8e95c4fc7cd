package com.elbelia.forum.feature.changephonenumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elbelia.android.R;
import com.elbelia.core.data.model.form.AddPhonePostForm;
import com.elbelia.core.data.model.form.EditPhonePostForm;
import com.elbelia.forum.feature.addphonenumber.AddPhoneNumberActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;
import unnamed.ActionResponse;

/**
 * The change phone number screen, opened from PhoneNumberFragment in two forms, as
 * ChangeEmailActivity is: createIntent while the number still waits for activation (a RESULT_OK
 * carries EXTRA_IDENTIFIER and EXTRA_CREDENTIAL_TYPE for the OTP screen), createActivatedIntent for
 * a verified number (RESULT_OK reloads the status). Held by no file of the tree; written from its
 * callers as AddPhoneNumberActivity's form with the password: the new number and the password, whose
 * check sends a code (UserApi.validateEditPhoneNumber), then the code (editPhoneNumber).
 */
public class ChangePhoneNumberActivity extends AddPhoneNumberActivity {
    public static final String EXTRA_IS_ACTIVATED_ACCOUNT = "com.elbelia.android.extras.EXTRA_IS_ACTIVATED_ACCOUNT";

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
