/*
 * Hosts SocialNetworksSettingsFragment on a single screen with a toolbar whose up arrow acts as
 * back. onCreate sets the toolbar layout and adds the fragment to the container under a fixed tag,
 * only when the fragment manager does not already hold one. Callers start the screen with the
 * intent from newIntent.
 */
package com.elbelia.forum.feature.socialnetworkssettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hosts SocialNetworksSettingsFragment, as EmailActivity hosts the e-mail page; the settings'
 * account page opens it (SettingsActivity.onSocialNetworksClick). Injected through
 * SocialNetworksSettingsActivitySubcomponent.
 */
public final class SocialNetworksSettingsActivity extends BaseActivity {
    /**
     * The fixed tag lets onCreate find a fragment restored after recreation, so a second copy is
     * not stacked on top of it.
     */
    private static final String FRAGMENT_TAG_SOCIAL_NETWORKS = "FRAGMENT_TAG_SOCIAL_NETWORKS";

    @NotNull
    public static Intent newIntent(@NotNull Context context) {
        return new Intent(context, SocialNetworksSettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);
        setSupportActionBar(findViewById(R.id.top_toolbar));
        ActionBar actionBar = getSupportActionBar();
        // These two flags show and enable the up arrow, which onOptionsItemSelected turns into a
        // back press.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        // After recreation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_SOCIAL_NETWORKS) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, SocialNetworksSettingsFragment.newInstance(), FRAGMENT_TAG_SOCIAL_NETWORKS)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves as back, returning to whichever screen opened this one. Returning true
            // marks the item as handled, so the superclass never sees it.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
