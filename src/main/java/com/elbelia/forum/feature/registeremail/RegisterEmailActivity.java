package com.elbelia.forum.feature.registeremail;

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
 * The register e-mail screen, opened from EmailFragment for a result (REQUEST_REGISTER_EMAIL). It
 * hosts RegisterEmailFragment, the form; its OTP step is RegisterEmailOtpActivity (the e-mail, password
 * and phone as extras), whose confirmed code closes this screen with RESULT_OK.
 */
public class RegisterEmailActivity extends BaseActivity {
    /** The form's request code for its OTP step. */
    static final int REQUEST_REGISTER_EMAIL_OTP = 1084;
    private static final String FRAGMENT_TAG_REGISTER_EMAIL = "FRAGMENT_TAG_REGISTER_EMAIL";

    @NotNull
    public static Intent createIntent(@NotNull Context context) {
        return new Intent(context, RegisterEmailActivity.class);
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
        ab.setTitle(R.string.email_button_registeremail);

        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_REGISTER_EMAIL) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, RegisterEmailFragment.newInstance(), FRAGMENT_TAG_REGISTER_EMAIL)
                    .commit();
        }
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
