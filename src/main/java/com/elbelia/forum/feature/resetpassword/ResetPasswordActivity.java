package com.elbelia.forum.feature.resetpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.model.UserWithOtpStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The forgot-password screen that the change-password page opens (createIntent): it hosts
 * ResetPasswordFragment, which finds the account of an e-mail address or phone number, then
 * ResetPasswordRequestOtpFragment, where the code goes; the code step is ResetPasswordOtpActivity.
 */
public class ResetPasswordActivity extends BaseActivity implements ResetPasswordFragment.ResetListener {
    private static final String FRAGMENT_TAG_RESET_PASSWORD = "FRAGMENT_TAG_RESET_PASSWORD";

    @NotNull
    public static Intent createIntent(@NotNull Context context) {
        return new Intent(context, ResetPasswordActivity.class);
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

        // A recreated screen keeps the fragment that the fragment manager restored.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_RESET_PASSWORD) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, ResetPasswordFragment.FACTORY.newInstance(), FRAGMENT_TAG_RESET_PASSWORD)
                    .commit();
        }
    }

    /** The account was found: its recovery step, where the code goes, comes next (back returns to the form). */
    @Override
    public void onUserResolved(@NotNull UserWithOtpStatus userWithOtpStatus) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragment_container, ResetPasswordRequestOtpFragment.Companion.newInstance(userWithOtpStatus))
                .addToBackStack(null)
                .commit();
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
