/*
 * Shows a user's connections as tabs, with a ViewPager fed by ConnectionPagerAdapter and a
 * TabLayout that mirrors its pages. Callers build the launch intent through the Companion or the
 * static wrappers, which carry the user id and optionally the tab to open first. onCreate reads
 * both back, falling back to an empty id and tab 0. As the fragments' ConnectionListener, it
 * routes user clicks to the main screen for the signed-in user's own id and to the profile screen
 * for anyone else.
 */
package com.elbelia.forum.feature.connection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elbelia.android.R;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ConnectionListBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SessionService;

public final class ConnectionListActivity extends BaseActivity implements ConnectionFragment.ConnectionListener {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MAX_TABS = 8;
    private ConnectionListBinding binding;

    private ConnectionPagerAdapter pagerAdapter;

    @NotNull
    public static final Intent createIntent(@NotNull Context context, @NotNull String str) {
        return Companion.createIntent(context, str);
    }

    @NotNull
    public static final Intent createIntentWithTab(@NotNull Context context, @NotNull String userId) {
        return Companion.createIntentWithTab(context, userId);
    }

    @Override
    public void onUserClick(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The session service decides the destination per click, so the same list can open either
        // the current user's own main screen or another user's profile.
        startActivity(getSessionService().isCurrentUser(userId)
                ? MainActivity.createUserIntent(this, userId)
                : ProfileActivity.createIntentWithUserId(this, userId, null));
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ConnectionListBinding inflate = ConnectionListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // These null checks guard the late-set binding and pagerAdapter fields; each field is
        // assigned earlier in onCreate, so none of them throws on this path.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());

        ConnectionListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The toolbar is installed first so getSupportActionBar has a bar to return; checkNotNull
        // throws if it is still null.
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setTitle(getString(R.string.label_connections));
        // Enabling Up makes the toolbar arrow arrive as android.R.id.home in
        // onOptionsItemSelected.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);

        String stringExtra = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_USER_ID");
        ConnectionListActivity connectionListActivity = this;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        SessionService sessionService = getSessionService();
        // A missing user id becomes an empty string, so the adapter always receives a non-null id.
        if (stringExtra == null) {
            stringExtra = "";
        }
        pagerAdapter = new ConnectionPagerAdapter(supportFragmentManager, connectionListActivity, sessionService, stringExtra);

        ConnectionListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        ViewPager viewPager = binding2.viewPager;
        ConnectionPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            adapter = null;
        }
        viewPager.setAdapter(adapter);

        ConnectionListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        TabLayout tabLayout = binding3.tabLayout;
        ConnectionListBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        // setupWithViewPager builds the tabs from the adapter's pages, so it must come after
        // setAdapter; the tab lookup below depends on those tabs existing.
        tabLayout.setupWithViewPager(binding4.viewPager);
        // The requested tab defaults to 0. getTabAt returns null for an index outside the tab
        // range, and in that case no tab is selected and the pager stays on its first page.
        int intExtra = getIntent().getIntExtra("com.elbelia.android.extras.EXTRA_CONNECTION_TAB", 0);
        ConnectionListBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        TabLayout.Tab tabAt = binding5.tabLayout.getTabAt(intExtra);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The Up arrow acts like Back and returns true to consume the event; any other item goes
        // to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Creates new intents of {@link ConnectionListActivity}.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NotNull
        public final Intent createIntentWithTab(@NotNull Context context, @NotNull String userId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(userId, "userId");
            // Builds on createIntent and adds the tab extra with the value returned by
            // ConnectionPagerAdapter.getTabCount; onCreate selects that tab index only if such a
            // tab exists.
            Intent intent = createIntent(context, userId).putExtra("com.elbelia.android.extras.EXTRA_CONNECTION_TAB", ConnectionPagerAdapter.getTabCount());
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String userId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(userId, "userId");
            // The user id key must match the one onCreate reads, or the adapter falls back to an
            // empty id.
            Intent intent = new Intent(context, ConnectionListActivity.class)
                    .putExtra("com.elbelia.android.extras.EXTRA_USER_ID", userId);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }
    }
}
