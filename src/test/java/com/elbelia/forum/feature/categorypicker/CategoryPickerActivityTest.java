/*
 * Opens the category picker through its intent factory against a fresh local server. It polls
 * until a row showing "Photography Club" is laid out, then taps it. The test checks that the
 * picker finishes with RESULT_OK and with the community whose id is "26" in its EXTRA_CATEGORY
 * extra.
 */
package com.elbelia.forum.feature.categorypicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.model.Category;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/**
 * Another version's category picker over the community list. Nothing in the tree opens it, so it
 * is opened by its own intent factory: the community tapped goes back as the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CategoryPickerActivityTest {
    /**
     * Started inside the test rather than in a setup method, and stopped after it.
     */
    private ForumServer server;

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void theTappedCommunityGoesBackAsTheResult() throws Exception {
        server = AppTestSupport.startServer();
        CategoryPickerActivity picker = Robolectric.buildActivity(CategoryPickerActivity.class,
                CategoryPickerActivity.FACTORY.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        RecyclerView list = picker.findViewById(R.id.rcv_category_list);
        // A one-element array lets the polling lambda hand the found row out, since a lambda can
        // only capture effectively final locals.
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> {
            // Each poll forces a layout pass, so rows bound from the server's reply become
            // children of the list.
            AppTestSupport.laidOut(picker.getWindow().getDecorView());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppTestSupport.showsText(list.getChildAt(i), "Photography Club")) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        AppTestSupport.waitFor(picker::isFinishing);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        Category picked = Shadows.shadowOf(picker).getResultIntent().getParcelableExtra("EXTRA_CATEGORY");
        // The community id of the tapped row, "26", is expected in the result's parcelable.
        assertEquals("26", picked.getId());
    }
}
