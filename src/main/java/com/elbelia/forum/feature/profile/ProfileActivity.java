/*
 * Hosts one ProfileFragment under a toolbar with an up button and turns the fragment's callbacks
 * into screen launches. onCreate builds the fragment from the username or user ID in the launching
 * Intent, which the two static factory methods create. It first looks the fragment up by tag, so
 * the fragment is added only once across recreation. onStart and onStop show and hide that same
 * fragment, so both rely on onCreate having assigned it. Most callbacks just start another
 * activity, but sending a message first checks login and may go through the login screen.
 */
package com.elbelia.forum.feature.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.connection.ConnectionListActivity;
import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinActivity;
import com.elbelia.forum.feature.draft.DraftListActivity;
import com.elbelia.forum.feature.email.EmailActivity;
import com.elbelia.forum.feature.liveposting.LivePostingActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.mypost.MyPostActivity;
import com.elbelia.forum.feature.mysavedpage.MySavedPagesActivity;
import com.elbelia.forum.feature.mythread.MyThreadActivity;
import com.elbelia.forum.feature.privatemessage.ComposePrivateMessageActivity;
import com.elbelia.forum.feature.privatemessage.PrivateMessageMenuActivity;
import com.elbelia.forum.feature.quotedpost.QuotedPostListActivity;
import com.elbelia.forum.feature.reputation.ReputationActivity;
import com.elbelia.forum.feature.settings.SettingsActivity;
import com.elbelia.forum.feature.subscribelist.SubscribeListActivity;
import com.elbelia.forum.feature.threadhistory.ThreadHistoryActivity;
import com.elbelia.forum.feature.wallet.WalletActivity;
import com.elbelia.forum.model.User;

import javax.inject.Inject;

import org.junit.Assert;

import unnamed.AnalyticsTracker;
import unnamed.HtmlFormatter;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.EventMethod;

public class ProfileActivity extends BaseActivity implements ProfileFragment.FragmentListener {

    @Inject
    ElbeliaAnalyticsTracker navigator;

