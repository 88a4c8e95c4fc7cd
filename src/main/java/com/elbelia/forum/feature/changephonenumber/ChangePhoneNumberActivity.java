package com.elbelia.forum.feature.changephonenumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The change phone number screen, opened from PhoneNumberFragment in two forms, as
 * ChangeEmailActivity is: createIntent while the number still waits for activation (a RESULT_OK
 * carries EXTRA_IDENTIFIER and EXTRA_CREDENTIAL_TYPE for the OTP screen), createActivatedIntent for
 * a verified number (RESULT_OK reloads the status). The form that sends the new number
 * (UserApi.validateEditPhoneNumber, then editPhoneNumber) is not in the tree: the screen shows its
 * title.
 */
public class ChangePhoneNumberActivity extends BaseActivity {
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
        setContentView(R.layout.partial_static_toolbar_container);

        Toolbar toolbar = findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setTitle(R.string.phonenumber_button_changenumber);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
