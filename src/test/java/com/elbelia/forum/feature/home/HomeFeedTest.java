/*
 * Drives the app from launch as a guest against a local forum server and checks what the Home tab
 * shows. setUp builds SplashActivity, waits for the intent it starts, builds MainActivity from
 * that intent, and then searches the fragment tree until a HomeFragment appears whose view shows
 * the hottest thread's title. Every test relies on that state: `main`, `home`, and a server that
 * is stopped after each test. The tests compare the screen's texts, read through ScreenTexts, with
 * titles fetched straight from the server's feed endpoints. The helpers report which feed
 * fragments are visible, find drawer rows, and save screenshots.
 */
package com.elbelia.forum.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.SplashActivity;
import com.elbelia.forum.feature.channel.ChannelActivity;
import com.elbelia.forum.feature.home.hotthread.HotThreadFragment;
import com.elbelia.forum.feature.search.list.SearchListActivity;

import forumserver.ForumServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppTestSupport;
import unnamed.HomeFragment;
import unnamed.ScreenTexts;

/**
 * The Home tab from the start (SplashActivity, then MainActivity), as a guest: one feed at a time,
 * For You and Hot thread switch it, the feed-type dialog orders the hot threads; a channel from the
 * drawer and a search from the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class HomeFeedTest {

    /**
     * Title of the thread the hot feed lists first; setUp waits for it, so every test starts with
     * the hot feed already loaded.
     */
    private static final String HOTTEST = "What are you drinking this morning?";

    private ForumServer server;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found, because a lambda
        // cannot assign a local variable. The splash screen starts MainActivity asynchronously, so
        // the test polls until an intent is queued.
        AppTestSupport.waitFor(() -> (next[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null);
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // The HomeFragment can sit inside other fragments and appears only after MainActivity's
        // setup runs, so the lookup is repeated until it exists and its view shows the hot feed's
        // top title.
        AppTestSupport.waitFor(() -> (home = find(main.getSupportFragmentManager().getFragments())) != null
                && ScreenTexts.of(home.requireView()).contains(HOTTEST));
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void homeShowsOneFeedThatForYouAndHotThreadSwitch() throws Exception {
        // Index 1 is each feed's second item; the server's own answers give one title that belongs
        // to each feed.
        String hotSecond = title(AppTestSupport.get(server, "active-hot-threads?channel_id=0&feed_type=hot"), 1);
        String forYouSecond = title(AppTestSupport.get(server, "feed/for-you?page=1&limit=20"), 1);
        // At start the hot-thread feed is the only feed that is added and not hidden.
        assertEquals(List.of("FRAGMENT_TAG_HOTTHREAD"), shownFeeds());
        List<String> hot = ScreenTexts.of(home.requireView());
        // The first and last positions of the title match, so the title appears exactly once
        // (setUp has already seen it). Two feeds drawn at the same time would show it twice.
        assertEquals(hot.toString(), hot.indexOf(HOTTEST), hot.lastIndexOf(HOTTEST));
        // The hot feed's second title comes before the For You feed's second title, which shows
        // that the hot feed's ordering is the one on screen.
        assertTrue(hot.toString(), hot.indexOf(hotSecond) < hot.indexOf(forYouSecond));

        ScreenTexts.tap(main.getWindow().getDecorView(), home.requireView().findViewById(R.id.foryou));
        // Waits for two things together: the switch of the visible fragment, and For You's own
        // content, which arrives from the server later.
        AppTestSupport.waitFor(() -> shownFeeds().equals(List.of("FRAGMENT_TAG_FORYOU"))
                && ScreenTexts.of(home.requireView()).contains(forYouSecond));
        List<String> forYou = ScreenTexts.of(home.requireView());
        assertEquals(forYou.toString(), forYou.indexOf(HOTTEST), forYou.lastIndexOf(HOTTEST));
        assertTrue(forYou.toString(), forYou.indexOf(forYouSecond) < forYou.indexOf(hotSecond));
        screenshot("home-for-you.png");

        // In the For You state, the feed-type selector brings the hot-thread feed back.
        ScreenTexts.tap(main.getWindow().getDecorView(), home.requireView().findViewById(R.id.feedtype_selector));
        AppTestSupport.waitFor(() -> shownFeeds().equals(List.of("FRAGMENT_TAG_HOTTHREAD")));
    }

    @Test
    public void theToggleTurnsTheHotThreadsCompactAndLeavesTheNewEditorOption() throws Exception {
        // Reads the new-editor flag before the toggle, with default true if it is unset, so the
        // test can show that the compact toggle never writes it.
        android.content.SharedPreferences prefs = main.getSharedPreferences("kaskuspref", 0);
        boolean newEditor = prefs.getBoolean("PREF_USE_NEW_EDITOR", true);
        // "#1" shows only in the full layout of the hot feed; its absence marks the compact
        // layout.
        assertTrue(ScreenTexts.of(home.requireView()).contains("#1"));
        View toggle = home.requireView().findViewById(R.id.compact_selector);
        ScreenTexts.tap(main.getWindow().getDecorView(), toggle);
        AppTestSupport.waitFor(() -> !ScreenTexts.of(home.requireView()).contains("#1"));
        ScreenTexts.save(main.getWindow().getDecorView(), "home_compact");
        assertTrue(ScreenTexts.of(home.requireView()).contains(HOTTEST));
        assertEquals(newEditor, prefs.getBoolean("PREF_USE_NEW_EDITOR", true));

        ScreenTexts.tap(main.getWindow().getDecorView(), toggle);
        AppTestSupport.waitFor(() -> ScreenTexts.of(home.requireView()).contains("#1"));
        assertEquals(newEditor, prefs.getBoolean("PREF_USE_NEW_EDITOR", true));
    }

    @Test
    public void theFeedTypeDialogOrdersTheHotThreads() throws Exception {
        // The server's newest-first order; in the hot feed the second-newest thread appears above
        // the newest one, so the two orders can be told apart.
        Map<?, ?> newest = AppTestSupport.get(server, "active-hot-threads?channel_id=0&feed_type=new");
        String first = title(newest, 0);
        String second = title(newest, 1);
        List<String> hot = ScreenTexts.of(home.requireView());
        assertTrue(hot.toString(), hot.indexOf(second) < hot.indexOf(first));

        home.requireView().findViewById(R.id.feedtype_selector).performClick();
        // getLatestDialog returns the feed-type dialog that the selector click just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.feedLatest).performClick();
        AppTestSupport.waitFor(() -> {
            List<String> shown = ScreenTexts.of(home.requireView());
            // Passes only when the Latest feed is the sole visible feed and the newest thread
            // appears above the second-newest, the reverse of the check before the switch.
            return shownFeeds().equals(List.of("FRAGMENT_TAG_LATEST")) && shown.contains(second)
                    && shown.indexOf(first) < shown.indexOf(second);
        });

        // back to Hot thread (the stored feed type outlives the test, as the app's data store does)
        home.requireView().findViewById(R.id.feedtype_selector).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.feedHotThread).performClick();
        AppTestSupport.waitFor(() -> shownFeeds().equals(List.of("FRAGMENT_TAG_HOTTHREAD")));
    }

    @Test
    public void aChannelFromTheDrawerOpensWithItsThreadsOnce() throws Exception {
        androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        ViewGroup channels = main.findViewById(R.id.container_channels);
        View[] tech = new View[1];
        // The channel rows fill in after the drawer loads its data, so the test polls until the
        // "Tech" cell exists.
        AppTestSupport.waitFor(() -> (tech[0] = row(channels, "Tech")) != null);
        // the drawer draws on a plain background, over Home's list
        ScreenTexts.save(main.getWindow().getDecorView(), "drawer");
        android.graphics.drawable.Drawable ground = main.getSupportFragmentManager()
                .findFragmentById(R.id.navigation_drawer).requireView().getBackground();
        // 255 is full alpha. The cast requires the drawer fragment's background to be a
        // ColorDrawable.
        assertEquals(255, ((android.graphics.drawable.ColorDrawable) ground).getAlpha());
        // Clears activities queued earlier, so the next read returns only the intent the channel
        // click starts.
        Shadows.shadowOf(main).clearNextStartedActivities();
        tech[0].performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), open.getComponent().getClassName());

        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, open).setup().get();
        String laptop = "Which laptop for programming under 10 million?";
        List<String> shown = ScreenTexts.await(channel.getWindow().getDecorView(), laptop);
        assertEquals(shown.toString(), shown.indexOf(laptop), shown.lastIndexOf(laptop));
        assertEquals(1, channel.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HotThreadFragment).count());
    }

    @Test
    public void aSearchWithNoHitsShowsTheEmptyMessage() throws Exception {
        // Clears earlier started activities, so the intent read afterwards comes from submitting
        // the search.
        Shadows.shadowOf(main).clearNextStartedActivities();
        // the toolbar's search item (the Home layout holds a search view of its own, which nothing uses)
        ((SearchView) main.findViewById(R.id.top_toolbar).findViewById(R.id.menu_search)).setQuery("zzyzx", true);
        // setQuery with submit true runs the query listener, which has already started the search
        // activity by this line.
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(open);
        SearchListActivity search = Robolectric.buildActivity(SearchListActivity.class, open).setup().get();
        String empty = search.getString(R.string.search_emptymessage);
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(search.getWindow().getDecorView(), empty));
        // the empty state shows its message alone, nothing over it
        ScreenTexts.save(search.getWindow().getDecorView(), "search_empty");
        View state = search.findViewById(R.id.empty_state_view);
        // The empty-state view contains no text except the message.
        assertEquals(List.of(empty), ScreenTexts.of(state));
    }

    @Test
    public void agreeingToTheTermsIsStoredAndLeavesTheDrawersChannelsFolded() throws Exception {
        android.content.SharedPreferences prefs = main.getSharedPreferences("kaskuspref", 0);
        // a returning member owes the terms, and has folded the drawer's channels
        prefs.edit().putBoolean("PREF_SHOW_ONBOARDING_HOME", true).putBoolean("PREF_CHANNELS_COLLAPSED", true).commit();
        // A second MainActivity, built from the same intent, reads the preferences just written
        // when it starts, which is when the terms dialog is decided.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        String agree = again.getString(R.string.termofservice_positive_action);
        android.app.Dialog[] terms = new android.app.Dialog[1];
        // The terms dialog is drawn with Compose; composeTap returns true only once it has found
        // and tapped the agree text, so the wait ends after the tap.
        AppTestSupport.waitFor(() -> (terms[0] = ShadowDialog.getLatestDialog()) != null
                && AppTestSupport.composeTap(terms[0].getWindow().getDecorView(), agree));
        AppTestSupport.waitFor(() -> !terms[0].isShowing());
        ScreenTexts.save(again.getWindow().getDecorView(), "home_terms_agreed");
        // Agreeing clears the onboarding flag (default true if unset). The collapsed-channels flag
        // keeps the true value written above.
        assertFalse(prefs.getBoolean("PREF_SHOW_ONBOARDING_HOME", true));
        assertTrue(prefs.getBoolean("PREF_CHANNELS_COLLAPSED", false));
    }

    /** The tags of the Home tab's feeds that are shown (added and not hidden). */
    private List<String> shownFeeds() {
        List<String> tags = new ArrayList<>();
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Every Home feed is a HotThreadFragment that differs only by tag; hidden or detached
            // ones are left out, so a correct screen yields one tag.
            if (f instanceof HotThreadFragment && f.isAdded() && !f.isHidden()) {
                tags.add(f.getTag());
            }
        }
        return tags;
    }

    /**
     * Follows the server's JSON shape, a "data" list of objects each with a "title"; index is
     * zero-based.
     */
    private static String title(Map<?, ?> answer, int index) {
        return (String) ((Map<?, ?>) ((List<?>) answer.get("data")).get(index)).get("title");
    }

    /** The drawer's channel item (a row's cell) named so. */
    private static View row(ViewGroup list, String name) {
        // The channel container holds rows, and each row holds several cells. Each cell's txt_name
        // is compared, and the first cell whose name matches is returned; the result is null while
        // the rows are not yet filled.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                android.widget.TextView text = row.getChildAt(j).findViewById(R.id.txt_name);
                if (name.contentEquals(text.getText())) {
                    return row.getChildAt(j);
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search through each fragment and its child fragments; the first HomeFragment
     * found wins, and null means none is attached yet.
     */
    private static HomeFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            HomeFragment found = f instanceof HomeFragment ? (HomeFragment) f : find(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Draws the whole window into an ARGB bitmap and writes it as PNG under "target", which must
     * already exist. PNG is lossless, so the quality value 100 has no effect.
     */
    private void screenshot(String name) throws Exception {
        View root = main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
