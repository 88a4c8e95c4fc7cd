package com.elbelia.forum.feature.event.booth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.qrcode.scanner.ScannerActivity;
import com.elbelia.forum.feature.event.list.EventListActivity;
import com.elbelia.forum.model.PairString;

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

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppTestSupport;

/**
 * An event's booths for its officer (ScannableEventBoothActivity, opened from the hub's scan list of
 * events, EventListActivity's scan intent): the server's booths that the officer staffs, the pre-event booth among them; the search keeps the booths whose name holds the
 * keyword; a booth opens the check-in scanner for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ScannableEventBoothActivityTest {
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
    public void anOfficerFindsABoothAndOpensItsScanner() throws Exception {
        AppTestSupport.signIn(server, "member", "member123");
        Activity events = Robolectric.buildActivity(EventListActivity.class,
                EventListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView eventList = events.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> eventList.getAdapter() != null && eventList.getAdapter().getItemCount() > 0);
        ((RecyclerView) AppTestSupport.laidOut(eventList)).getChildAt(0).performClick();
        ScannableEventBoothActivity activity = Robolectric.buildActivity(ScannableEventBoothActivity.class,
                Shadows.shadowOf(events).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_bar).getVisibility());

        ((EditText) activity.findViewById(R.id.search_input)).setText("food");
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = AppTestSupport.laidOut(list).findViewById(R.id.txt_booth_title);
        assertEquals("Food court", ((android.widget.TextView) row).getText().toString());

        ((View) row.getParent()).performClick();
        Intent scanner = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals("b4", scanner.<PairString>getParcelableExtra("com.elbelia.android.extras.EXTRA_BOOTH").getKey());
        assertFalse(scanner.getBooleanExtra("com.elbelia.android.extras.EXTRA_IS_PRE_EVENT", true));
    }
}
