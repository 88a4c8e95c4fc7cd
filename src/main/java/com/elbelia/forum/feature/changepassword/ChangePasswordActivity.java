/*
 * Hosts the change-password screen: it sets up a toolbar with back navigation, places one
 * ChangePasswordFragment in the container and serves as that fragment's navigator. The fragment
 * calls back into it to open the reset-password screen or to finish with RESULT_OK after a
 * successful change. The fragment is attached in onStart and detached in onStop, so its view is
 * torn down and rebuilt around each stop/start cycle.
 */
package com.elbelia.forum.feature.changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.resetpassword.ResetPasswordActivity;

import org.junit.Assert;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordFragment.ChangePasswordNavigator {
    private ChangePasswordFragment fragment;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Override
    public void openResetPassword() {
        startActivity(ResetPasswordActivity.createIntent(this));
    }

    @Override
    public void finishWithSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);
        Toolbar toolbar = this.findViewById(R.id.top_toolbar);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        // Fails with an AssertionError if the layout gave no action bar, before the setters below
        // would dereference it.
        Assert.assertNotNull(actionBar);
        actionBar.setTitle(this.getString(R.string.label_changepassword));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The lookup by tag comes first, so after recreation the restored instance is reused
        // instead of a second fragment being added.
        this.fragment = (ChangePasswordFragment) fragmentManager.findFragmentByTag("FRAGMENT_TAG_CHANGE_PASSWORD");
        if (this.fragment == null) {
            this.fragment = ChangePasswordFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.main_fragment_container, this.fragment, "FRAGMENT_TAG_CHANGE_PASSWORD").commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A matching item is handled as back navigation and consumed; every other item goes to the
        // superclass.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.getSupportFragmentManager().beginTransaction().attach(this.fragment).commit();
    }

    @Override
    protected void onStop() {
        // commitAllowingStateLoss is used because by onStop the state may already be saved, and a
        // plain commit would then throw IllegalStateException.
        this.getSupportFragmentManager().beginTransaction().detach(this.fragment).commitAllowingStateLoss();
        super.onStop();
    }
}
