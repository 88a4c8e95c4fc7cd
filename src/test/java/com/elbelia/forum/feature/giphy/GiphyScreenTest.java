package com.elbelia.forum.feature.giphy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/**
 * The GIF search as the thread form's keyboard tools open it (the GIF button:
 * CreateThreadContentFragment.onSmileyPanelOpened). The Giphy service is a stand-in that finds
 * nothing, so the search shows its empty state with the presenter's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class GiphyScreenTest {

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
    public void theGifButtonOpensTheSearchWhichFindsNothing() throws Exception {
        AppTestSupport.signUp(server, "gif_user", "secret123", "gif@example.com");
        AppTestSupport.signIn(server, "gif_user", "secret123");
        CreateThreadActivity editor = Robolectric.buildActivity(CreateThreadActivity.class,
                CreateThreadActivity.createTextIntent(RuntimeEnvironment.getApplication())).setup().get();
        editor.findViewById(R.id.second_button).performClick();

        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(GiphyActivity.class.getName(), intent.getComponent().getClassName());
        GiphyActivity gifs = Robolectric.buildActivity(GiphyActivity.class, intent).setup().get();
        String message = gifs.getString(R.string.search_error_emptystate);
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(gifs.findViewById(R.id.empty_state_view), message));
    }
}
