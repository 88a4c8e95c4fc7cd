package com.elbelia.forum.feature.idcard;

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
 * The account's id card page, opened from PhoneNumberFragment's id card dialog and when a coin
 * redemption is dismissed (RedeemCoinActivity). The page itself (the card's state, leading to the
 * submission form VerifyIdCardFragment, whose host VerifyIdCardActivity is not in the tree either)
 * is not in the tree: the screen shows its title.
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
