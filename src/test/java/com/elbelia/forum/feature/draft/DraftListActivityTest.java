/*
 * Saves a draft on a local ForumServer through the app's UserApi client, opens DraftListActivity,
 * and checks the first row's title. It then taps that row and checks that CreateThreadActivity
 * opens with the draft's text in its editor. Answers arrive off the main thread, so each wait is a
 * bounded loop that sleeps, idles the main looper and checks again. tearDown clears the
 * ApiConfig.API_ROOT_PROPERTY system property and stops the server.
 */
package com.elbelia.forum.feature.draft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;

import forumserver.ForumServer;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiConfig;
import unnamed.SettingsStore;
import unnamed.SignedInForum;
import unnamed.UserApi;

/**
 * The draft list: a draft saved on the forum stand-in server through the app's UserApi
 * shows in DraftListActivity, which the thread editor's draft menu opens; a tap opens it in the
 * thread form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class DraftListActivityTest {

    /**
     * Created per test by the field initializer and started inside the test itself.
     */
    private final ForumServer server = new ForumServer();

    @After
    public void tearDown() {
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
    }

    @Test
    public void aSavedDraftShowsInTheDraftList() throws Exception {
        // Port 0 lets the system pick a free port.
        server.start(0);
        SettingsStore session = SignedInForum.signIn(server, "alice_1");
        HashMap<String, Object> draft = new HashMap<>();
        draft.put("title", "Which laptop for coding?");
        draft.put("pagetext", "Looking for advice on a light laptop.");
        // execute() runs the call synchronously, so the draft is stored before the list screen is
        // opened.
        SignedInForum.client(session).create(UserApi.class).createTextThreadDraft(draft).execute();

        DraftListActivity activity = Robolectric.buildActivity(DraftListActivity.class,
                DraftListActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TextView title = null;
        // Up to 100 rounds of 50 ms, about five seconds, until the list has a first row.
        for (int i = 0; i < 100 && title == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // A RecyclerView creates its rows only when measured and laid out, which nothing else
            // does here, so the test measures with unspecified sizes and lays it out in a fixed
            // 1080 by 1920 box.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            title = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.txt_draft_title);
        }
        assertEquals("Which laptop for coding?", title.getText().toString());

        // A tapped draft is loaded from the server and opened in the thread form (CreateThreadNavigator).
        list.getChildAt(0).performClick();
        android.content.Intent form = null;
        // The click loads the draft before the form starts, so the started intent is polled for
        // instead of being read once.
        for (int i = 0; i < 100 && form == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            form = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(CreateThreadActivity.class.getName(), form.getComponent().getClassName());
        CreateThreadActivity thread = Robolectric.buildActivity(CreateThreadActivity.class, form).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Looking for advice on a light laptop.",
                ((TextView) thread.findViewById(R.id.txt_draft)).getText().toString());
    }
}
