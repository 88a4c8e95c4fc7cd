/*
 * Tests, under Robolectric and against a local forum server started fresh for each test, that a
 * member's badges reach the badge list by two paths. The first signs a member up, gives a badge on
 * the server, opens the full profile, waits for the badge row, taps it and builds the list
 * activity from the intent the profile started. The second signs in, gives a badge and resolves a
 * badges URL through the app's router into the intent. ScreenTexts.save records the screen's texts
 * at named points.
 */
package com.elbelia.forum.feature.badge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.profile.FullProfileActivity;

import forumserver.ForumServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;
import unnamed.UriRouter;

/** A member's badges: the full profile's badge row shows them and opens their list; the badges link opens one's own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class BadgeListActivityTest {

    /**
     * Created before and stopped after every test, so a badge given in one test never reaches the
     * other.
     */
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
    public void theProfilesBadgeRowShowsTheBadgeAndOpensTheList() throws Exception {
        // The map that sign-up returns carries the user id that the profile intent needs.
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        server.giveBadge("bob_2", "Keyboard workshop");
        FullProfileActivity profile = Robolectric.buildActivity(FullProfileActivity.class,
                FullProfileActivity.createIntent(RuntimeEnvironment.getApplication(), (String) bob.get("userid"))).setup().get();
        View row = profile.findViewById(R.id.badges_section);
        // The row shows only after the profile loads from the server, so the test polls for it
        // before saving or tapping.
        AppTestSupport.waitFor(() -> row.isShown());
        ScreenTexts.save(profile.getWindow().getDecorView(), "full_profile_badges");

        ScreenTexts.tap(profile.getWindow().getDecorView(), row);
        // Robolectric does not launch a started activity, so the intent is taken here and the list
        // is built from it. This also checks the extras the profile passes.
        Intent open = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(BadgeListActivity.class.getName(), open.getComponent().getClassName());
        BadgeListActivity list = Robolectric.buildActivity(BadgeListActivity.class, open).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(list.getWindow().getDecorView(), "Keyboard workshop"));
        ScreenTexts.save(list.getWindow().getDecorView(), "badge_list");
    }

    @Test
    public void theBadgesLinkListsTheSignedInMembersBadges() throws Exception {
        AppTestSupport.signUp(server, "carol_3", "secret-pass", "carol@example.com");
        AppTestSupport.signIn(server, "carol_3", "secret-pass");
        server.giveBadge("carol_3", "Photo walk");
        ElbeliaForumApplication app = (ElbeliaForumApplication) RuntimeEnvironment.getApplication();
        // The router is given the app's injection component below, so the app is initialized
        // first.
        app.initializeApp();
        // The URL carries no user id, yet the list that opens must show the signed-in member's
        // badge, as the wait below checks.
        Intent open = UriRouter.resolveUrlIntent(app, "https://community.example/profile/badges",
                app.getInjectionComponent().getSessionService(), ElbeliaSectionReferrer.PushNotification.INSTANCE);
        BadgeListActivity list = Robolectric.buildActivity(BadgeListActivity.class, open).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(list.getWindow().getDecorView(), "Photo walk"));
    }
}
