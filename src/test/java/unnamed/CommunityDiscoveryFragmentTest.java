/*
 * Drives the community discovery fragment against a local forum server that is started for each
 * test. The fragment is hosted in a bare FragmentActivity, and the test polls the Compose output
 * until the expected texts appear. Actions are fed straight into the fragment's viewModel rather
 * than tapped. Navigation is checked by reading the next started Intent from Robolectric's shadow
 * activity. Where the target screen must also render, that same Intent builds the activity and its
 * text is polled the same way. Accounts, threads and events are created on the server before the
 * fragment exists, so its first load already sees them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.communitydiscovery.communityevents.CommunityEventsActivity;
import com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunitiesActivity;
import com.elbelia.android.communityindex.CommunityIndexActivity;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The community discovery (CommunityDiscoveryFragment; nothing in the app opens it yet, so a bare
 * activity hosts it) shows the server's popular communities and its categories, and a category
 * opens the community index; popular communities' "see all" opens their list; a signed-in user joins
 * from a section and is told so; the events section's route opens the events list with each event's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityDiscoveryFragmentTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so accounts and posts never carry over
     * between tests.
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

    private FragmentActivity host(CommunityDiscoveryFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists when this returns and
        // callers can use fragment.viewModel right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void showsPopularCommunitiesAndACategoryOpensTheIndex() throws Exception {
        CommunityDiscoveryFragment fragment = new CommunityDiscoveryFragment();
        FragmentActivity activity = host(fragment);
        // Each text gets its own wait, and laidOut is called on the decor view before every poll.
        for (String text : new String[] {"Photography Club", "All categories"}) {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.laidOut(activity.getWindow().getDecorView());
                return AppTestSupport.composeShowsText(activity, text);
            });
        }
        // The assertion looks only at the started Intent's component class, not at its extras.
        fragment.viewModel.onEvent(new CommunityDiscoveryUIEvent.Action(new CommunityDiscoveryAction.CategoryClick("-1")));
        assertEquals(CommunityIndexActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // the popular section's "see all" opens popular communities, which lists them again
        fragment.viewModel.onEvent(new CommunityDiscoveryUIEvent.Action(CommunityDiscoveryAction.PopularSeeAll.INSTANCE));
        // getNextStartedActivity removes the Intent it returns, so each navigation action is
        // followed by exactly one read.
        Intent popular = nextStarted(activity);
        assertEquals(PopularCommunitiesActivity.class.getName(), popular.getComponent().getClassName());
        // The popular list screen is built from the real Intent, and "Computers" must appear among
        // its items.
        PopularCommunitiesActivity screen = Robolectric.buildActivity(PopularCommunitiesActivity.class, popular).setup().get();
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(screen.getWindow().getDecorView());
            return AppTestSupport.composeShowsText(screen, "Computers");
        });
    }

    @Test
    public void aSignedInUserJoinsFromTheList() throws Exception {
        AppTestSupport.signUp(server, "joiner", "secret123", "joiner@example.com");
        AppTestSupport.signIn(server, "joiner", "secret123");
        CommunityDiscoveryFragment fragment = new CommunityDiscoveryFragment();
        FragmentActivity activity = host(fragment);
        // The join below needs a Category taken from the loaded list, so the test waits for the
        // Success state first.
        AppTestSupport.waitFor(() -> fragment.viewModel.getCommunitiesOpt() instanceof PopularState.Success);
        Category lounge = null;
        for (Category c : ((PopularState.Success) fragment.viewModel.getCommunitiesOpt()).getCommunities()) {
            // Picks the community with id "10". If none matches, lounge stays null and the join
            // event receives null.
            if (c.getId().equals("10")) {
                lounge = c;
            }
        }
        fragment.viewModel.onEvent(new CommunityDiscoveryUIEvent.JoinCommunity(lounge,
                ElbeliaSectionReferrer.PopularCommunitySection.INSTANCE));
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(activity.getWindow().getDecorView());
            // The community name and the success message naming it must both show in the same
            // poll.
            return AppTestSupport.composeShowsText(activity, "The Lounge")
                    && AppTestSupport.composeShowsText(activity, "success message The Lounge");
        });
    }

    @Test
    public void theEventsRouteListsTheServersEventWithItsDetails() throws Exception {
        AppTestSupport.signUp(server, "host_d", "secret-pass", "host_d@example.com");
        // The sign-in response's token authenticates the raw posts that follow.
        String token = (String) AppTestSupport.signIn(server, "host_d", "secret-pass").get("token");
        String threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Retro computer swap meet", "message", "Bring your old machines.").get("thread_id");
        // The start is five days ahead (5 * 24 * 3600 * 1000 = 432,000,000 ms), and the end is one
        // hour after it (3,600,000 ms), which places the whole event in the future.
        long start = System.currentTimeMillis() + 5L * 24 * 3600 * 1000;
        // Ties the event to the thread just posted in community 12. Each contact and location
        // value sent here is checked later on the events screen.
        AppTestSupport.post(server, "v3/communities/12/community_events", "oauth_token", token, "thread_id", threadId,
                "start_time", String.valueOf(start), "end_time", String.valueOf(start + 3600 * 1000),
                "location", "Library basement", "contact_person", "Dana Host", "contact_phone", "0812345678",
                "contact_email", "host_d@example.com");
        CommunityDiscoveryFragment fragment = new CommunityDiscoveryFragment();
        FragmentActivity activity = host(fragment);
        // the discovery's events section, whose header leads to the events route
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(activity.getWindow().getDecorView());
            return AppTestSupport.composeShowsText(activity, "Retro computer swap meet");
        });
        // Navigates by route rather than by an action, and expects the events list activity to be
        // the one started.
        fragment.viewModel.onEvent(new CommunityDiscoveryUIEvent.Navigate(CommunityDiscoveryRoute.EventList.INSTANCE));
        Intent events = nextStarted(activity);
        assertEquals(CommunityEventsActivity.class.getName(), events.getComponent().getClassName());
        CommunityEventsActivity screen = Robolectric.buildActivity(CommunityEventsActivity.class, events).setup().get();
        // Every detail of the posted event must appear on the events screen, and each one is
        // awaited in turn.
        for (String text : new String[] {"Retro computer swap meet", "Dana Host", "0812345678", "host_d@example.com",
                "Library basement"}) {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.laidOut(screen.getWindow().getDecorView());
                return AppTestSupport.composeShowsText(screen, text);
            });
        }
    }

    private static Intent nextStarted(FragmentActivity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // Polls the shadow activity until it reports a started Intent. The one-element array lets
        // the lambda hand back what it found.
        AppTestSupport.waitFor(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
