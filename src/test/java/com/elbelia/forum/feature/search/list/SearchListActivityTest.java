/*
 * Tests the search results screen under Robolectric against a ForumServer started for each test,
 * with a fixed screen size, a paused main looper and native graphics. Each test opens
 * SearchListActivity for one query and reads what it shows: the thread tab's results and starter
 * line, the search box's history and top keywords, the username tab, the community tab's view
 * model and its response to a membership broadcast, and the order produced by the sort screen's
 * result. clickRow and communityTab are lookups the tests share.
 */
package com.elbelia.forum.feature.search.list;

import org.robolectric.annotation.GraphicsMode;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.feature.search.sort.OrderSortSelectorActivity;

import com.github.clans.fab.FloatingActionMenu;

import forumserver.ForumServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * The qualifiers fix the screen at 411 by 891 dp; in PAUSED mode the main looper runs only when
 * the test or its helpers idle it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchListActivityTest {

    /**
     * A fresh server per test, so the search history a test builds never carries into the next
     * one.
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

    /** The main screen's search (MainActivity.onSearch) opens the thread results for the query. */
    @Test
    public void aSearchListsTheThreadsThatMatchTheQuery() throws Exception {
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                SearchListActivity.createSearchIntent(RuntimeEnvironment.getApplication(), "laptop")).setup().get();
        // The assertions run on the list of texts that await returns.
        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        ScreenTexts.save(activity.getWindow().getDecorView(), "search");
        assertTrue(shown.toString(), shown.contains("Which laptop for programming under 10 million?"));
        // The floods thread exists on the server but its title lacks "laptop", so its absence
        // shows the results are filtered.
        assertFalse(shown.toString(), shown.contains("Road closures after the weekend floods"));
        // the row's starter line: the poster and the relative time of the first post (eight hours old)
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("member · (Today|Yesterday) \\d\\d:\\d\\d")));
    }

    /** The search box, once touched again, shows the searches made and the top keywords in place of the tabs and results. */
    @Test
    public void theSearchBoxShowsTheHistoryAndTheTopKeywords() throws Exception {
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                SearchListActivity.createSearchIntent(RuntimeEnvironment.getApplication(), "laptop")).setup().get();
        View screen = activity.getWindow().getDecorView();
        ScreenTexts.await(screen, "Which laptop for programming under 10 million?");
        androidx.appcompat.widget.SearchView box = activity.findViewById(R.id.menu_search);
        // Submitting a second query, with true as the second argument, puts "floods" into the
        // history shown later.
        box.setQuery("floods", true);
        ScreenTexts.await(screen, "Road closures after the weekend floods");

        // Focusing the text field again swaps the tabs and results for the suggestions; the wait
        // is on "rules", one of the top keywords.
        box.findViewById(androidx.appcompat.R.id.search_src_text).requestFocus();
        List<String> shown = ScreenTexts.await(screen, "rules");
        ScreenTexts.save(screen, "search_suggestions");
        // The history entry and a keyword must show while the results' floods title is gone.
        assertTrue(shown.toString(), shown.contains("floods") && shown.contains("rules"));
        assertFalse(shown.toString(), shown.contains("Road closures after the weekend floods"));
    }

    /** The same search's Username tab lists the members whose names hold the query. */
    @Test
    public void theUsernameTabListsTheMatchingMembers() throws Exception {
        // Right after setup the pager is moved to page 2, the Username tab.
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                SearchListActivity.createSearchIntent(RuntimeEnvironment.getApplication(), "forum")).setup().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.elbelia.android.R.id.view_pager)).setCurrentItem(2);
        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), "forum_team");
        assertTrue(shown.toString(), shown.contains("forum_team"));
        // "member" is a username on the server, as the first test's starter line shows, but it
        // does not contain "forum", so it must be absent.
        assertFalse(shown.toString(), shown.contains("member"));
    }

    /** The community tab loads the communities of every channel (channel 0's content) beside its search. */
    @Test
    public void theCommunityTabLoadsEveryChannelsCommunities() throws Exception {
        // Page 0 is the community tab.
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                SearchListActivity.createSearchIntent(RuntimeEnvironment.getApplication(), "computers")).setup().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.elbelia.android.R.id.view_pager)).setCurrentItem(0);
        // Waits until the fragment is attached and its view model has loaded communities.
        AppTestSupport.waitFor(() -> communityTab(activity) != null && !communityTab(activity).getViewModel().communities().isEmpty());
        List<String> names = new java.util.ArrayList<>();
        for (com.elbelia.forum.model.Category c : communityTab(activity).getViewModel().communities()) {
            names.add(c.getName());
        }
        // The Lounge and Local News do not match "computers", so finding them shows the list holds
        // every channel's communities and not only the matches.
        assertTrue(names.toString(), names.containsAll(List.of("The Lounge", "Local News", "Computers")));
    }

    /** A community joined elsewhere (its broadcast) shows as joined among the community tab's search results. */
    @Test
    public void aCommunityJoinedElsewhereShowsJoinedInTheSearchResults() throws Exception {
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                SearchListActivity.createSearchIntent(RuntimeEnvironment.getApplication(), "computers")).setup().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.elbelia.android.R.id.view_pager)).setCurrentItem(0);
        // Search mode means the "computers" query has produced results.
        AppTestSupport.waitFor(() -> communityTab(activity) != null && communityTab(activity).getViewModel().isSearchMode());
        // The first result is kept and watched afterwards, so the broadcast has to update this
        // same object for the wait below to pass.
        com.elbelia.forum.model.Category found = communityTab(activity).getViewModel().searchResults().getItems().get(0);
        assertFalse(found.getMembershipStatus() == CommunityMembershipStatus.JOINED);
        // Sends the membership broadcast that another screen would send after a join.
        new unnamed.BroadcastEventSender(activity).emitMembershipStatus(found.getId(), CommunityMembershipStatus.JOINED);
        AppTestSupport.waitFor(() -> found.getMembershipStatus() == CommunityMembershipStatus.JOINED);
    }

    /** The thread tab's sort button opens the sort pickers; the picked sort lists the oldest thread first. */
    @Test
    public void theSortPickedInTheSortScreenOrdersTheResults() throws Exception {
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                SearchListActivity.createSearchIntent(RuntimeEnvironment.getApplication(), "the")).setup().get();
        // The query "the" matches both titles; before any sort, floods comes before the oldest
        // thread.
        String oldest = "Welcome to The Lounge: read this first";
        String floods = "Road closures after the weekend floods";
        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), oldest);
        assertTrue(shown.toString(), shown.contains(floods) && shown.indexOf(floods) < shown.indexOf(oldest));

        // the sort button lies in the floating menu: a tap opens the menu, which shows the button and its word
        View screen = activity.getWindow().getDecorView();
        // The floating menu keeps its buttons hidden until opened, and tapping its icon opens it.
        ScreenTexts.tap(screen, ((FloatingActionMenu) activity.findViewById(R.id.fab_menu)).getMenuIconView());
        assertTrue(ScreenTexts.of(screen).toString(), ScreenTexts.of(screen).contains("Sort"));
        ScreenTexts.save(screen, "search_menu");
        ScreenTexts.tap(screen, activity.findViewById(R.id.fab_sort));
        // peek leaves the request in place; the same intent is passed back to receiveResult below.
        Intent pick = Shadows.shadowOf(activity).peekNextStartedActivityForResult().intent;
        OrderSortSelectorActivity sortScreen = Robolectric.buildActivity(OrderSortSelectorActivity.class, pick).setup().get();
        // Created date in ascending order should put the oldest thread first.
        clickRow(sortScreen.findViewById(R.id.rv_sort_selector), "Created date");
        clickRow(sortScreen.findViewById(R.id.rv_order_selector), "Sort order ascending");
        // The sort screen is finished by hand and its result intent given to the search screen
        // with RESULT_OK, because Robolectric does not pass results on its own.
        sortScreen.finish();
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(sortScreen).getResultIntent());

        // Polls until the new order shows, the reverse of the first: the oldest thread now comes
        // before floods.
        AppTestSupport.waitFor(() -> {
            List<String> sorted = ScreenTexts.of(activity.getWindow().getDecorView());
            return sorted.contains(floods) && sorted.indexOf(oldest) < sorted.indexOf(floods);
        });
    }

    private static void clickRow(ViewGroup list, String text) {
        // The list is laid out first so its rows exist as children; the first row whose views show
        // the text is clicked.
        AppTestSupport.laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTestSupport.showsText(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // No matching row fails the test with the text it looked for.
        throw new AssertionError("no row " + text);
    }

    private static com.elbelia.forum.feature.search.community.SearchCommunityFragment communityTab(SearchListActivity activity) {
        // Scans the attached fragments for the community tab; callers wait on this because it
        // returns null until the tab is attached.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.elbelia.forum.feature.search.community.SearchCommunityFragment) {
                return (com.elbelia.forum.feature.search.community.SearchCommunityFragment) f;
            }
        }
        return null;
    }
}
