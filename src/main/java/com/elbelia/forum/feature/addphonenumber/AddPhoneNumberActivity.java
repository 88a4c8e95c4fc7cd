package com.elbelia.forum.feature.addphonenumber;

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
 * The add phone number screen, opened from PhoneNumberFragment for a result (RESULT_OK reloads the
 * phone status there). The form that sends the number (UserApi.validateAddPhoneNumber, then
 * addPhoneNumber with the OTP) is not in the tree: the screen shows its title.
 */
public class AddPhoneNumberActivity extends BaseActivity {

    @NotNull
    public static Intent createIntent(@NotNull Context context) {
        return new Intent(context, AddPhoneNumberActivity.class);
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
        ab.setTitle(R.string.phonenumber_button_addnumber);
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
