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
 * The register e-mail screen, opened from EmailFragment for a result (REQUEST_REGISTER_EMAIL). Its
 * OTP step is RegisterEmailOtpActivity (the e-mail, password and phone as extras); the form before
 * it is not in the tree: the screen shows its title.
 */
public class RegisterEmailActivity extends BaseActivity {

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
