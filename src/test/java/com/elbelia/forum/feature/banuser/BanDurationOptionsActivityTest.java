/*
 * Opens the duration picker with two option keys and waits for their text labels. It then taps the
 * second row and checks that the result intent carries both that row's label and its key. A fresh
 * local server is started and stopped around the test.
 */
package com.elbelia.forum.feature.banuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.banuser.banduration.BanDurationOptionsActivity;

import java.util.Arrays;
import java.util.List;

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

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * The custom duration picker (BanUserFragment's custom choice): the options show as text and the
 * picked one comes back with its "<unit>_<amount>" key, which the ban request sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class BanDurationOptionsActivityTest {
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
    public void thePickedDurationComesBackWithItsKey() throws Exception {
        // Keys take the unit_amount form, so "D_7" shows as "7 days" and "M_6" as "6 months", as
        // the assertions below check.
        Intent intent = BanDurationOptionsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                Arrays.asList("D_7", "M_6"));
        Activity activity = Robolectric.buildActivity(BanDurationOptionsActivity.class, intent).setup().get();
        // ScreenTexts.await waits until "6 months" shows and returns the texts on screen, so "7
        // days" is checked in the same snapshot.
        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), "6 months");
        assertTrue(shown.toString(), shown.contains("7 days"));

        RecyclerView list = activity.findViewById(R.id.duration_list);
        // Position 1 is the second key passed, "M_6". Its view holder is bound once its text is on
        // screen.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        row.performClick();
        // The result code and intent are read straight after the click, with no wait in between.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals("6 months", result.getStringExtra("SELECTED_DURATION"));
        assertEquals("M_6", result.getStringExtra("SELECTED_DURATION_SYMBOL"));
    }
}
