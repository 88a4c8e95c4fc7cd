/*
 * Tests a member's thread list. It lists the threads, joins a restricted community from a card's
 * join link, and subscribes from a card's menu. Each test finds its row through rowOf. For the
 * dialog tests, it then waits for the status dialog in the thread fragment's child fragment
 * manager, idles the main looper and reads the dialog's views. clickShownMenuItem is public and
 * static, and the hot-topics test uses it too. A system property is set before each test and
 * cleared after it.
 */
package com.elbelia.forum.feature.mythread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/** A member's threads, opened as the profile's thread count opens them. */
public class MyThreadActivityTest extends ForumAppTest {

    // a spinner's setSelection to its own position calls no listener, as on a device (the sort
    // spinner's listener sets the selection again)
    @org.junit.Before
    public void realSpinnerSelection() {
        // Set in a Before method so it is in force before the test builds any activity.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @org.junit.After
    public void plainSpinnerSelection() {
        // Cleared after each test so the property does not carry over to other test classes in the
        // same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theMembersThreadsAreListed() throws Exception {
        String memberId = (String) AppTestSupport.get(server, "user?username=member").get("userid");
        MyThreadActivity activity = Robolectric.buildActivity(MyThreadActivity.class,
                MyThreadActivity.newIntent(app(), memberId)).setup().get();
        rowOf(activity, "Which laptop for programming under 10 million?");
    }

    /**
     * Joining a restricted community from a thread card's join link sends its moderators a request:
     * the status dialog (SubscribeDialogHandler's JoinLeaveDialogFragment) says so.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void joiningARestrictedCommunityTellsTheRequestWasSent() throws Exception {
        String memberId = (String) AppTestSupport.get(server, "user?username=member").get("userid");
        // The moderator's token from the authentication endpoint authorises the community settings
        // change below, which is made before any screen opens.
        String moderator = (String) AppTestSupport.post(server, "v1/authentication", "user", "moderator", "pass",
                "moderator123", "device_id", "d").get("token");
        AppTestSupport.post(server, "communities/12/setting", "oauth_token", moderator,
                "description", "Hardware, software and help", "type", "1");
        AppTestSupport.signUp(server, "dave_4", "secret-pass", "dave@example.com");
        // A new account is signed in, so the join comes from a user who is not yet in the
        // community.
        AppTestSupport.signIn(server, "dave_4", "secret-pass");
        MyThreadActivity activity = Robolectric.buildActivity(MyThreadActivity.class,
                MyThreadActivity.newIntent(app(), memberId)).setup().get();
        String title = "Which laptop for programming under 10 million?";
        rowOf(activity, title).findViewById(R.id.txt_join).performClick();
        Fragment threads = activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_MY_THREAD");
        // The dialog is added asynchronously to the fragment's child manager, so the test waits
        // for the tag and then looks the dialog up again.
        waitFor(() -> threads.getChildFragmentManager().findFragmentByTag("SUBSCRIBE_STATUS_DIALOG_TAG") != null);
        DialogFragment dialog = (DialogFragment) threads.getChildFragmentManager().findFragmentByTag("SUBSCRIBE_STATUS_DIALOG_TAG");
        // Idling runs pending main-thread work so the dialog's view is created and its text set
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected message is the app's format string filled with the community name
        // "Computers".
        assertEquals(activity.getString(R.string.communitymembership_request_success, "Computers"),
                ((TextView) dialog.requireView().findViewById(R.id.txt_subscribe_info)).getText().toString());
    }

    /**
     * Subscribing from a thread's menu tells the outcome in the subscription dialog
     * (JoinLeaveDialogFragment), under the thread's title.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void subscribingFromTheMenuShowsTheStatusDialog() throws Exception {
        String memberId = (String) AppTestSupport.get(server, "user?username=member").get("userid");
        AppTestSupport.signUp(server, "dave_4", "secret-pass", "dave@example.com");
        String token = (String) AppTestSupport.signIn(server, "dave_4", "secret-pass").get("token");
        MyThreadActivity activity = Robolectric.buildActivity(MyThreadActivity.class,
                MyThreadActivity.newIntent(app(), memberId)).setup().get();
        String title = "Which laptop for programming under 10 million?";
        rowOf(activity, title).findViewById(R.id.img_more).performClick();
        clickShownMenuItem(R.id.menu_subscribe);

        Fragment threads = activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_MY_THREAD");
        waitFor(() -> threads.getChildFragmentManager().findFragmentByTag("SUBSCRIBE_STATUS_DIALOG_TAG") != null);
        DialogFragment dialog = (DialogFragment) threads.getChildFragmentManager().findFragmentByTag("SUBSCRIBE_STATUS_DIALOG_TAG");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, ((TextView) dialog.requireView().findViewById(R.id.txt_thread_title)).getText().toString());
        // The subscription is also checked on the server: the subscriptions listing for this token
        // must name the thread.
        assertTrue(AppTestSupport.get(server, "v3/users/thread_subscriptions?oauth_token=" + token).toString().contains(title));
    }

    /**
     * The list's row that shows the thread's title, scrolled to: the order is the stored sort's or,
     * when the first page came before the sort spinner's refresh, the sort spinner's.
     */
    private static View rowOf(MyThreadActivity activity, String title) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Up to 100 passes with a 50 ms sleep each, so about five seconds plus the work before the
        // test fails.
        for (int attempt = 0; attempt < 100; attempt++) {
            ScreenTexts.of(activity.getWindow().getDecorView());
            // Each adapter position is scrolled to and the list laid out, because only attached
            // child views can be searched for the title.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppTestSupport.laidOut(list);
                for (int c = 0; c < list.getChildCount(); c++) {
                    if (AppTestSupport.showsText(list.getChildAt(c), title)) {
                        return list.getChildAt(c);
                    }
                }
            }
            java.lang.Thread.sleep(50);
        }
        // The failure message lists every text on screen, to show what was listed instead.
        throw new AssertionError(ScreenTexts.of(activity.getWindow().getDecorView()).toString());
    }

    /** Clicks an item of the popup menu shown last (an AppCompat PopupMenu draws its items in a list window). */
    public static void clickShownMenuItem(int itemId) throws Exception {
        // Reflection reaches WindowManagerGlobal's singleton through its static getInstance,
        // invoked with a null receiver; its mViews field lists the root views of the added
        // windows.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<View> windows = ReflectionHelpers.getField(global, "mViews");
        // The newest window is taken as the popup, so the menu must already be showing when this
        // runs.
        ListView items = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                // performItemClick with a null view still passes the position and id to the list's
                // item click listener, as a tap on that row would.
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no such menu item shown");
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the tree has
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
