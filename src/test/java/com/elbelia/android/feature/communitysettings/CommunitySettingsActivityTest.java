/*
 * Starts a forum server before each test and stops it after. The test signs in as moderator, opens
 * community "26" through MainActivity.createCategoryIntent, and waits until the landing's view
 * model has loaded the community and reports moderator rights. It then taps the menu and its
 * settings entry, builds the settings screen from the started intent, and waits for the
 * description field to hold the server's current text. Finally it replaces that text, saves, and
 * waits until the server holds the new description.
 */
package com.elbelia.android.feature.communitysettings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.R;
import com.elbelia.android.communitylanding.CommunityLandingActivity;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;
import unnamed.CommunityState;

/**
 * A moderator opens the community's settings from the landing's menu (its settings item,
 * CommunityMenuEvent.SettingsClicked, which the landing's navigator turns into CommunitySettingsActivity), changes the
 * description and saves: the stand-in server keeps the new description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunitySettingsActivityTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aModeratorSavesANewDescription() throws Exception {
        AppTestSupport.signIn(server, "moderator", "moderator123");
        CommunityLandingActivity landing = Robolectric.buildActivity(CommunityLandingActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "26")).setup().get();
        // Both conditions are awaited before any tap, so the menu is opened only once the landing
        // knows the community and the user's role.
        AppTestSupport.waitFor(() -> landing.viewModel.getCommunityInfoState() instanceof CommunityState.Success
                && landing.viewModel.isModerator());
        // The first tap passes no text; the second finds the settings item by its label string.
        AppTestSupport.waitFor(() -> AppTestSupport.composeTap(landing, null));
        AppTestSupport.waitFor(() -> AppTestSupport.composeTap(landing, landing.getString(R.string.label_communitysettings)));

        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(landing.getWindow().getDecorView());
            // peekNextStartedActivity leaves the intent queued, so polling it repeatedly does not
            // consume it before it is read below.
            started[0] = Shadows.shadowOf(landing).peekNextStartedActivity();
            return started[0] != null;
        });
        assertEquals(CommunitySettingsActivity.class.getName(), started[0].getComponent().getClassName());

        FragmentActivity settings = Robolectric.buildActivity(CommunitySettingsActivity.class, started[0]).setup().get();
        EditText description = settings.findViewById(R.id.community_description_edit);
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(settings.getWindow().getDecorView());
            // If the field were edited before the loaded description appeared, the later load
            // could replace the typed text, so the edit waits for the server's value.
            return description.getText().toString().equals(server.communityDescription("26"));
        });
        description.setText("Shots, gear and friendly critique");
        settings.findViewById(R.id.btn_save).performClick();
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(settings.getWindow().getDecorView());
            // The server is polled rather than checked once, since the save may reach it only
            // after performClick has returned.
            return "Shots, gear and friendly critique".equals(server.communityDescription("26"));
        });
    }
}
