/*
 * Screen that shows the full profile of the user whose id arrives as an intent extra. It hosts a
 * FullProfileFragment under a fixed tag. The screen reuses the fragment the fragment manager
 * restored, or adds a new one, then attaches the fragment in onStart and detaches it in onStop. As
 * the fragment's listener, it opens the badge list for a user id or the reputation screen. Callers
 * should build the intent through createIntent so that the extra key matches the one onCreate
 * reads.
 */
package com.elbelia.forum.feature.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.badge.BadgeListActivity;
import com.elbelia.forum.feature.reputation.ReputationActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FullProfileActivity extends BaseActivity implements FullProfileFragment.Listener {

    public static final int MAX_BADGES = 8;

    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * Set in onCreate before onStart runs, and onStart and onStop need it to be non-null.
     */
    @Nullable
    private FullProfileFragment fragment;

    @NotNull
    public static final Intent createIntent(@NotNull Context context, @NotNull String str) {
        return companion.createIntent(context, str);
    }

    @Override
    public void onBadgesRequested(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "userId");
        startActivity(BadgeListActivity.createIntent(this, str));
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.partial_static_toolbar_container);

        setSupportActionBar((Toolbar) findViewById(R.id.top_toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        // The action bar comes from the toolbar set just above; if it were missing, this throws
        // instead of failing later.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setTitle(getString(R.string.fullprofile_title));
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);

        String stringExtra = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_USER_ID");
        // A missing user id extra stops creation with a NullPointerException, so the intent must
        // come from createIntent or carry the same key.
        Intrinsics.checkNotNull(stringExtra);

        // After recreation the fragment manager has already restored the fragment under this tag,
        // so it is reused instead of being added a second time.
        FullProfileFragment fragment = (FullProfileFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_FULL_PROFILE");
        this.fragment = fragment;
        if (fragment == null) {
            this.fragment = FullProfileFragment.COMPANION.newInstance(stringExtra);
            FragmentTransaction textColor = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(textColor, "beginTransaction()");
            FullProfileFragment fragment2 = this.fragment;
            Intrinsics.checkNotNull(fragment2);
            // The tag must match the lookup above, or every recreation would stack another
            // fragment.
            textColor.add(R.id.main_fragment_container, fragment2, "FRAGMENT_TAG_FULL_PROFILE");
            textColor.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the toolbar's home (up) button is handled here, and it acts like back; all other
        // items go to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        FragmentTransaction textColor = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(textColor, "beginTransaction()");
        FullProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNull(fragment);
        // Re-attaching rebuilds the fragment's view each time the screen becomes visible, which
        // pairs with the detach in onStop.
        textColor.attach(fragment);
        textColor.commit();
    }

    @Override
    protected void onStop() {
        super.onStop();

        FragmentTransaction textColor = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(textColor, "beginTransaction()");
        FullProfileFragment fragment = this.fragment;
        Intrinsics.checkNotNull(fragment);
        textColor.detach(fragment);
        // onStop can run after the state has been saved, when a plain commit would throw
        // IllegalStateException, so losing this detach is accepted.
        textColor.commitAllowingStateLoss();
    }

    @Override
    public void onEditProfileRequested() {
        // The edit-profile callback opens the reputation screen.
        startActivity(ReputationActivity.newIntent(this));
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String str) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "userId");
            Intent intent = new Intent(context, FullProfileActivity.class);
            // The key must be the same as the one onCreate reads with getStringExtra.
            intent.putExtra("com.elbelia.android.extras.EXTRA_USER_ID", str);
            return intent;
        }
    }
}
