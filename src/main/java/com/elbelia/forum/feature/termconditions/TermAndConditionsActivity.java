/*
 * Shows the terms and conditions page in a WebViewFragment below a toolbar that has an up arrow.
 * onCreate reuses the fragment the FragmentManager restored under the tag, or adds a new one.
 * onStart attaches the fragment and onStop detaches it, so its view exists only while the activity
 * is visible. The up arrow is handled as a back press.
 */
package com.elbelia.forum.feature.termconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import org.junit.Assert;

import com.elbelia.forum.ui.WebViewFragment;

/**
 * Activity untuk menampilkan halaman syarat dan ketentuan.
 */
public class TermAndConditionsActivity extends BaseActivity {

    /**
     * Lets onCreate find a fragment restored after recreation, so a second copy is never added to
     * the container.
     */
    private static final String FRAGMENT_TAG_TERM_AND_CONDITIONS = "FRAGMENT_TAG_TERM_AND_CONDITIONS";

    /**
     * Set in onCreate, which runs before onStart and onStop; both pass it to attach and detach and
     * need it non-null.
     */
    private WebViewFragment termsFragment;

    public static Intent createIntent(Context context) {
        return new Intent(context, TermAndConditionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);

        Toolbar toolbar = findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // Throws AssertionError when no support action bar exists, instead of failing later on the
        // setTitle call.
        Assert.assertNotNull(actionBar);

        actionBar.setTitle(getString(R.string.termandconditions_title));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // After a configuration change the FragmentManager re-adds the fragment itself, so lookup
        // by tag keeps exactly one instance.
        termsFragment = (WebViewFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_TAG_TERM_AND_CONDITIONS);
        if (termsFragment == null) {
            termsFragment = WebViewFragment.newInstance("https://help.example/hc/id/articles/226392548-Syarat-dan-Ketentuan");
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_fragment_container, termsFragment, FRAGMENT_TAG_TERM_AND_CONDITIONS)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled above; it behaves the same as the system back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching rebuilds the fragment's view, which onStop tore down by detaching.
        getSupportFragmentManager().beginTransaction()
                .attach(termsFragment)
                .commit();
    }

    @Override
    protected void onStop() {
        // commitAllowingStateLoss is used because onStop can run after state is saved, when a
        // plain commit() throws IllegalStateException.
        getSupportFragmentManager().beginTransaction()
                .detach(termsFragment)
                .commitAllowingStateLoss();
        super.onStop();
    }
}
