package com.elbelia.forum.feature.threadlist.moderationlog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityModerationLogBinding;

/**
 * Hosts ModerationLogFragment for one community, as the thread list's moderator menu opens it: the
 * community's id and name, and its moderators for the log's moderator filter (ModerationLogModule
 * reads the id and the moderators from this intent).
 */
public final class ModerationLogActivity extends BaseActivity {
    private static final String EXTRA_COMMUNITY_ID = "EXTRA_COMMUNITY_ID";
    private static final String EXTRA_COMMUNITY_NAME = "EXTRA_COMMUNITY_NAME";
    private static final String EXTRA_MODERATORS = "EXTRA_MODERATORS";
    private static final String FRAGMENT_TAG_MODERATION_LOG = "FRAGMENT_TAG_MODERATION_LOG";

    public static Intent createIntent(Context context, String communityId, String communityName, List<? extends User> moderators) {
        return new Intent(context, ModerationLogActivity.class)
                .putExtra(EXTRA_COMMUNITY_ID, communityId)
                .putExtra(EXTRA_COMMUNITY_NAME, communityName)
                .putParcelableArrayListExtra(EXTRA_MODERATORS, new ArrayList<>(moderators));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityModerationLogBinding binding = ActivityModerationLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        setTitle(R.string.label_moderation_log);

        // After recreation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_MODERATION_LOG) == null) {
            ModerationLogFragment fragment = ModerationLogFragment.Companion.newInstance(
                    getIntent().getStringExtra(EXTRA_COMMUNITY_ID), getIntent().getStringExtra(EXTRA_COMMUNITY_NAME));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_fragment_container, fragment, FRAGMENT_TAG_MODERATION_LOG)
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
}
