/*
 * Drives the thread form's smiley panel against a ForumServer with a signed-in user. One test taps
 * a smiley and checks the draft text. The other taps one, then sends the invalidation broadcast
 * and expects the open panel to reload with an extra category. Both read the panel's category and
 * smiley lists from its fields by name, and wait on their adapters before touching any item.
 */
package com.elbelia.android.ui.keyboardtools.smiley;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppTestSupport;
import unnamed.RecentSmileyStorageImpl;

/**
 * The smiley panel of the thread form's keyboard tools: the smiley button opens it with
 * the server's smiley category, and a smiley picked from it goes into the text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class SmileyFragmentTest {

    private ForumServer server;

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aPickedSmileyGoesIntoTheText() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "smiley_user", "secret123", "smiley@example.com");
        AppTestSupport.signIn(server, "smiley_user", "secret123");
        CreateThreadActivity activity = Robolectric.buildActivity(CreateThreadActivity.class,
                CreateThreadActivity.createTextIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The fifth keyboard tool button opens the smiley panel, which is then found by its
        // fragment tag.
        activity.findViewById(R.id.fifth_button).performClick();

        SmileyFragment panel = (SmileyFragment) activity.getSupportFragmentManager().findFragmentByTag("SMILEY_FRAGMENT_TAG");
        // The lists are read from the fragment's fields by name, so renaming those fields breaks
        // these tests.
        RecyclerView categories = ReflectionHelpers.getField(panel, "categoryList");
        RecyclerView smileys = ReflectionHelpers.getField(panel, "smileyList");
        // The panel opens on the server's one category, "Classic", with its four smileys.
        AppTestSupport.waitFor(() -> categories.getAdapter().getItemCount() == 1
                && AppTestSupport.laidOut(smileys) != null && smileys.getAdapter().getItemCount() == 4
                && smileys.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the second smiley. The wait above made sure its holder exists before the
        // click, and the draft must then contain :D.
        smileys.findViewHolderForAdapterPosition(1).itemView.performClick();

        String text = ((EditText) activity.findViewById(R.id.txt_draft)).getText().toString();
        assertTrue(text, text.contains(":D"));
    }

    @Test
    public void aSmileyInvalidationReloadsTheOpenPanel() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "smiley_push", "secret123", "smiley_push@example.com");
        AppTestSupport.signIn(server, "smiley_push", "secret123");
        CreateThreadActivity activity = Robolectric.buildActivity(CreateThreadActivity.class,
                CreateThreadActivity.createTextIntent(RuntimeEnvironment.getApplication())).setup().get();
        activity.findViewById(R.id.fifth_button).performClick();

        SmileyFragment panel = (SmileyFragment) activity.getSupportFragmentManager().findFragmentByTag("SMILEY_FRAGMENT_TAG");
        RecyclerView categories = ReflectionHelpers.getField(panel, "categoryList");
        RecyclerView smileys = ReflectionHelpers.getField(panel, "smileyList");
        // The same wait as in the first test, without the check on the smiley count.
        AppTestSupport.waitFor(() -> categories.getAdapter().getItemCount() == 1
                && AppTestSupport.laidOut(smileys) != null && smileys.findViewHolderForAdapterPosition(1) != null);
        smileys.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The pick is stored as a recent big smiley. Waiting on the storage means the reload below
        // has a recent category to add.
        AppTestSupport.waitFor(() -> !new RecentSmileyStorageImpl().getBySize(SmileySizeType.BIG).isEmpty());

        // The push's invalidation reaches the open panel, which reloads: the picked smiley's
        // recent category joins "Classic" in the strip.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.elbelia.android.action.SMILEYS_INVALIDATED"));
        // Two categories means Classic plus the recent one, and the recent one appears only after
        // the broadcast makes the open panel reload.
        AppTestSupport.waitFor(() -> categories.getAdapter().getItemCount() == 2);
    }
}
