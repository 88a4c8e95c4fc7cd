/*
 * Drives the channel customization screen end to end against a forum server started before each
 * test and stopped after it. Each test signs a fresh user up and in, opens MainActivity, calls
 * openChannel with the customize entry, and builds CustomizeChannelActivity from the intent
 * MainActivity started. The first test hides one row and checks the server's hidden list for that
 * user. The second drags a row with synthetic touch events, hides another, saves, and then checks
 * the order in the drawer and in a reopened screen. The helpers shownSection and row read the
 * list's texts and find the list item that holds a view.
 */
package com.elbelia.forum.feature.customizechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.model.Channel;

import forumserver.ForumServer;

import java.time.Duration;
import java.util.List;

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
import unnamed.ScreenTexts;

/** The drawer's customize entry (MainActivity.openChannel) opens the channel settings; hiding a channel and saving keeps it hidden, a dragged order too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CustomizeChannelActivityTest {
    /**
     * Shared by setUp, the test and tearDown; each test gets its own started instance.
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
    public void hidingAChannelAndSavingKeepsItHidden() throws Exception {
        AppTestSupport.signUp(server, "chooser", "secret123", "chooser@example.com");
        AppTestSupport.signIn(server, "chooser", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openChannel gets a channel whose name is the customize button's label and whose other
        // text fields are empty; the next assertion checks that this starts
        // CustomizeChannelActivity rather than a channel page.
        main.openChannel(new Channel("", main.getString(R.string.button_customize), "", "", "", "", true));
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CustomizeChannelActivity.class.getName(), started.getComponent().getClassName());

        // The screen is built from the very intent MainActivity started, so it gets whatever
        // extras openChannel put there.
        Activity screen = Robolectric.buildActivity(CustomizeChannelActivity.class, started).setup().get();
        View root = screen.getWindow().getDecorView();
        // Rows come from the server asynchronously, so the test polls until the laid-out screen
        // shows "Tech".
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(root), "Tech"));
        // The parent of the "Tech" text is its row, so the findViewById on the next line finds
        // only Tech's minus image and not another row's.
        View techRow = (View) ScreenTexts.find(root, "Tech").getParent();
        techRow.findViewById(R.id.img_minus).performClick();
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.button_save).isShown());
        screen.findViewById(R.id.button_save).performClick();
        // Saving ends the screen, so the result code is read only once the screen is finishing.
        AppTestSupport.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // After hiding one row the server reports exactly one hidden channel id for this user.
        assertEquals(List.of("3"), server.hiddenChannels("chooser"));
    }

    /**
     * Tech dragged above News by its handle and Hobbies hidden by a tap on its Hide image,
     * the screen's shown section names Tech, News; saved, the drawer lists them so, and so does the
     * screen opened again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDraggedOrderOutlivesAHideASaveAndTheDrawer() throws Exception {
        AppTestSupport.signUp(server, "orderer", "secret123", "orderer@example.com");
        AppTestSupport.signIn(server, "orderer", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openChannel(new Channel("", main.getString(R.string.button_customize), "", "", "", "", true));
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(CustomizeChannelActivity.class, started).setup().get();
        View root = screen.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(root, "Tech"));
        View tech = row(ScreenTexts.find(root, "Tech"));
        // x and y are the centre of Tech's drag handle, where the gesture starts.
        float x = ScreenTexts.bounds(tech.findViewById(R.id.img_handle)).exactCenterX();
        float y = ScreenTexts.bounds(tech.findViewById(R.id.img_handle)).exactCenterY();
        // rise is the full upward travel: the gap from News's row top to Tech's row top plus half
        // a row. With rows 100 px tall, News at top 300 and Tech at top 400, rise is 400 - 300 +
        // 50 = 150 px.
        float rise = tech.getTop() - row(ScreenTexts.find(root, "News")).getTop() + tech.getHeight() / 2f;
        // One down time shared by every event marks all twelve as a single gesture.
        long down = SystemClock.uptimeMillis();
        // Twelve steps: step 0 is ACTION_DOWN, steps 1 to 10 are ACTION_MOVE, and step 11 is
        // ACTION_UP.
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each step moves the finger up a tenth of rise, capped at step 10, so the up event
            // lands where the last move did; with rise 150, step 3 is at y - 45 and steps 10 and
            // 11 are both at y - 150.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y - rise * Math.min(step, 10) / 10, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            // Advancing the main looper 20 ms between events lets the drag handling and animations
            // see time pass, instead of every event arriving at one instant.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        ScreenTexts.tap(root, row(ScreenTexts.find(root, "Hobbies")).findViewById(R.id.img_minus));
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(root, screen.getString(R.string.label_hidden)));
        ScreenTexts.save(root, "customize_channels_reordered");
        // Hobbies has left the shown section and Tech was dragged above News, so only those two
        // names lie between For You and the hidden label.
        assertEquals(List.of("Tech", "News"), shownSection(screen));
        screen.findViewById(R.id.button_save).performClick();
        AppTestSupport.waitFor(screen::isFinishing);
        // Robolectric does not hand the finished screen's result back on its own, so MainActivity
        // is given RESULT_OK for the intent it started.
        Shadows.shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);

        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        View channels = main.findViewById(R.id.container_channels);
        // The drawer fills asynchronously; the wait ends only when Tech is listed and Hobbies is
        // gone.
        AppTestSupport.waitFor(() -> ScreenTexts.of(channels).contains("Tech") && !ScreenTexts.of(channels).contains("Hobbies"));
        List<String> drawer = ScreenTexts.of(channels);
        // Only the relative order is checked because the drawer lists other entries too; on
        // failure the message prints the whole list.
        assertTrue(drawer.toString(), drawer.indexOf("Tech") < drawer.indexOf("News"));
        ScreenTexts.save(main.getWindow().getDecorView(), "customize_channels_drawer");

        // A new screen built from the same intent must show the saved order, not the first
        // screen's in-memory list.
        Activity again = Robolectric.buildActivity(CustomizeChannelActivity.class, started).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(again.getWindow().getDecorView(), again.getString(R.string.label_hidden)));
        assertEquals(List.of("Tech", "News"), shownSection(again));
    }

    /** The channel names between the shown and the hidden labels, after the fixed Home and For You. */
    private static List<String> shownSection(Activity screen) {
        List<String> texts = ScreenTexts.of(screen.findViewById(R.id.recycler_view));
        // Takes the names from just after "For You" up to the hidden label. For the texts Home,
        // For You, Tech, News, the hidden label and Hobbies, the indexes are 2 and 4, giving Tech
        // and News.
        return texts.subList(texts.indexOf("For You") + 1, texts.indexOf(screen.getString(R.string.label_hidden)));
    }

    /** The list's row that holds the view. */
    private static View row(View view) {
        // Walks up the parent chain recursively and returns the first view whose parent is the
        // RecyclerView, which is the list item itself.
        return view.getParent() instanceof RecyclerView ? view : row((View) view.getParent());
    }
}
