/*
 * Tests the thread report form under Robolectric against a ForumServer started for each test.
 * Every test goes through report, which opens the form for one thread, fills in the category and
 * reason and taps submit, then checks the outcome. A success finishes the screen with RESULT_OK,
 * an unknown thread id shows the server's error text, and an empty reason shows the form's own
 * message with the screen left open.
 */
package com.elbelia.forum.feature.report;

import forumserver.ForumServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppTestSupport;
import unnamed.ReportType;
import unnamed.ScreenTexts;

/**
 * Reporting a thread from its menu (ThreadHistoryFragment.openReport: ReportActivity.createIntent):
 * the form sends the picked category and the reason to the stand-in server's POST reports; the
 * screen closes with RESULT_OK once the server takes it, and shows the server's message when it
 * refuses it; an empty reason is refused by the form itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ReportScreenTest {
    /**
     * A fresh server per test, so each report is the first the server sees.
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

    /**
     * Only the thread id varies between tests; forum 12, the THREAD type, the poster name and the
     * title stay fixed.
     */
    private static Activity report(String threadId, String category, String reason) {
        // setText with false as its second argument sets the category without running the
        // dropdown's filter, so no suggestion popup opens over the form.
        Activity activity = Robolectric.buildActivity(ReportActivity.class, ReportActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "12", threadId, ReportType.THREAD, "Guest",
                "Which laptop for programming under 10 million?", null)).setup().get();
        ((AutoCompleteTextView) activity.findViewById(R.id.et_category)).setText(category, false);
        ((TextView) activity.findViewById(R.id.et_report_reason)).setText(reason);
        // The click fires before the activity is returned, so callers only have to wait for the
        // outcome.
        activity.findViewById(R.id.btn_submit).performClick();
        return activity;
    }

    @Test
    public void aReportIsTakenAndTheScreenCloses() throws Exception {
        Activity activity = report("1004", "Insult", "The title insults a member");
        // Polls at most 100 times at 50 ms, about 5 seconds. Each round lets the request run off
        // the main thread, then drains the main looper so the callback that finishes the activity
        // can run.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            java.lang.Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        // RESULT_OK is the code the opening screen receives.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void aReportOfAnUnknownThreadShowsTheServersMessage() throws Exception {
        // The server does not know this id; the expected text repeats it after "Thread not found:
        // ".
        Activity activity = report("no-such-thread", "Insult", "The title insults a member");
        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), "Thread not found");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Thread not found: no-such-thread")));
    }

    @Test
    public void anEmptyReasonIsRefusedWithTheFormsMessage() throws Exception {
        Activity activity = report("1004", "Insult", "");
        // The expected message is read from the app's resources, so the check follows whatever
        // text those resources hold.
        String message = activity.getString(R.string.general_error_emptyfield);
        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), message);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(message)));
        // The form turns the empty reason away itself, so the screen stays open.
        assertTrue(!activity.isFinishing());
    }
}
