/*
 * Drives the moderation log screen under Robolectric against a local forum server where a
 * moderator signs in before each test. Each test first deletes thread "1004" through the server's
 * API, so the log holds one entry before the screen opens. The tests check that the entry is shown
 * and that filtering by another moderator hides it. A third test checks that a failed refresh
 * keeps the entries already loaded.
 */
package com.elbelia.forum.feature.threadlist.moderationlog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elbelia.android.R;
import com.elbelia.forum.model.User;

import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * The moderation log as the thread list's moderator menu opens it (ModerationLogActivity.createIntent
 * with the community), after the stand-in's moderator deleted a thread of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ModerationLogActivityTest {
    private ForumServer server;
    /**
     * Kept for its token, used in API calls, and its user id, used to build the moderator list.
     */
    private Map<?, ?> login;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        login = AppTestSupport.signIn(server, "moderator", "moderator123");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void theLogShowsTheModeratorsDelete() throws Exception {
        // The delete must happen before the screen is built, since the log's first load is what
        // the test reads.
        AppTestSupport.post(server, "threads/actions/delete?oauth_token=" + login.get("token"),
                "thread_ids", "1004", "reason", "Asked twice");

        // An empty moderator list is enough here because no filter is used.
        Activity activity = Robolectric.buildActivity(ModerationLogActivity.class,
                ModerationLogActivity.createIntent(RuntimeEnvironment.getApplication(), "12", "Computers", new ArrayList<>()))
                .setup().get();

        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        assertTrue(shown.toString(), shown.contains("Which laptop for programming under 10 million?"));
        // An entry line starting with "moderator " carries the acting user's name, which ties the
        // shown delete to the signed-in moderator.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("moderator ")));
    }

    /** The filter bar's moderator filter (ModeratorFilterSheet): picking another moderator leaves only that one's actions, here none. */
    @Test
    public void theModeratorFilterShowsOnlyThePickedModerator() throws Exception {
        AppTestSupport.post(server, "threads/actions/delete?oauth_token=" + login.get("token"),
                "thread_ids", "1004", "reason", "Asked twice");
        // A second account is created so the filter has another moderator with no actions to pick.
        Object otherId = AppTestSupport.signUp(server, "helper_mod", "secret123", "helper@example.com").get("userid");
        // Both users are passed in the intent, so the filter sheet can list them by name.
        List<User> moderators = List.of(new User.UserBuilder(String.valueOf(login.get("userid")), "moderator").build(),
                new User.UserBuilder(String.valueOf(otherId), "helper_mod").build());
        ModerationLogActivity activity = Robolectric.buildActivity(ModerationLogActivity.class,
                ModerationLogActivity.createIntent(RuntimeEnvironment.getApplication(), "12", "Computers", moderators)).setup().get();
        // Waiting for the entry first means its later disappearance comes from the filter, not
        // from a load that has not finished yet.
        ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");

        activity.findViewById(R.id.moderator_filter).performClick();
        // The sheet is a child fragment of one of the activity's fragments, found by its tag. It
        // appears after the click, so the test polls for it.
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f.getChildFragmentManager().findFragmentByTag("BOTTOM_SHEET_FRAGMENT_TAG") != null));
        ModeratorFilterSheet sheet = (ModeratorFilterSheet) activity.getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getChildFragmentManager().findFragmentByTag("BOTTOM_SHEET_FRAGMENT_TAG")).filter(f -> f != null)
                .findFirst().get();
        // A one-element array lets the lambda store the view it finds, since a lambda cannot
        // assign to a local variable.
        View[] helper = new View[1];
        AppTestSupport.waitFor(() -> (helper[0] = ScreenTexts.find(AppTestSupport.laidOut(sheet.requireView()), "helper_mod")) != null);
        helper[0].performClick();
        // The pick only takes effect once the sheet's show button is pressed.
        sheet.requireView().findViewById(R.id.btn_show).performClick();
        // helper_mod deleted nothing, so the filtered log is empty and the title must vanish.
        AppTestSupport.waitFor(() -> !AppTestSupport.showsText(activity.getWindow().getDecorView(),
                "Which laptop for programming under 10 million?"));
    }

    /** A pull to refresh that fails (the server is gone) keeps the loaded entries for the next page to follow. */
    @Test
    public void aFailedRefreshKeepsTheLoadedEntries() throws Exception {
        AppTestSupport.post(server, "threads/actions/delete?oauth_token=" + login.get("token"),
                "thread_ids", "1004", "reason", "Asked twice");
        ModerationLogActivity activity = Robolectric.buildActivity(ModerationLogActivity.class,
                ModerationLogActivity.createIntent(RuntimeEnvironment.getApplication(), "12", "Computers", new ArrayList<>())).setup().get();
        ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        // The view model is taken from the log fragment so the refresh can be started and observed
        // directly.
        ModerationLogViewModel viewModel = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ModerationLogFragment).map(f -> ((ModerationLogFragment) f).getViewModel()).findFirst().get();

        // Stopping the server makes the refresh request fail; tearDown then stops it a second
        // time.
        server.stop();
        viewModel.refresh();
        // Refreshing going back to false marks the end of the failed attempt.
        AppTestSupport.waitFor(() -> Boolean.FALSE.equals(viewModel.getRefreshing().getValue()));
        // The item list still holds the entry loaded before the failure.
        assertFalse(viewModel.getItems().getValue().getList().isEmpty());
    }
}
