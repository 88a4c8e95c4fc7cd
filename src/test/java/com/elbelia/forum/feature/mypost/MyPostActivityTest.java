/*
 * Tests the member's posts screen. One test finds the fixture member's id through the API and
 * waits for a known reply to be listed. The other signs up a new account, posts a thread and a
 * reply through the API, and opens the list. It taps the row for each post and checks that the
 * started intent carries that post's id. It then checks that the thread page built from that
 * intent loads HTML containing the post's text.
 */
package com.elbelia.forum.feature.mypost;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppTestSupport;

/** A member's posts, opened as the profile's post count opens them. */
public class MyPostActivityTest extends ForumAppTest {

    @Test
    public void theMembersRepliesAreListed() throws Exception {
        // The screen is keyed by user id, so the id is read from the server's user lookup by name.
        String memberId = (String) AppTestSupport.get(server, "user?username=member").get("userid");
        MyPostActivity activity = Robolectric.buildActivity(MyPostActivity.class,
                MyPostActivity.newIntent(app(), memberId)).setup().get();
        // laidOut forces the list to lay out, so its rows exist to be searched.
        waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(activity.findViewById(R.id.recycler_view)),
                "The bypass was slow this morning but open."));
    }

    /** Each of my posts, tapped, opens its thread at that post: the thread page asked for by the post's id shows it. */
    @Test
    public void eachOfMyPostsOpensItsThreadAtThatPost() throws Exception {
        AppTestSupport.signUp(server, "poster_p", "secret-pass", "poster_p@example.com");
        Map<?, ?> login = AppTestSupport.signIn(server, "poster_p", "secret-pass");
        String token = (String) login.get("token");
        // The thread's opening message and the reply below are both posts by this account, so the
        // list should hold both.
        Map<?, ?> first = AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Bike lights", "message", "Which light lasts a whole winter?");
        Map<?, ?> reply = AppTestSupport.post(server, "v1/forum_post", "oauth_token", token,
                "thread_id", (String) first.get("thread_id"), "message", "Mine ran flat within a week.");
        MyPostActivity activity = Robolectric.buildActivity(MyPostActivity.class,
                MyPostActivity.newIntent(app(), (String) login.get("userid"))).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(list), "Which light lasts"));

        // The identity comparison post == first picks the text that belongs to each response map.
        for (Map<?, ?> post : List.of(first, reply)) {
            String text = post == first ? "Which light lasts a whole winter?" : "Mine ran flat within a week.";
            // Only attached children are searched, so both posts must be on screen without
            // scrolling; every matching row is clicked.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (AppTestSupport.showsText(row, text)) {
                    row.performClick();
                }
            }
            // A lambda can capture only effectively final locals, so the started intent is passed
            // out through a one-element array.
            Intent[] opened = new Intent[1];
            waitFor(() -> (opened[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
            // The post id from the API's response must equal the extra the tapped row sent.
            assertEquals(post.get("post_id"), opened[0].getStringExtra(ThreadDetailActivity.EXTRA_POST_ID));
            ThreadDetailActivity thread = Robolectric.buildActivity(ThreadDetailActivity.class, opened[0]).setup().get();
            waitFor(() -> {
                // Robolectric's WebView does not render; its shadow keeps the last
                // loadDataWithBaseURL call, so the page's HTML is searched for the post text.
                ShadowWebView.LoadDataWithBaseURL page = Shadows.shadowOf((WebView) thread.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
                return page != null && page.data.contains(text);
            });
        }
    }
}
