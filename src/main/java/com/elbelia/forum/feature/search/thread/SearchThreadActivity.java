package com.elbelia.forum.feature.search.thread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaFullMmtSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.android.mmtshowcase.MmtShowcaseActivity;
import com.elbelia.android.mmtshowcase.VideoUrlType;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.youtubeplayer.YoutubePlayerActivity;
import com.elbelia.forum.model.SimpleCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.ForumThread;
import unnamed.Thread;
import unnamed.ThreadIdFormatter;

/**
 * Hosts SearchThreadFragment for a search started from MainActivity's search box, limited to the
 * categories picked there (none means every category). The keyword is the screen's title; a spell
 * check suggestion that replaces it becomes the new title.
 */
public class SearchThreadActivity extends BaseActivity implements SearchThreadFragment.Listener {
    private static final String FRAGMENT_TAG_SEARCH_THREAD = "FRAGMENT_TAG_SEARCH_THREAD";
    private static final String EXTRA_QUERY = "com.elbelia.android.extras.EXTRA_QUERY";
    private static final String EXTRA_CATEGORIES = "com.elbelia.android.extras.EXTRA_CATEGORIES";

    public static Intent newIntent(Context context, @Nullable String keyword, Collection<SimpleCategory> categories) {
        Intent intent = new Intent(context, SearchThreadActivity.class);
        intent.putExtra(EXTRA_QUERY, keyword == null ? "" : keyword);
        intent.putParcelableArrayListExtra(EXTRA_CATEGORIES, new ArrayList<>(categories));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);

        String query = getIntent().getStringExtra(EXTRA_QUERY);
        Toolbar toolbar = findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setTitle(query);

        // After recreation the fragment manager has already restored the fragment, so it is added
        // only when no fragment carries the tag.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_SEARCH_THREAD) == null) {
            ArrayList<SimpleCategory> categories = getIntent().getParcelableArrayListExtra(EXTRA_CATEGORIES);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_fragment_container,
                            SearchThreadFragment.Companion.createWithCategories(query, null, null, categories),
                            FRAGMENT_TAG_SEARCH_THREAD)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onQueryChanged(@NotNull String query, boolean fireRequest) {
        getSupportActionBar().setTitle(query);
    }

    // The title already shows the applied suggestion, and this screen has no view of its own for a
    // refresh or the fab menu.
    @Override
    public void onSpellCheckApplied() {
    }

    @Override
    public void onSearchRefreshed() {
    }

    @Override
    public void onFabMenuOpened() {
    }

    @Override
    public void onFabMenuClosed() {
    }

    @Override
    public void requestLogin() {
        startActivity(LoginActivity.createIntent(this));
    }

    /**
     * The signed-in user's own profile opens inside MainActivity; other users open ProfileActivity.
     */
    @Override
    public void openUserProfile(@NotNull String userId) {
        if (sessionService.isCurrentUser(userId)) {
            startActivity(MainActivity.createUserIntent(this, userId));
        } else {
            startActivity(ProfileActivity.createIntentWithUserId(this, userId, null));
        }
    }

    @Override
    public void openCommunity(@NotNull String categoryId) {
        startActivity(MainActivity.createCategoryIntent(this, categoryId));
    }

    /** A video hit's YouTube link plays in the player, as MainActivity opens Explore's. */
    @Override
    public void openVideo(@NotNull String videoUrl) {
        startActivity(YoutubePlayerActivity.newIntent(this, videoUrl));
    }

    /** A hit with a link of its own opens in the thread showcase, as MainActivity opens Explore's. */
    @Override
    public void openThreadWithReferrer(@NotNull Thread thread, @NotNull ElbeliaFullMmtSectionReferrer referrer) {
        startActivity(MmtShowcaseActivity.Companion.newIntent(this,
                new ElbeliaThreadInfo(thread.getThreadId(), thread.getTitle(), thread.getCategory().getId(),
                        thread.getCategory().getName(), ThreadIdFormatter.toThreadType(((ForumThread) thread).getForumThreadType()), null),
                referrer, VideoUrlType.All.INSTANCE));
    }

    @Override
    public void openThread(int totalPosts, @NotNull String threadId, @NotNull String title,
            @NotNull ElbeliaSectionReferrer referrer, @Nullable ElbeliaCardStyle cardStyle, boolean isCommerce) {
        startActivity(ThreadDetailActivity.Companion.createIntent(this, isCommerce, title, threadId, totalPosts,
                null, referrer, cardStyle));
    }
}
