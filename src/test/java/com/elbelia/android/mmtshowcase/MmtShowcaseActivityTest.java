/*
 * Checks that tapping a hot thread on the Home tab starts MmtShowcaseActivity, and that the
 * showcase loads a thread-feeds URL for that thread. MainActivity is built against a ForumServer,
 * and the thread's title is found in the home list, scrolling the list if needed. The click goes
 * to the nearest ancestor that has a click listener. The intent this starts is then used to build
 * the showcase.
 */
package com.elbelia.android.mmtshowcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/** A tap on a hot thread of the Home tab (HomeFragment.openThread, MainActivity.onThreadSelected) opens the thread's MMT showcase page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class MmtShowcaseActivityTest {
    /**
     * The hot thread's title, used to find its row on screen.
     */
    private static final String HOT = "What are you drinking this morning?";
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
    public void aHotThreadOpensItsShowcasePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        ScreenTexts.await(root, HOT);
        View row = ScreenTexts.find(root, HOT);
        // the home feed may open with the prayer row in front: the thread can sit below the screen
        for (int i = 0; row == null && i < 30; i++) {
            homeList(root).scrollBy(0, 200);
            ShadowLooper.idleMainLooper();
            row = ScreenTexts.find(root, HOT);
        }
        // The found view only shows the title and the listener sits on its row, so the loop climbs
        // the parents until one has a listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MmtShowcaseActivity.class.getName(), started.getComponent().getClassName());

        // The intent caught from the home screen starts the showcase, as the app itself would
        // launch it.
        MmtShowcaseActivity showcase = Robolectric.buildActivity(MmtShowcaseActivity.class, started).setup().get();
        WebView web = showcase.findViewById(com.elbelia.android.R.id.web_view);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("/thread-feeds/native-apps?thread_id="));
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter is a ConcatAdapter, taken as the
     * home feed. It returns null if the tree has none.
     */
    private static RecyclerView homeList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ConcatAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = homeList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
