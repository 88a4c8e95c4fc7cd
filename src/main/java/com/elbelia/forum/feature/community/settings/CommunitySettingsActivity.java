/*
 * Hosts the community settings fragment under a toolbar whose up button shows a close icon and
 * finishes the screen. On first creation it builds the fragment from the category and settings
 * extras of the launching intent and adds it under a tag. On recreation it reuses the fragment the
 * manager restored under that tag. The fragment is kept in a field so that onStart attaches it and
 * onStop detaches it.
 */
package com.elbelia.forum.feature.community.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.elbelia.android.feature.communitysettings.CommunitySettingsFragment;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;
import com.elbelia.forum.model.CommunitySettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import unnamed.DrawableUtils;

/**
 * An Activity wrapper to display {@link CommunitySettingsFragment}.
 */

public final class CommunitySettingsActivity extends BaseActivity {

    public static final int MAX_VISIBLE_ITEMS = 8;

    @Nullable
    private CommunitySettingsFragment settingsFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.partial_static_toolbar_container);
        setSupportActionBar((Toolbar) findViewById(R.id.top_toolbar));

        // Throws NullPointerException if no action bar was installed, so the setup calls below
        // never run on null.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(DrawableUtils.getDrawable(this, R.drawable.ic_close_white));

        // After a configuration change or state restore, the fragment manager recreates the
        // fragment under this tag, so looking it up first avoids adding a second copy.
        Fragment targetFragment =
                getSupportFragmentManager().findFragmentByTag("COMMUNITY_SETTINGS_FRAGMENT_TAG");

        CommunitySettingsFragment settingsFragment = null;
        // The instanceof check also rejects null, so settingsFragment stays null when nothing, or
        // something of another type, is stored under the tag.
        if (targetFragment instanceof CommunitySettingsFragment) {
            settingsFragment = (CommunitySettingsFragment) targetFragment;
        }

        if (settingsFragment == null) {
            // This version's settings fragment takes no live chat, so that extra is only checked.
            Objects.requireNonNull(getIntent().getParcelableExtra("EXTRA_COMMUNITY_LIVE_CHAT"));
            // A missing extra throws NullPointerException here, so the activity must be launched
            // with the intent from IntentBuilder, which sets all three keys.
            settingsFragment = CommunitySettingsFragment.FACTORY.newInstance(
                    (Category) Objects.requireNonNull(getIntent().getParcelableExtra("EXTRA_CATEGORY")),
                    (CommunitySettings) Objects.requireNonNull(getIntent().getParcelableExtra("EXTRA_COMMUNITY_SETTINGS"))
            );

            // The tag must match the lookup string above; otherwise the restored fragment would
            // not be found and a duplicate would be added.
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, settingsFragment, "COMMUNITY_SETTINGS_FRAGMENT_TAG").commit();
        }

        // The field is set on both paths, so onStart and onStop can require it to be non-null once
        // onCreate has run.
        this.settingsFragment = settingsFragment;
        setTitle(getString(R.string.label_communitysettings));
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // The home id is the close button configured above, and finishing here ends the screen
        // instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching rebuilds the fragment's view hierarchy after the detach in onStop.
        getSupportFragmentManager()
                .beginTransaction()
                .attach(Objects.requireNonNull(settingsFragment))
                .commit();
    }

    @Override
    public void onStop() {
        // The fragment is detached before super.onStop, which removes its view but keeps it in the
        // manager. commitAllowingStateLoss avoids the IllegalStateException that a plain commit
        // throws after state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .detach(Objects.requireNonNull(settingsFragment))
                .commitAllowingStateLoss();
        super.onStop();
    }

    /**
     * The private constructor leaves Companion as the only instance, and createIntent writes the
     * three extras under the keys that onCreate reads.
     */
    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        @NotNull
        public Intent createIntent(@NotNull Context context, @NotNull Category category, @NotNull CommunityLiveChat communityLiveChat, @NotNull CommunitySettings communitySettings) {
            return new Intent(context, CommunitySettingsActivity.class)
                    .putExtra("EXTRA_CATEGORY", category)
                    .putExtra("EXTRA_COMMUNITY_LIVE_CHAT", communityLiveChat)
                    .putExtra("EXTRA_COMMUNITY_SETTINGS", communitySettings);
        }
    }

    @NotNull
    public static final IntentBuilder Companion = new IntentBuilder();
}
