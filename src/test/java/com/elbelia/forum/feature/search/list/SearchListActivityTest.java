package com.elbelia.forum.feature.search.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchListActivityTest {

    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    /** The main screen's search (MainActivity.onSearch) opens the thread results for the query. */
    @Test
    public void aSearchListsTheThreadsThatMatchTheQuery() throws Exception {
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                SearchListActivity.createSearchIntent(RuntimeEnvironment.getApplication(), "laptop")).setup().get();
        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        assertTrue(shown.toString(), shown.contains("Which laptop for programming under 10 million?"));
        assertFalse(shown.toString(), shown.contains("Road closures after the weekend floods"));
    }

    /** The same search's Username tab lists the members whose names hold the query. */
    @Test
    public void theUsernameTabListsTheMatchingMembers() throws Exception {
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                SearchListActivity.createSearchIntent(RuntimeEnvironment.getApplication(), "forum")).setup().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.elbelia.android.R.id.view_pager)).setCurrentItem(2);
        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), "forum_team");
        assertTrue(shown.toString(), shown.contains("forum_team"));
        assertFalse(shown.toString(), shown.contains("member"));
    }

    /** The community tab loads the communities of every channel (channel 0's content) beside its search. */
    @Test
    public void theCommunityTabLoadsEveryChannelsCommunities() throws Exception {
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                SearchListActivity.createSearchIntent(RuntimeEnvironment.getApplication(), "computers")).setup().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.elbelia.android.R.id.view_pager)).setCurrentItem(0);
        AppTestSupport.waitFor(() -> communityTab(activity) != null && !communityTab(activity).getViewModel().communities().isEmpty());
        List<String> names = new java.util.ArrayList<>();
        for (com.elbelia.forum.model.Category c : communityTab(activity).getViewModel().communities()) {
            names.add(c.getName());
        }
        assertTrue(names.toString(), names.containsAll(List.of("The Lounge", "Local News", "Computers")));
    }

    private static com.elbelia.forum.feature.search.community.SearchCommunityFragment communityTab(SearchListActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.elbelia.forum.feature.search.community.SearchCommunityFragment) {
                return (com.elbelia.forum.feature.search.community.SearchCommunityFragment) f;
            }
        }
        return null;
    }
}
