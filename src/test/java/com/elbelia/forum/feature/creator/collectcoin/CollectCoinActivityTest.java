/*
 * Drives the collect coin screen as the seeded member, against a fresh forum server for each test.
 * The first test waits until both tab fragments have finished loading, taps the first enabled coin
 * button, and checks the shown total and the collection the server recorded. The second finds a
 * row by its thread title and checks that tapping it opens that thread's page. `firstEnabled` does
 * the view lookup for both tests.
 */
package com.elbelia.forum.feature.creator.collectcoin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;

import forumserver.ForumServer;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/** Collect coins, opened through the intent the redeem coin screen starts it with. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class)
public class CollectCoinActivityTest {

    /**
     * Started in `setUp` and stopped in `tearDown`, so the coin collected in one test is gone in
     * the next.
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
    public void collectingAThreadsViewsAddsItsCoins() throws Exception {
        // The token is kept to read the member's collections straight from the server at the end.
        String token = (String) AppTestSupport.signIn(server, "member", "member123").get("token");
        // Only created here, so the profile can be fetched and stored between create and start.
        ActivityController<CollectCoinActivity> controller = Robolectric.buildActivity(CollectCoinActivity.class,
                CollectCoinActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).create();
        // the profile as the app keeps it once fetched (the screen reads the kept one first)
        ((ElbeliaForumApplication) RuntimeEnvironment.getApplication()).getAppComponent2().userRepositoryFacade()
                .getProfile().toList().toBlocking().single();
        CollectCoinActivity activity = controller.start().postCreate(null).resume().visible().get();
        // each tab hands its thread count to the one footer: tap once both tabs have loaded
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectCoinFragment).filter(f -> Boolean.FALSE.equals(
                        ((CollectCoinFragment) f).getViewModel().getLoading().getValue())).count() == 2);
        View[] coinButton = new View[1];
        // Waits until a coin button is both shown and enabled, relaying the window out on each
        // poll so its state is current.
        AppTestSupport.waitFor(() -> (coinButton[0] = firstEnabled(AppTestSupport.laidOut(
                activity.getWindow().getDecorView()), R.id.coin_button)) != null);
        // the newest of member's threads comes first: 85 views, 8 coins
        coinButton[0].performClick();
        TextView total = activity.findViewById(R.id.txt_elbelia_coin);
        // A total of "8" means the screen added this thread's coins to a starting total of zero.
        AppTestSupport.waitFor(() -> "8".equals(total.getText().toString()));
        List<?> collections = (List<?>) AppTestSupport.get(server, "v1/coins/collections?oauth_token=" + token).get("data");
        // Reads the first recorded collection's amount through `Number`, so an integer or a
        // decimal from the JSON compares as 8.
        assertEquals(8, ((Number) ((Map<?, ?>) collections.get(0)).get("amount")).intValue());
    }

    /** Each row shows the member's thread by its title, and a tap on it opens that thread. */
    @Test
    public void aRowShowsItsThreadAndATapOpensIt() throws Exception {
        AppTestSupport.signIn(server, "member", "member123");
        CollectCoinActivity activity = Robolectric.buildActivity(CollectCoinActivity.class,
                CollectCoinActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        View[] row = new View[1];
        // A row is accepted only once it shows the thread's title, so the tap lands on a bound row
        // rather than a placeholder.
        AppTestSupport.waitFor(() -> (row[0] = firstEnabled(AppTestSupport.laidOut(activity.getWindow().getDecorView()),
                R.id.thread_container)) != null && ScreenTexts.of(row[0]).contains("What are you drinking this morning?"));
        ScreenTexts.save(activity.getWindow().getDecorView(), "collect_coin");
        ScreenTexts.tap(activity.getWindow().getDecorView(), row[0]);
        Intent thread = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadDetailActivity.class.getName(), thread.getComponent().getClassName());
        // The started thread page must carry id "1001", the thread whose title the row showed.
        assertEquals("1001", thread.getStringExtra(ThreadDetailActivity.EXTRA_THREAD_ID));
    }

    /**
     * Depth-first search returning the first view with this id that is enabled and shown; children
     * are visited in order, and null means none qualifies.
     */
    private static View firstEnabled(View view, int id) {
        if (view.getId() == id && view.isEnabled() && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstEnabled(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
