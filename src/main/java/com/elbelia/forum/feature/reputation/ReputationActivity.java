/*
 * Hosts the reputation list fragment under a toolbar with an up button, and acts as the fragment's
 * navigation listener. It opens the main screen, a profile, a thread or a post when the fragment
 * asks. The fragment is added once under a fixed tag and found again by that tag after the
 * activity is recreated. It is shown in onStart and hidden in onStop.
 */
package com.elbelia.forum.feature.reputation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;

import org.junit.Assert;

import unnamed.UriRouter;

public class ReputationActivity extends BaseActivity
        implements ReputationFragment.ReputationFragmentListener {

    private ReputationFragment fragment;

    @Override
    public void openMainScreen(String userId) {
        startActivity(MainActivity.createUserIntent(this, userId));
    }

    @Override
    public void openProfile(String userId) {
        startActivity(ProfileActivity.createIntentWithUserId(this, userId, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.partial_static_toolbar_container);

        Toolbar toolbar = (Toolbar) findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // The layout is expected to supply a toolbar, so a missing action bar fails fast here
        // instead of causing a null dereference below.
        Assert.assertNotNull(actionBar);
        actionBar.setTitle(getString(R.string.myreputation_title));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // After the activity is recreated, the fragment manager has already restored the fragment.
        // Looking it up by tag reuses it instead of stacking a second copy in the container.
        fragment = (ReputationFragment) fragmentManager.findFragmentByTag("FRAGMENT_TAG_REPUTATIONS");
        if (fragment == null) {
            fragment = ReputationFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.main_fragment_container, fragment, "FRAGMENT_TAG_REPUTATIONS").commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Shows the fragment each time the activity becomes visible, undoing the hide that onStop
        // performed.
        getSupportFragmentManager().beginTransaction()
                .show(fragment)
                .commit();
    }

    @Override
    protected void onStop() {
        // By onStop the instance state may already be saved, and a plain commit can throw at that
        // point. Losing this hide is harmless because onStart shows the fragment again.
        getSupportFragmentManager().beginTransaction()
                .hide(fragment)
                .commitAllowingStateLoss();

        super.onStop();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ReputationActivity.class);
    }

    @Override
    public void openThread(final int threadType, final String threadId, final String threadTitle) {
        // The thread is opened by id with the MyReputation referrer. The other optional arguments
        // are null or false.
        UriRouter.openThreadById(this, threadType, threadId, threadTitle, null,
                                 ElbeliaSectionReferrer.MyReputation.INSTANCE, null, false);
    }

    @Override
    public void openPost(final int threadType, final String threadId, final String postId,
                         final String threadTitle) {
        UriRouter.openThread(this, threadType, threadId, postId, threadTitle,
                             ElbeliaSectionReferrer.MyReputation.INSTANCE);
    }
}
