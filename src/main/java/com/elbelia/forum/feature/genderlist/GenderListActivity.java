/*
 * Hosts the gender list screen under a toolbar with up navigation and returns the picked value to
 * the caller. onCreate attaches the list fragment once under a fixed tag and reuses it after
 * recreation, and onStart and onStop show and hide it. When the fragment reports a selection, the
 * activity sets RESULT_OK with the gender extra and finishes.
 */
package com.elbelia.forum.feature.genderlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import org.junit.Assert;

public class GenderListActivity extends BaseActivity implements GenderListFragment.GenderSelectionListener {

    private GenderListFragment genderFragment;

    /**
     * The result set in onGenderSelected reaches only a caller that started this activity for a
     * result.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, GenderListActivity.class);
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return false;
    }

    @Override
    public void onGenderSelected(String gender) {
        Intent intent = new Intent();
        // The caller reads the chosen list text under this extra key.
        intent.putExtra("com.elbelia.android.extras.gender", gender);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.partial_static_toolbar_container);

        Toolbar toolbar = findViewById(R.id.top_toolbar);

        // Initialize toolbar
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // The JUnit assertion throws AssertionError if the toolbar produced no action bar, before
        // the null would be dereferenced below.
        Assert.assertNotNull(supportActionBar);

        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);

        FragmentManager fm = getSupportFragmentManager();

        // Finding the fragment by tag picks up the one restored after recreation, so no second
        // copy is stacked in the container.
        genderFragment = (GenderListFragment) fm.findFragmentByTag("FRAGMENT_TAG_GENDER_LIST");

        if (genderFragment == null) {
            genderFragment = GenderListFragment.newInstance();
            fm.beginTransaction()
                    .replace(R.id.main_fragment_container, genderFragment, "FRAGMENT_TAG_GENDER_LIST")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // genderFragment is assigned in onCreate, which always runs before onStart.
        getSupportFragmentManager().beginTransaction()
                .show(genderFragment)
                .commit();
    }

    @Override
    protected void onStop() {

        // commitAllowingStateLoss is used here and commit in `onStart`. The detach happens before `super.onStop`, while
        // the fragment manager still accepts transactions.
        getSupportFragmentManager().beginTransaction()
                .hide(genderFragment)
                .commitAllowingStateLoss();

        super.onStop();
    }
}
