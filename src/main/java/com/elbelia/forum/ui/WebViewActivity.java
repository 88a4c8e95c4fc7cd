/*
 * Shows a web page in the app: a WebViewFragment sits in the container under a static toolbar,
 * whose Up button shows a close icon and whose title is blank. createIntent stores the URL under
 * an extra key, and onCreate reads it back only when it must create the fragment. After the
 * activity is recreated, the fragment is found again by its tag instead. The back key and the Up
 * button both reach the fragment first, which may consume them. The fragment is shown in onStart
 * and hidden in onStop.
 */
package com.elbelia.forum.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import org.junit.Assert;

import unnamed.DrawableUtils;

/**
 * Used to display pages inside the app in a web view.
 */
public class WebViewActivity extends BaseActivity {
    private static final String FRAGMENT_TAG_WEBVIEW = "FRAGMENT_TAG_WEBVIEW";

    /**
     * Assigned in onCreate on both branches; onBackPressed, onStart and onStop dereference it
     * without a null check, so they rely on onCreate having run first.
     */
    private WebViewFragment fragment;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("com.elbelia.android.extras.EXTRA_URL", url);
        return intent;
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Allow the webview to go back
        if (fragment.handleBackPressed()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);

        Toolbar toolbar = findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        Assert.assertNotNull(ab);

        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeAsUpIndicator(DrawableUtils.getDrawable(this, R.drawable.ic_close_white));

        // don't set the title
        setTitle("");

        // Looking up by tag first reuses the fragment the fragment manager restored after a
        // configuration change, so a second copy is not added to the container.
        fragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_WEBVIEW);
        if (fragment == null) {
            // The key must match the one written in createIntent; without that extra
            // getStringExtra yields null, which is passed on unchanged.
            fragment = WebViewFragment.newInstance(getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_URL"));
            fragment.setHasOptionsMenu(true);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_fragment_container, fragment, FRAGMENT_TAG_WEBVIEW)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle clicking the Up-button (return arrow)
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed so the fragment gets the same chance to consume it as
            // the hardware back key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSupportFragmentManager()
                .beginTransaction()
                .show(fragment)
                .commit();
    }

    @Override
    protected void onStop() {
        // onStop can run after the state has been saved, where a plain commit throws
        // IllegalStateException; losing this hide is acceptable because onStart shows the fragment
        // again.
        getSupportFragmentManager()
                .beginTransaction()
                .hide(fragment)
                .commitAllowingStateLoss();

        super.onStop();
    }
}