    private ProfileFragment profileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.partial_static_toolbar_container);

        Toolbar toolbar = findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // Fails here with an AssertionError if the toolbar was not installed as the action bar,
        // instead of failing later with a NullPointerException.
        Assert.assertNotNull(actionBar);
        actionBar.setTitle(getString(R.string.fullprofile_title));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // After a configuration change the fragment manager restores the fragment under this tag.
        // Reusing it here keeps a second copy from being added.
        profileFragment = (ProfileFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_PROFILE");
        if (profileFragment == null) {
            // The username takes precedence. The user ID is read only when HtmlFormatter.isEmpty
            // reports the username as empty.
            String username = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_USERNAME");
            if (!HtmlFormatter.isEmpty(username)) {
                // The referrer is read back under the same key the factory methods write. It is
                // null when the caller passed no referrer.
                profileFragment = ProfileFragment.newInstanceForUsername(username,
                        getIntent().getParcelableExtra("com.elbelia.android.extrasEXTRA_SECTION_REFERRER"));
            } else {
                String userId = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_USER_ID");
                // A missing user ID is passed to the fragment as an empty string rather than null.
                profileFragment = ProfileFragment.newInstanceForUserId(
                        userId == null ? "" : userId, false,
                        getIntent().getParcelableExtra("com.elbelia.android.extrasEXTRA_SECTION_REFERRER"));
            }
            // Only a newly built fragment is added, because a restored one is already attached to
            // the container.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_fragment_container, profileFragment, "FRAGMENT_TAG_PROFILE")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button rather than navigating to a parent
        // screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate always runs before onStart and assigns profileFragment, so the fragment shown
        // here is the one built or restored there.
        getSupportFragmentManager()
                .beginTransaction()
                .show(profileFragment)
                .commit();
    }

    @Override
    protected void onStop() {
        // commitAllowingStateLoss is used because onStop can run after the state has been saved,
        // when a plain commit would throw IllegalStateException. The hide is committed before
        // super.onStop runs.
        getSupportFragmentManager()
                .beginTransaction()
                .hide(profileFragment)
                .commitAllowingStateLoss();
        super.onStop();
    }

    public static Intent createIntentWithUserId(Context context, String userId, ElbeliaSectionReferrer
            sectionReferrer) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("com.elbelia.android.extras.EXTRA_USER_ID", userId);
        // The referrer is optional. If the extra is left out, onCreate reads null for it.
        if (sectionReferrer != null) {
            intent.putExtra("com.elbelia.android.extrasEXTRA_SECTION_REFERRER", sectionReferrer);
        }
        return intent;
    }

    public static Intent createIntentWithUsername(Context context, String username, ElbeliaSectionReferrer
            sectionReferrer) {
        Intent intent = new Intent(context, ProfileActivity.class);
        // A username on the intent makes onCreate ignore any user ID.
        intent.putExtra("com.elbelia.android.extras.EXTRA_USERNAME", username);
        if (sectionReferrer != null) {
            intent.putExtra("com.elbelia.android.extrasEXTRA_SECTION_REFERRER", sectionReferrer);
        }
        return intent;
    }

    @Override
    public void onSendMessage(User user, boolean isLoggedIn) {
        Intent intent = ComposePrivateMessageActivity.newIntent(this, user);
        if (isLoggedIn) {
            startActivity(intent);
        } else {
            openSignInPrompt();
            startActivity(LoginActivity.createIntentWithNext(this, intent));
        }
    }

    private void openSignInPrompt() {
        // Records the sign-in intent twice: once as a labeled event through AnalyticsTracker, and
        // once through the injected tracker, which must be set before this runs.
        AnalyticsTracker
                .create(this, sessionService)
                .logEventWithLabel(
                        "Sign In",
                        "intent to sign in",
                        "kirim pm"
                );
        navigator.trackPreSignInIntent(EventMethod.COMPOSE_PRIVATE_MESSAGE);
    }

    @Override
    public void onLoginRequested() {
        Intent intent = LoginActivity.createIntent(this);
        startActivity(intent);
    }

    @Override
    public void onLoginRequired() {
        // no-op
    }

    /**
     * From here on, each callback starts one screen and leaves this activity open beneath it. The
     * only exception is onUsernameChanged.
     */
    @Override
    public void onMessagesClicked() {
        startActivity(PrivateMessageMenuActivity.createIntent(this));
    }

    @Override
    public void onPostsOpened() {
        startActivity(MySavedPagesActivity.newIntent(this));
    }

    @Override
    public void onSettingsClicked(boolean isFacebookLogin) {
        startActivity(SettingsActivity.createIntent(this, isFacebookLogin));
    }

    @Override
    public void onLogoutRequested() {
        // Opens the thread history screen, passing "profile menu" as its source.
        startActivity(ThreadHistoryActivity.newIntent(this, "profile menu"));
    }

    @Override
    public void onEditProfile(String cacheKey) {
        // Passes the fragment's cache key through to the thread list screen.
        startActivity(MyThreadActivity.newIntent(this, cacheKey));
    }

    @Override
    public void onUsernameChanged() {
        startActivity(MainActivity.createHomeIntent(this));
        // Finishing after starting the home screen removes this profile from the back stack.
        finish();
    }

    @Override
    public boolean isPagerManaged() {
        return false;
    }

    @Override
    public void onAboutOpened() {
        startActivity(WalletActivity.createIntent(this));
    }

    @Override
    public void onBlockUser() {
        startActivity(SubscribeListActivity.newIntent(this));
    }

    @Override
    public void onFollowUser(String userId) {
        startActivity(ConnectionListActivity.createIntent(this, userId));
    }

    @Override
    public void onReportRequested() {
        startActivity(RedeemCoinActivity.newIntent(this));
    }

    @Override
    public void onReportUser() {
        startActivity(DraftListActivity.newIntent(this));
    }

    @Override
    public void onProfileClosed() {
        startActivity(LivePostingActivity.newIntent(this));
    }

    @Override
    public void showError(String username) {
        // The string the fragment supplies is passed to the connection list as its key.
        startActivity(ConnectionListActivity.createIntent(this, username));
    }

    @Override
    public void onSettingsSaved() {
        startActivity(QuotedPostListActivity.newIntent(this));
    }

    @Override
    public void onAboutClicked(String userId) {
        startActivity(FullProfileActivity.createIntent(this, userId));
    }

    @Override
    public void openUserSection(String uid) {
        startActivity(MyPostActivity.newIntent(this, uid));
    }

    @Override
    public void onVerifyEmailClicked() {
        startActivity(EmailActivity.newIntent(this));
    }

    @Override
    public void onReputationClicked() {
        startActivity(ReputationActivity.newIntent(this));
    }
}
