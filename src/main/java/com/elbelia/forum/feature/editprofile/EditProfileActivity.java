/*
 * Hosts the profile editor: the activity inflates a toolbar layout, enables the Up button and
 * attaches one EditProfileFragment under a fixed tag. When the fragment manager has restored that
 * fragment after recreation, the activity reuses it rather than adding a second. Navigator builds
 * the Intent that other screens use to open it.
 */
package com.elbelia.forum.feature.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditProfileActivity extends BaseActivity {

    public static final Navigator navigator = new Navigator();

    private EditProfileFragment editProfileFragment;

    @Override
    public boolean shouldRefreshOnResume() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);
        setSupportActionBar(findViewById(R.id.top_toolbar));

        // The toolbar was set as the support action bar on the line above, so this is that
        // toolbar's action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // After a configuration change the fragment manager restores the earlier fragment; looking
        // it up by tag keeps a duplicate from being stacked over it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_EDIT_PROFILE");
        EditProfileFragment profileFragment = (fragment instanceof EditProfileFragment) ?
                (EditProfileFragment) fragment : null;

        if (profileFragment == null) {
            profileFragment = EditProfileFragment.Companion.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, profileFragment,
                    "FRAGMENT_TAG_EDIT_PROFILE").commit();
        }

        editProfileFragment = profileFragment;
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem menuItem) {
        // The toolbar's Up arrow acts like the back button instead of navigating to a parent
        // activity.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Exposed through the static navigator field so callers can build the launch Intent without an
     * instance of the activity.
     */
    public static final class Navigator {
        @NotNull
        public Intent createIntent(@Nullable Context from) {
            return new Intent(from, EditProfileActivity.class);
        }
    }
}
