package com.elbelia.forum.feature.idcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.verifyidcard.VerifyIdCardFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The account's id card page, opened from the account settings' verify item, PhoneNumberFragment's
 * id card dialog and when a coin redemption is dismissed (RedeemCoinActivity). The card's state page
 * (IdCardFragment) and the form's own host VerifyIdCardActivity are held by no file: the page holds
 * the submission form VerifyIdCardFragment, as adding a card (a guess: the state that would tell a
 * change from an addition is not in the tree). A sent card ends the page.
 */
public class IdCardActivity extends BaseActivity {

    @NotNull
    public static Intent newIntent(@NotNull Context context) {
        return new Intent(context, IdCardActivity.class);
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
        ab.setTitle(R.string.idcard_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, VerifyIdCardFragment.Companion.newInstance(true))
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
