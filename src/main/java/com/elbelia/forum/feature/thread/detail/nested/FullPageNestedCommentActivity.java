/*
 * Hosts a full-page nested comment view. onCreate puts up a toolbar with an up arrow and, on first
 * creation, places the comment fragment built from the post id extra. The shared Factory builds
 * the intent that carries that post id and a section referrer.
 */
package com.elbelia.forum.feature.thread.detail.nested;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A nested comment (a post's reply chain) on a page of its own, opened from post links that name a
 * nested post (UriRouter). Hosts FullPageNestedCommentFragment with the post id.
 */
public class FullPageNestedCommentActivity extends BaseActivity {

    public static final String EXTRA_POST_ID = "com.elbelia.android.extras.EXTRA_POST_ID";
    public static final String EXTRA_SECTION_REFERRER = "com.elbelia.android.extras.EXTRA_SECTION_REFERRER";

    public static final Factory factory = new Factory();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);

        setSupportActionBar((Toolbar) findViewById(R.id.top_toolbar));
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);

        // Only on first creation: after a configuration change the fragment manager restores the
        // fragment itself, and replacing it again would build a second instance that reloads the
        // comment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container,
                            FullPageNestedCommentFragment.newInstance(getIntent().getStringExtra(EXTRA_POST_ID)))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, so leaving returns to whichever screen opened this one.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Factory {
        /**
         * The constructor is package-private, so outside callers use the shared factory instance.
         */
        Factory() {}

        @NotNull
        public Intent newIntent(@NotNull Context context, @NotNull String postId, @Nullable ElbeliaSectionReferrer fallbackGAforum) {
            Intent intent = new Intent(context, FullPageNestedCommentActivity.class);
            intent.putExtra(EXTRA_POST_ID, postId);
            intent.putExtra(EXTRA_SECTION_REFERRER, fallbackGAforum);
            return intent;
        }
    }
}
