/*
 * Hosts the coin collecting guide as one CollectCoinInfoFragment inside a container under a
 * toolbar that has an up button. onCreate adds the fragment under a fixed tag only when the
 * fragment manager does not already hold one. A recreated activity therefore reuses the restored
 * fragment and does not stack a second copy. Pressing the home button finishes the activity, and
 * Companion.createIntent builds the explicit intent that starts it.
 */
package com.elbelia.forum.feature.creator.collectcoin.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CollectCoinInfoActivity extends BaseActivity {
    public static final int DEFAULT_SPACING = 8;

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    @Nullable
    private Fragment infoFragment;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        Fragment fragment;
        super.onCreate(bundle);
        setContentView(R.layout.activity_collect_coin_info);
        // The toolbar must be installed as the support action bar first, or getSupportActionBar
        // returns null and the check below throws.
        setSupportActionBar((Toolbar) findViewById(R.id.top_toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        // After a configuration change the fragment manager restores the fragment under this tag,
        // so this lookup finds it.
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_COLLECT_COIN_INFO");
        if (existingFragment == null) {
            fragment = CollectCoinInfoFragment.Companion.newInstance();
            // The same tag string is used here and in the lookup above, so both must change
            // together.
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, fragment, "FRAGMENT_TAG_COLLECT_COIN_INFO").commit();
        } else {
            fragment = existingFragment;
        }
        this.infoFragment = fragment;
        setTitle(getString(R.string.collectcoinguide_title));
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        boolean z = true;
        // android.R.id.home is the up arrow enabled above, and it closes this screen without the
        // default handling.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        } else {
            z = super.onOptionsItemSelected(menuItem);
        }
        return z;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, CollectCoinInfoActivity.class);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
