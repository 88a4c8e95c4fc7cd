/*
 * Hosts the email-change screen under a toolbar with an up button and picks the fragment from a
 * boolean extra. A true value, set by createActivatedIntent, shows ActivatedChangeEmailFragment;
 * false, or a missing extra, shows ChangeEmailFragment. The fragment is added under a fixed tag
 * only when no fragment with that tag exists, so a recreated Activity keeps the restored fragment
 * instead of adding a second one.
 */
package com.elbelia.forum.feature.changeemail;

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

public final class ChangeEmailActivity extends BaseActivity {

    @NotNull
    public static final ChangeEmailActivity.Companion companion = new ChangeEmailActivity.Companion((DefaultConstructorMarker) null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ChangeEmailActivity.class);
            intent.putExtra("com.elbelia.android.extras.EXTRA_IS_ACTIVATED_ACCOUNT", false);
            return intent;
        }

        @NotNull
        public final Intent createActivatedIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ChangeEmailActivity.class);
            intent.putExtra("com.elbelia.android.extras.EXTRA_IS_ACTIVATED_ACCOUNT", true);
            return intent;
        }

        private Companion() {
        }

    }

    private final Fragment createContentFragment() {
        // Defaults to false, so an Intent built without either factory shows ChangeEmailFragment.
        return getIntent().getBooleanExtra("com.elbelia.android.extras.EXTRA_IS_ACTIVATED_ACCOUNT", false) ? ActivatedChangeEmailFragment.companion.newInstance() : ChangeEmailFragment.Companion.newInstance();
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.partial_static_toolbar_container);
        setSupportActionBar((Toolbar) findViewById(R.id.top_toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        // Non-null only because setSupportActionBar was given the layout's toolbar just above.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        if (getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CHANGE_EMAIL") == null) {
            Fragment fragment = this.createContentFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, fragment, "FRAGMENT_TAG_CHANGE_EMAIL").commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // The toolbar's up arrow behaves like Back; every other item is handled by the base class.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
