/*
 * Drives the subscriptions screen and MainActivity's Explore tab against a local forum server.
 * Each test signs in a fresh user and creates a community membership or thread subscription
 * directly through SubscribeApi before any screen opens. It then checks the listed rows or acts on
 * a row's more menu. Removal tests confirm the dialog that the list fragment keeps by tag, then
 * poll the server's subscription endpoints until the title disappears. List rows are touched only
 * after AppTestSupport.laidOut has sized the RecyclerView.
 */
package com.elbelia.forum.feature.subscribelist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.elbelia.core.data.api.SubscribeApi;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;
import unnamed.SettingsStore;
import unnamed.SignedInForum;

/**
 * The subscriptions as MainActivity opens them (openJoinedCommunities: SubscribeListActivity.newIntent)
 * for a signed-in user who joined a community through the app's API; the thread tab opens beside it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class SubscribeListScreenTest {
    /**
     * Started anew in setUp and stopped in tearDown, so each test sees a freshly started server.
     */
    private ForumServer server;

    /**
     * Runs before every test, so the spinner property is set before any activity is built.
     */
    @Before
    public void setUp() throws Exception {
        // a spinner's setSelection to its own position calls no listener, as on a device (the
        // sort bar's listener sets the selection again)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The server must be running before any sign-in or API call in a test.
        server = AppTestSupport.startServer();
    }

    /**
     * Runs even when a test fails, so a server is not left running into the next test.
     */
    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        // Clearing the property returns later tests in the same JVM to Robolectric's default
        // spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void aJoinedCommunityIsListed() throws Exception {
        // Each test uses its own user, so subscriptions made by one test never show up in
        // another's list.
        SettingsStore session = SignedInForum.signIn(server, "sub_alice");
        // The client carries this session's token, so the API calls act as the signed-in user.
        SubscribeApi api = SignedInForum.client(session).create(SubscribeApi.class);
        // The test relies on this call leaving the user joined to forum 12, which the screen then
        // has to list as "Computers"; execute runs it synchronously before the screen opens.
        api.getMembershipStatus("12").execute();
        Application context = RuntimeEnvironment.getApplication();

        // setup() drives the activity through create, start and resume, so its fragments start
        // loading immediately.
        Activity activity = Robolectric.buildActivity(SubscribeListActivity.class,
                SubscribeListActivity.newIntent(context)).setup().get();

        // ScreenTexts.await polls the window's texts until "Computers" is shown; the whole list is
        // used as the failure message so a miss shows what was on screen.
        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), "Computers");
        assertTrue(texts.toString(), texts.contains("Computers"));
    }

    /** The thread tab lists a thread that the user subscribed to through the app's API, and no other. */
    @Test
    public void aSubscribedThreadIsListedInTheThreadTab() throws Exception {
        SettingsStore session = SignedInForum.signIn(server, "sub_bob");
        // blockingFirst waits for the subscribe call's first answer, so the subscription exists on
        // the server before the list loads.
        SignedInForum.client(session).create(SubscribeApi.class).subscribeThread("1004", "1").blockingFirst();
        Activity activity = Robolectric.buildActivity(SubscribeListActivity.class,
                SubscribeListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();

        ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.elbelia.android.R.id.viewpager)).setCurrentItem(1);

        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        assertTrue(texts.toString(), texts.contains("Which laptop for programming under 10 million?"));
        // Another thread's title must be absent, so the tab lists only the user's own
        // subscriptions and not every thread.
        org.junit.Assert.assertFalse(texts.toString(), texts.contains("Road closures after the weekend floods"));
    }

    /** A subscribed thread's Unsubscribe asks first; once confirmed, the server drops the subscription. */
    @Test
    public void unsubscribingAThreadAsksAndThenEndsTheSubscription() throws Exception {
        SettingsStore session = SignedInForum.signIn(server, "sub_carol");
        SignedInForum.client(session).create(SubscribeApi.class).subscribeThread("1004", "1").blockingFirst();
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(SubscribeListActivity.class,
                SubscribeListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.elbelia.android.R.id.viewpager)).setCurrentItem(1);
        String title = "Which laptop for programming under 10 million?";
        // Waiting for the title ensures the thread list has loaded before its row is pressed.
        ScreenTexts.await(activity.getWindow().getDecorView(), title);
        // The loop keeps the last SubscribeListThreadFragment among the activity's fragments; it
        // stays null if none is attached, and the next line then fails.
        androidx.fragment.app.Fragment threads = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubscribeListThreadFragment) {
                threads = f;
            }
        }
        // laidOut gives the list a size so its rows are created; the only subscription is the
        // laptop thread, so child 0 is its row.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) AppTestSupport.laidOut(
                threads.requireView().findViewById(com.elbelia.android.R.id.recycler_view));
        list.getChildAt(0).findViewById(com.elbelia.android.R.id.img_more).performClick();
        // The popup opened by the more button is fetched from Robolectric, and its listener is
        // called with the unsubscribe item, as a tap on that item would.
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener()
                .onMenuItemClick(menu.getMenu().findItem(com.elbelia.android.R.id.menu_unsubscribe));
        // Idling commits the confirmation dialog that the menu item shows, so the tag lookup below
        // finds it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The dialog is kept in the thread fragment's child fragment manager, not the activity's.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                threads.getChildFragmentManager().findFragmentByTag("UNSUBSCRIBE_DIALOG_TAG");
        android.view.View confirm = dialog.requireView();
        // The confirmation must name the thread being dropped.
        assertTrue(AppTestSupport.showsText(confirm, title));
        confirm.findViewById(com.elbelia.android.R.id.btn_confirm).performClick();

        // Unsubscribing is asynchronous, so the server's list is polled until the title is gone.
        AppTestSupport.waitFor(() -> {
            try {
                return !AppTestSupport.get(server, "v3/users/thread_subscriptions?oauth_token=" + session.getToken())
                        .toString().contains(title);
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so a failed request becomes an
                // AssertionError that ends the wait with a failure.
                throw new AssertionError(e);
            }
        });
    }

    /** A subscribed thread's more menu > Go to last post opens the thread's page at its newest post. */
    @Test
    public void goToLastPostOpensTheSubscribedThreadAtItsNewestPost() throws Exception {
        SettingsStore session = SignedInForum.signIn(server, "sub_fay");
        SignedInForum.client(session).create(SubscribeApi.class).subscribeThread("1004", "1").blockingFirst();
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(SubscribeListActivity.class,
                SubscribeListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.elbelia.android.R.id.viewpager)).setCurrentItem(1);
        ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        androidx.fragment.app.Fragment threads = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Same search as a loop with an if: the last SubscribeListThreadFragment found wins.
            threads = f instanceof SubscribeListThreadFragment ? f : threads;
        }
        // the generated layouts give the list no height: lay it out to press its row's more button
        android.view.View list = AppTestSupport.laidOut(threads.requireView().findViewById(com.elbelia.android.R.id.recycler_view));
        // findViewById on the list returns the first img_more among its rows, which here belongs
        // to the only subscribed thread.
        list.findViewById(com.elbelia.android.R.id.img_more).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener()
                .onMenuItemClick(menu.getMenu().findItem(com.elbelia.android.R.id.menu_go_to_last_post));
        // A one-element array lets the polling lambda hand out the intent it read.
        android.content.Intent[] opened = new android.content.Intent[1];
        // getNextStartedActivity removes the intent it returns, so it must be kept from the
        // successful poll instead of being fetched again.
        AppTestSupport.waitFor(() -> (opened[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        org.junit.Assert.assertEquals(com.elbelia.forum.feature.thread.detail.ThreadDetailActivity.class.getName(),
                opened[0].getComponent().getClassName());
        // the laptop thread (1004): its newest post is forum_team's reply
        org.junit.Assert.assertEquals("5009", opened[0].getStringExtra(
                com.elbelia.forum.feature.thread.detail.ThreadDetailActivity.EXTRA_POST_ID));
    }

    /** A joined community's leave button asks first; once confirmed, the server drops the membership. */
    @Test
    public void leavingACommunityAsksAndThenEndsTheMembership() throws Exception {
        SettingsStore session = SignedInForum.signIn(server, "sub_dave");
        SignedInForum.client(session).create(SubscribeApi.class).getMembershipStatus("12").execute();
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(SubscribeListActivity.class,
                SubscribeListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The community tab is page 0, shown by default, so no pager change is needed before
        // waiting for "Computers".
        ScreenTexts.await(activity.getWindow().getDecorView(), "Computers");
        androidx.fragment.app.Fragment forums = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubscribeListForumFragment) {
                forums = f;
            }
        }
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) AppTestSupport.laidOut(
                forums.requireView().findViewById(com.elbelia.android.R.id.recycler_view));
        // On a community row, the more button opens the leave confirmation directly, without a
        // popup menu.
        list.getChildAt(0).findViewById(com.elbelia.android.R.id.img_more).performClick();
        // Idling commits the dialog fragment before it is looked up by tag.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                forums.getChildFragmentManager().findFragmentByTag("UNSUBSCRIBE_DIALOG_TAG");
        assertTrue(AppTestSupport.showsText(dialog.requireView(), "Computers"));
        dialog.requireView().findViewById(com.elbelia.android.R.id.btn_confirm).performClick();

        AppTestSupport.waitFor(() -> {
            try {
                // Community memberships are read from the v1 subscription endpoint, unlike
                // threads, which use v3.
                return !AppTestSupport.get(server, "v1/user/subscription/forums?oauth_token=" + session.getToken())
                        .toString().contains("Computers");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * MainActivity's Explore tab: a thread card's menu subscribes, and unsubscribes once UnsubscribeConfirmationDialog
     * is confirmed, when SubscriptionStatusDialog names the thread; the server's subscriptions follow.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aThreadCardSubscribesAndUnsubscribes() throws Exception {
        // The signed-in session is made before MainActivity is built, so the Explore tab loads as
        // this user.
        SettingsStore session = SignedInForum.signIn(server, "sub_erin");
        String title = "Which laptop for programming under 10 million?";
        // The same subscriptions path serves both checks on the server, after subscribing and
        // after unsubscribing.
        String subscriptions = "v3/users/thread_subscriptions?oauth_token=" + session.getToken();
        com.elbelia.forum.MainActivity main = Robolectric.buildActivity(com.elbelia.forum.MainActivity.class).setup().get();
        main.findViewById(com.elbelia.android.R.id.btn_bottom_explore).performClick();
        // The Explore fragment and its cards appear asynchronously after the tab click, so the
        // test waits for a laid-out fragment showing the title.
        AppTestSupport.waitFor(() -> explore(main) != null && AppTestSupport.showsText(explore(main).requireView(), title));
        androidx.fragment.app.Fragment page = explore(main);
        // The subscription status dialog is kept in the Explore page's parent fragment manager,
        // while the unsubscribe confirmation lives in the page's child manager.
        androidx.fragment.app.FragmentManager dialogs = page.getParentFragmentManager();

        cardMenu(page, title, com.elbelia.android.R.id.menu_subscribe);
        // The status dialog appears only after subscribing completes, so the server is queried
        // after it shows.
        AppTestSupport.waitFor(() -> dialogs.findFragmentByTag("SUBSCRIBE_STATUS_DIALOG_TAG") != null);
        assertTrue(AppTestSupport.get(server, subscriptions).toString().contains(title));
        ((androidx.fragment.app.DialogFragment) dialogs.findFragmentByTag("SUBSCRIBE_STATUS_DIALOG_TAG")).dismiss();

        // The card's menu now offers unsubscribe, because the thread is subscribed.
        cardMenu(page, title, com.elbelia.android.R.id.menu_unsubscribe);
        android.view.View confirm = ((androidx.fragment.app.DialogFragment) page.getChildFragmentManager()
                .findFragmentByTag("UNSUBSCRIBE_DIALOG_TAG")).requireView();
        assertTrue(AppTestSupport.showsText(confirm, title));
        confirm.findViewById(com.elbelia.android.R.id.btn_confirm).performClick();
        // instanceof is false while the tag finds nothing, so this waits for the status dialog to
        // be shown again after the unsubscribe completes.
        AppTestSupport.waitFor(() -> dialogs.findFragmentByTag("SUBSCRIBE_STATUS_DIALOG_TAG")
                instanceof com.elbelia.forum.feature.thread.detail.SubscriptionStatusDialog);
        assertTrue(AppTestSupport.showsText(((androidx.fragment.app.DialogFragment)
                dialogs.findFragmentByTag("SUBSCRIBE_STATUS_DIALOG_TAG")).requireView(), title));
        // By then the server must no longer list the thread.
        org.junit.Assert.assertFalse(AppTestSupport.get(server, subscriptions).toString().contains(title));
    }

    /**
     * Searches the child fragments of each top-level tab for an ExploreFragment that has a view;
     * returns null until one exists, so callers poll it.
     */
    private static androidx.fragment.app.Fragment explore(androidx.fragment.app.FragmentActivity main) {
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof unnamed.ExploreFragment && f.getView() != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Opens the menu of the card that shows the title and picks the item. */
    private static void cardMenu(androidx.fragment.app.Fragment page, String title, int item) throws Exception {
        // Only rows that currently exist as children are searched, so the card with the title must
        // be among the laid-out rows.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) AppTestSupport.laidOut(
                page.requireView().findViewById(com.elbelia.android.R.id.recycler_view));
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row showing the title has its more button pressed; if none matches,
            // nothing is clicked.
            if (AppTestSupport.showsText(list.getChildAt(i), title)) {
                list.getChildAt(i).findViewById(com.elbelia.android.R.id.img_more).performClick();
                break;
            }
        }
        com.elbelia.forum.feature.mythread.MyThreadActivityTest.clickShownMenuItem(item);
        // Idling runs the work the chosen item posted, such as the server call or showing a
        // dialog.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
