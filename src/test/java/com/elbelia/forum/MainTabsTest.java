/*
 * Robolectric tests that drive MainActivity's bottom bar without signing in, each against a forum
 * server started before the test and stopped after it. Each test clicks a bar button and then
 * polls until the expected fragment and its texts appear, either by idling the main looper or
 * through AppTestSupport.waitFor, because requests finish on background threads. The community
 * helper searches the fragment tree recursively. ScreenTexts reads, finds, taps and saves what the
 * screen shows, so the Explore tests can check rows, filter them and return to the tab after
 * opening a community.
 */
package com.elbelia.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.elbelia.forum.feature.communitylist.CommunityFragment;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.threadlist.ThreadListContentFragment;

import java.time.Duration;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppTestSupport;
import unnamed.ExploreFragment;
import unnamed.FragmentUtils;
import unnamed.ScreenTexts;

/** MainActivity's bottom bar, as a guest: the Explore tab opens its thread page (injected) with the threads; Notifications asks to log in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class MainTabsTest {

    /**
     * A new server per test, so data added in one test never reaches another.
     */
    private ForumServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // setup() takes the activity through create, start and resume, so its bottom bar is laid
        // out before any test clicks it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void exploreTabListsTheServersThreads() throws Exception {
        main.findViewById(R.id.btn_bottom_explore).performClick();
        ExploreFragment page = null;
        // Polls at most 100 times, each moving the main looper clock on by 100 ms, so the page
        // gets about ten seconds of looper time before the assertion fails.
        for (int i = 0; i < 100 && page == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The page is looked for one level down, among each top-level fragment's children, and
            // counts only once its view exists.
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (f instanceof ExploreFragment && f.getView() != null) {
                        page = (ExploreFragment) f;
                    }
                }
            }
        }
        assertNotNull("no Explore thread page", page);
        // A null presenter means the fragment was shown without its dependencies being injected.
        assertNotNull("the page was not injected", page.presenter);
        java.util.List<String> shown = unnamed.ScreenTexts.await(page.getView(), "Which laptop for programming under 10 million?");
        assertTrue(shown.toString(), shown.contains("Which laptop for programming under 10 million?"));
    }

    @Test
    public void exploresCommunityFilterLeavesTheMatchingCommunities() throws Exception {
        main.findViewById(R.id.btn_bottom_explore).performClick();
        CommunityFragment[] tab = new CommunityFragment[1];
        // The one-element array holds the found fragment because a lambda may only capture
        // effectively final locals. The wait ends once the community tab has a view that lists
        // Computers.
        AppTestSupport.waitFor(() -> (tab[0] = community(main.getSupportFragmentManager().getFragments())) != null
                && ScreenTexts.of(tab[0].requireView()).contains("Computers"));
        ScreenTexts.save(main.getWindow().getDecorView(), "explore_communities");
        android.widget.EditText filter = tab[0].requireView().findViewById(R.id.txt_filter);
        // A filter should narrow the list, so the wait holds until Photography Club shows and
        // Computers is gone.
        filter.setText("photo");
        AppTestSupport.waitFor(() -> {
            java.util.List<String> shown = ScreenTexts.of(tab[0].requireView());
            return shown.contains("Photography Club") && !shown.contains("Computers");
        });
        ScreenTexts.save(main.getWindow().getDecorView(), "explore_communities_filtered");

        // A filter that matches nothing must show the empty-search message and drop the earlier
        // rows.
        filter.setText("zzyzx");
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(tab[0].requireView(), main.getString(R.string.search_emptymessage))
                && !ScreenTexts.of(tab[0].requireView()).contains("Photography Club"));
        ScreenTexts.save(main.getWindow().getDecorView(), "explore_communities_none");
    }

    /** A community opened from Explore's community tab, the Explore tab tapped again shows that tab's list (twice). */
    @Test
    public void exploreTappedAfterACommunityShowsTheCommunitiesAgain() throws Exception {
        main.findViewById(R.id.btn_bottom_explore).performClick();
        // Two rounds check that going back to Explore works more than once, not just after the
        // first community.
        for (int round = 0; round < 2; round++) {
            // a row ignores a tap while the community tab, back from the back stack, loads its list again: tapped until taken
            AppTestSupport.waitFor(() -> {
                // The wait is done once the current fragment is a thread list showing the known
                // thread. Until then each poll taps the Computers row again and returns false, so
                // ignored taps are retried.
                Fragment shown = FragmentUtils.getCurrentFragment(main.getSupportFragmentManager());
                if (shown instanceof ThreadListContentFragment) {
                    return shown.getView() != null && ScreenTexts.of(shown.getView()).contains("Which laptop for programming under 10 million?");
                }
                CommunityFragment tab = community(main.getSupportFragmentManager().getFragments());
                android.view.View row = tab == null ? null : ScreenTexts.find(tab.requireView(), "Computers");
                if (row != null) {
                    ScreenTexts.tap(main.getWindow().getDecorView(), row);
                }
                return false;
            });
            // Tapping Explore again should bring back the community tab in place of the thread
            // list.
            main.findViewById(R.id.btn_bottom_explore).performClick();
        }
        AppTestSupport.waitFor(() -> {
            CommunityFragment tab = community(main.getSupportFragmentManager().getFragments());
            // isShown also needs every ancestor to be visible, so a tab that is still hidden
            // behind the thread list fails it.
            return tab != null && tab.getView().isShown() && ScreenTexts.of(tab.requireView()).contains("Computers");
        });
        ScreenTexts.save(main.getWindow().getDecorView(), "explore_again");
    }

    /**
     * Depth-first search of the fragment tree. A fragment counts only if it is a CommunityFragment
     * with a view; otherwise its children are searched. Returns null when none match, including
     * for an empty list.
     */
    private static CommunityFragment community(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            CommunityFragment found = f instanceof CommunityFragment && f.getView() != null ? (CommunityFragment) f
                    : community(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void notificationsTabAsksAGuestToLogIn() {
        main.findViewById(R.id.rl_btn_bottom_notifications).performClick();
        // For a guest, the tap starts the login screen instead of switching tabs. If nothing
        // started, next would be null and the assertion line would throw.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
