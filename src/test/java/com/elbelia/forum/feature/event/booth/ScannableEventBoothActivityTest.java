/*
 * Walks a signed-in officer from the scan list of events into ScannableEventBoothActivity and on
 * to the scanner, building each activity from the intent the one before it started. Both tests
 * share openBooths, which signs in, opens the list's first event and waits until the booth list
 * holds exactly four rows, so each test starts from the full, unfiltered list. One test filters
 * with the search box and checks the booth and pre-event extras passed to ScannerActivity. The
 * other finds a booth's row by its title and checks that the clickable row contains the title.
 */
package com.elbelia.forum.feature.event.booth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.annotation.GraphicsMode;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * An event's booths for its officer (ScannableEventBoothActivity, opened from the hub's scan list of
 * events, EventListActivity's scan intent): the server's booths that the officer staffs, the pre-event booth among them; the search keeps the booths whose name holds the
 * keyword; a booth opens the check-in scanner for it, the main booth's row too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ScannableEventBoothActivityTest {
    /**
     * Started in setUp and stopped in tearDown around each test.
     */
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    /** The hub's scan list of events, whose first event opens its booths: the four that the officer staffs. */
    private ScannableEventBoothActivity openBooths() throws Exception {
        AppTestSupport.signIn(server, "member", "member123");
        Activity events = Robolectric.buildActivity(EventListActivity.class,
                EventListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView eventList = events.findViewById(R.id.recycler_view);
        // The first event can be clicked only once the adapter is set and holds at least one
        // event.
        AppTestSupport.waitFor(() -> eventList.getAdapter() != null && eventList.getAdapter().getItemCount() > 0);
        ((RecyclerView) AppTestSupport.laidOut(eventList)).getChildAt(0).performClick();
        // The click on the first laid-out row started the booth screen, which is built here from
        // that intent.
        ScannableEventBoothActivity activity = Robolectric.buildActivity(ScannableEventBoothActivity.class,
                Shadows.shadowOf(events).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The wait asks for exactly 4 rows, so a partial list, or a server staffing a different
        // number of booths, never satisfies it.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        return activity;
    }

    @Test
    public void anOfficerFindsABoothAndOpensItsScanner() throws Exception {
        ScannableEventBoothActivity activity = openBooths();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The search bar must be visible in the booth list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_bar).getVisibility());

        ((EditText) activity.findViewById(R.id.search_input)).setText("food");
        // Typing food leaves only Food court, so the lower-case keyword matches the capitalised
        // name.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // With one row left, the first txt_booth_title in the laid-out list belongs to that row.
        View row = AppTestSupport.laidOut(list).findViewById(R.id.txt_booth_title);
        assertEquals("Food court", ((android.widget.TextView) row).getText().toString());

        ((View) row.getParent()).performClick();
        // The click went to the title's parent row. The scanner intent must carry booth b4 and a
        // pre-event flag of false; the default of true makes a missing flag fail the check.
        Intent scanner = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals("b4", scanner.<PairString>getParcelableExtra("com.elbelia.android.extras.EXTRA_BOOTH").getKey());
        assertFalse(scanner.getBooleanExtra("com.elbelia.android.extras.EXTRA_IS_PRE_EVENT", true));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void theMainBoothsRowOpensItsScanner() throws Exception {
        ScannableEventBoothActivity activity = openBooths();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only laid-out children are searched below, so all four rows must be in the window first.
        AppTestSupport.waitFor(() -> list.getChildCount() == 4);   // (the rows laid out in the window)
        View main = null;
        // The loop stops at the first row titled Community corner; if no row matches, main stays
        // null and the getParent call below throws.
        for (int i = 0; i < list.getChildCount() && main == null; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txt_booth_title);
            main = "Community corner".contentEquals(title.getText()) ? title : null;
        }
        ScreenTexts.save(root, "event_booths");
        // the booth's title lies in the row that the adapter listens on (item_layout)
        View row = (View) main.getParent();
        // The title's parent must be the item_layout row, because that is the view the click has
        // to reach.
        assertEquals(R.id.item_layout, row.getId());
        // The row's screen bounds must contain the title's bounds, so a tap on the title lands
        // inside the row.
        assertTrue(ScreenTexts.bounds(row).contains(ScreenTexts.bounds(main)));
        row.performClick();
        Intent scanner = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // The main booth's row must start the scanner for booth b2.
        assertEquals("b2", scanner.<PairString>getParcelableExtra("com.elbelia.android.extras.EXTRA_BOOTH").getKey());
    }
}
