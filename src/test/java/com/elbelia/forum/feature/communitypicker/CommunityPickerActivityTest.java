package com.elbelia.forum.feature.communitypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;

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
 * The community picker. Nothing in the tree opens it (the thread form's community field
 * is not in it), so it is opened by its own intent factory: asked for commerce communities only,
 * it lists the server's communities under its title, each without commerce shown disabled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityPickerActivityTest {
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
    public void aCommerceOnlyPickListsTheCommunitiesWithoutCommerceDisabled() throws Exception {
        CommunityPickerActivity picker = Robolectric.buildActivity(CommunityPickerActivity.class,
                CommunityPickerActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        assertEquals(picker.getString(R.string.postthread_placeholder_community), picker.getSupportActionBar().getTitle());

        RecyclerView list = picker.findViewById(R.id.rcv_category_list);
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(picker.getWindow().getDecorView());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppTestSupport.showsText(list.getChildAt(i), "Photography Club")) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        assertFalse(row[0].isEnabled());
    }
}
