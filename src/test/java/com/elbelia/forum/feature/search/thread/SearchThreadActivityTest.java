/*
 * Drives a community's search end to end against a ForumServer that is started before each test
 * and stopped after it. The first test signs in and posts threads into forum 12, plus one into
 * forum 10. It then opens the main screen on category 12, submits a query from the search action
 * view and builds SearchThreadActivity from the intent that starts. Results are checked by their
 * visible titles, and taps on a video cover and on a text hit are checked by the intents they
 * start. The second test checks only the order of the query history store.
 */
package com.elbelia.forum.feature.search.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionActivityTest;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.youtubeplayer.YoutubePlayerActivity;
import com.elbelia.forum.feature.youtubeplayer.YoutubePlayerActivityTest;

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
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppTestSupport;
import unnamed.FavoriteQueryStore;
import unnamed.ScreenTexts;

/**
 * A community's search, from its thread list's search item: the community's matching threads; a text hit opens its
 * thread, a YouTube video hit shows its video's cover, which plays that video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class SearchThreadActivityTest {

    /**
     * Created fresh for each test in setUp and stopped in tearDown; the test posts its threads to
     * it and the app reads them back from it.
     */
    private ForumServer server;

    /**
     * Runs before each test; commit writes the preference synchronously, so it is in place before
     * any activity reads it.
     */
    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // the thread list's first-launch showcase is taken as seen
        RuntimeEnvironment.getApplication().getSharedPreferences("kaskuspref", 0).edit()
                .putBoolean("PREF_SHOW_ONBOARDING_THREAD_LIST", true).commit();
    }

    /**
     * JUnit runs this after every test, including a failed one, so the server is stopped either
     * way.
     */
    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aCommunitySearchListsItsMatchingThreadsAVideoHitsCoverPlaysItAndATextHitOpensItsThread() throws Exception {
        // The sign-in token goes into the oauth_token query parameter of every post below; the
        // first post's thread_id is kept to check which thread the text hit opens.
        String token = (String) AppTestSupport.signIn(server, "member", "member123").get("token");
        String keyboard = (String) AppTestSupport.post(server, "v1/forum_thread?oauth_token=" + token, "forum_id", "12",
                "title", "Zephyr keyboard review", "message", "A quiet board for long coding days").get("thread_id");
        // One matching title starts with the capitalised word and this one has it in lower case;
        // the search must list both.
        AppTestSupport.post(server, "v1/forum_thread?oauth_token=" + token, "forum_id", "12",
                "title", "Which case fits a zephyr board?", "message", "Looking for a small case");
        // the same word in another community stays out of this community's search
        AppTestSupport.post(server, "v1/forum_thread?oauth_token=" + token, "forum_id", "10",
                "title", "Zephyr winds this weekend", "message", "Bring a jacket to the lounge meetup");
        // Two video posts with empty messages and different video_id values, so their covers can
        // be told apart and the player call checked against the second id.
        AppTestSupport.post(server, "v1/forum_thread?oauth_token=" + token, "forum_id", "12",
                "title", "Zephyr switch sound test", "message", "", "video_id", "M7lc1UVf-VE");
        AppTestSupport.post(server, "v1/forum_thread?oauth_token=" + token, "forum_id", "12",
                "title", "Zephyr board build stream", "message", "", "video_id", "aqz-KE-bpKQ");

        // The category intent for "12" opens the thread list of the same forum the matching
        // threads were posted into.
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "12")).setup().get();
        // The options menu is not built at once by setup, so the search item is polled for.
        AppTestSupport.waitFor(() -> Shadows.shadowOf(main).getOptionsMenu() != null
                && Shadows.shadowOf(main).getOptionsMenu().findItem(R.id.menu_search) != null);
        // Clearing earlier started intents makes the next one read the intent the query submission
        // starts; setQuery with submit true fires the SearchView's submit listener.
        Shadows.shadowOf(main).clearNextStartedActivities();
        ((SearchView) Shadows.shadowOf(main).getOptionsMenu().findItem(R.id.menu_search).getActionView()
                .findViewById(R.id.menu_search)).setQuery("zephyr", true);
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SearchThreadActivity.class.getName(), open.getComponent().getClassName());

        // Built from the very intent the main screen started, so the search runs with whatever
        // query and forum that intent carries.
        SearchThreadActivity search = Robolectric.buildActivity(SearchThreadActivity.class, open).setup().get();
        View screen = search.getWindow().getDecorView();
        ScreenTexts.await(screen, "Which case fits a zephyr board?");
        // The second await comes after the first title is known to be shown, so its returned texts
        // should hold both titles.
        List<String> shown = ScreenTexts.await(screen, "Zephyr keyboard review");
        assertTrue(shown.toString(), shown.contains("Zephyr keyboard review") && shown.contains("Which case fits a zephyr board?"));
        // Forum 10's post shares the word but must not be listed.
        assertFalse(shown.toString(), shown.contains("Zephyr winds this weekend"));

        // each video hit shows its video's own cover, which plays that video
        ScreenTexts.await(screen, "Zephyr switch sound test");
        ScreenTexts.await(screen, "Zephyr board build stream");
        ImageView sound = cover(screen, "Zephyr switch sound test");
        ImageView stream = cover(screen, "Zephyr board build stream");
        // Polls until HotTopicsCollectionActivityTest.middle gives different values for the two
        // covers, so the screen is saved and tapped only once they differ.
        AppTestSupport.waitFor(() -> HotTopicsCollectionActivityTest.middle(sound) != HotTopicsCollectionActivityTest.middle(stream));
        ScreenTexts.save(screen, "search_thread");
        assertTrue(sound.isShown() && stream.isShown());
        // Tapping the second video's cover must start YoutubePlayerActivity with a loadVideo call
        // that begins with that video's id, not the first one's.
        ScreenTexts.tap(screen, stream);
        Intent player = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        String call = YoutubePlayerActivityTest.playerCall(player);
        assertTrue(call, call.startsWith("javascript:loadVideo('aqz-KE-bpKQ'"));

        // Tapping a text hit's title starts ThreadDetailActivity carrying the thread id returned
        // by the first post.
        ScreenTexts.tap(screen, ScreenTexts.shown(screen, "Zephyr keyboard review"));
        Intent thread = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(ThreadDetailActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(keyboard, thread.getStringExtra(ThreadDetailActivity.EXTRA_THREAD_ID));
    }

    /**
     * initializeApp is called directly because no splash screen runs in this test. Adding
     * "zephyr", "keyboard", "zephyr" leaves two entries, ["keyboard", "zephyr"]: the repeated
     * query is moved, not stored twice.
     */
    @Test
    public void aQuerySearchedAgainAfterANewerOneIsKeptOnceOnTop() {
        // the rest of the app's setup, which the splash screen runs at start
        ((ElbeliaForumApplication) RuntimeEnvironment.getApplication()).initializeApp();
        FavoriteQueryStore history = new FavoriteQueryStore();
        history.addQuery("zephyr");
        history.addQuery("keyboard");
        history.addQuery("zephyr");
        assertEquals(List.of("keyboard", "zephyr"), history.getQueries());
    }

    /** The cover of the hit of that title. */
    private static ImageView cover(View screen, String title) {
        // Climbs from the view showing the title to the nearest ancestor that holds an img_cover.
        // With two hits on screen, this picks the cover in the title's own row, not the other
        // hit's.
        View row = ScreenTexts.shown(screen, title);
        while (row.findViewById(R.id.img_cover) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.img_cover);
    }
}
