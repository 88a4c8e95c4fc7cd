package com.elbelia.forum.feature.youtubeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import forumserver.ForumServer;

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
import unnamed.ExploreFragment;
import unnamed.ScreenTexts;

/**
 * A video thread's player, opened from a community's thread list (which hands it the video's id) and
 * from Explore (which hands it the video's YouTube link): the player is given the video's id. The
 * player page itself (YouTube's) does not run here: its bridge is told that it is ready, as the page
 * would, and the player's call into the page carries the id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class YoutubePlayerActivityTest {

    private static final String VIDEO = "M7lc1UVf-VE";
    private static final String TITLE = "Zephyr keyboard sound test";

    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("kaskuspref", 0).edit()
                .putBoolean("PREF_SHOW_ONBOARDING_THREAD_LIST", true).commit();
        String token = (String) AppTestSupport.signIn(server, "member", "member123").get("token");
        AppTestSupport.post(server, "v1/forum_thread?oauth_token=" + token, "forum_id", "12", "title", TITLE,
                "message", "", "video_id", VIDEO);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aThreadListsVideoThreadOpensThePlayerWithItsId() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "12")).setup().get();
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> (row[0] = listRow(main.findViewById(R.id.rv_thread_list))) != null);
        Shadows.shadowOf(main).clearNextStartedActivities();
        row[0].performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), open.getComponent().getClassName());
        String call = playerCall(open);
        assertTrue(call, call.startsWith("javascript:loadVideo('" + VIDEO + "'"));
    }

    @Test
    public void exploresVideoThreadOpensThePlayerWithTheIdOfItsLink() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_bottom_explore).performClick();
        ExploreFragment[] page = new ExploreFragment[1];
        AppTestSupport.waitFor(() -> (page[0] = explore(main)) != null && ScreenTexts.shown(page[0].requireView(), TITLE) != null);
        Shadows.shadowOf(main).clearNextStartedActivities();
        // the row's picture, the video's cover, plays it
        View cover = ((View) ScreenTexts.shown(page[0].requireView(), TITLE).getParent());
        while (cover.findViewById(R.id.img_cover) == null) {
            cover = (View) cover.getParent();
        }
        cover.findViewById(R.id.img_cover).performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), open.getComponent().getClassName());
        String call = playerCall(open);
        assertTrue(call, call.startsWith("javascript:loadVideo('" + VIDEO + "'"));
    }

    /** Opens the player (shown, so it plays at once) and tells its page's bridge that YouTube's player is ready: the player's call into its page. */
    public static String playerCall(Intent open) {
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, open).setup().get();
        // the player view loads its page once the system reports the network, which Robolectric does not
        ConnectivityManager connectivity = (ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        WebView page = webView(player.getWindow().getDecorView());
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) Shadows.shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return Shadows.shadowOf(page).getLastLoadedUrl();
    }

    /** The thread list's row of the video thread, bound by the list's adapter (the list has no height of its own). */
    private static View listRow(RecyclerView list) {
        RecyclerView.Adapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView title = holder.itemView.findViewById(R.id.txt_title);
            if (title != null && TITLE.contentEquals(title.getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static ExploreFragment explore(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof ExploreFragment && f.getView() != null) {
                    return (ExploreFragment) f;
                }
            }
        }
        return null;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
