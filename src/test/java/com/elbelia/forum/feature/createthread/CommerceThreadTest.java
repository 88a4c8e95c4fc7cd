/*
 * Robolectric tests that build a sale thread through the real screens. saleForm starts a fresh
 * server, creates a commerce community and subscribes a new member to it. It opens the sale form
 * from Home's create menu, adds pictures through the media picker and picks the community. The
 * first test fills in price, link and condition, sends, and checks both the thread stored on the
 * server and the opened page's HTML. The second test leaves out the price and checks the snackbar.
 * started and startedForResult poll a screen's shadow until a launch of the given activity class
 * appears.
 */
package com.elbelia.forum.feature.createthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.android.feature.mediapicker.PickMediaActivityTest;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.communitypicker.CommunityPickerActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;

import forumserver.ForumServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * A commerce thread ("Jual beli") from Home's create button: the community picker offers the member's
 * commerce community and greys out one without commerce; the sale (Sell, its price, a marketplace link, the
 * condition New, a title and the strip's pictures) is posted to the community and opens as that thread; a sale
 * with no price gets the form's message and stays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class CommerceThreadTest {

    private ForumServer server;

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aSaleIsPostedToTheCommerceCommunityAndOpensAsThatThread() throws Exception {
        // Media ids 4 and 5 give two pictures, which the image count below expects.
        CreateThreadActivity form = saleForm(4, 5);
        // The URLs the strip has uploaded are read now so they can be matched against the page
        // HTML later.
        List<String> pictures = ((CreateThreadThumbnailAdapter) ((RecyclerView) form.findViewById(R.id.thumbnail_list)).getAdapter()).getUploadedUrls();
        ((EditText) form.findViewById(R.id.txt_price)).setText("1500000");
        ((EditText) form.findViewById(R.id.txt_marketplace_link_1)).setText("https://shop.example/desk-lamp");
        form.findViewById(R.id.radio_new).performClick();
        ScreenTexts.save(form.getWindow().getDecorView(), "create_thread_commerce");
        // Send is tapped on each poll until the form finishes. The isFinishing check stops it from
        // tapping again once the form is closing.
        AppTestSupport.waitFor(() -> {
            if (!form.isFinishing()) shadowOf(form).clickMenuItem(R.id.menu_send);
            return form.isFinishing();
        });

        // The form starts the thread page after posting. The intent's extras carry the commerce
        // flag and the new thread's id, which is used to fetch the thread from the server.
        Intent opened = started(form, ThreadDetailActivity.class);
        assertTrue(opened.getBooleanExtra(ThreadDetailActivity.EXTRA_IS_COMMERCE, false));
        Map<?, ?> thread = (Map<?, ?>) AppTestSupport.get(server, "threads/" + opened.getStringExtra(ThreadDetailActivity.EXTRA_THREAD_ID)).get("data");
        assertEquals("Brass desk lamp", thread.get("title"));
        assertEquals("1", thread.get("commerce_status"));   // sell
        Map<?, ?> commerce = (Map<?, ?>) thread.get("commerce_meta");
        // assertEquals compares with equals, so the expected price must be the Double 1500000.0
        // that the parsed response holds for the typed "1500000".
        assertEquals(1500000.0, commerce.get("item_price"));
        assertEquals(List.of("https://shop.example/desk-lamp"), commerce.get("marketplace_links"));
        assertEquals(List.of("1"), commerce.get("commerce_item_condition"));   // new
        // Two images are expected, one for each media id passed to saleForm.
        assertEquals(2, ((List<?>) ((Map<?, ?>) thread.get("content")).get("images")).size());

        // its page shows the pictures and the seller's disclaimer
        android.webkit.WebView page = Robolectric.buildActivity(ThreadDetailActivity.class, opened).setup().get().findViewById(R.id.webview);
        String[] html = {""};
        // The assignment inside the condition keeps the latest HTML, so the assertion below can
        // print it when it fails.
        AppTestSupport.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && (html[0] = shadowOf(page).getLastLoadDataWithBaseURL().data).contains("post-wrapper"));
        assertTrue(html[0], html[0].contains(pictures.get(0)) && html[0].contains(pictures.get(1)) && html[0].contains("class=\"disclaimer"));
    }

    @Test
    public void aSaleWithNoPriceGetsTheFormsMessageAndStays() throws Exception {
        // Only one picture is added, and the price field is left empty, which is the case under
        // test.
        CreateThreadActivity form = saleForm(4);
        ((EditText) form.findViewById(R.id.txt_marketplace_link_1)).setText("https://shop.example/desk-lamp");
        shadowOf(form).clickMenuItem(R.id.menu_send);
        // Idling the main looper runs the work posted by the send click before the snackbar is
        // looked for.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.waitFor(() -> form.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(form.getString(R.string.createthread_invalid_message),
                ((TextView) form.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // A sale with a missing price must leave the form open.
        assertFalse(form.isFinishing());
    }

    /**
     * Signs a member of a commerce community in, opens "Jual beli" from Home's create button, adds the pictures
     * of these device media ids through the strip, picks the community (one without commerce greyed out), chooses
     * Sell and gives the title.
     */
    private CreateThreadActivity saleForm(long... media) throws Exception {
        // Each call starts its own server, before any account or community exists.
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "seller_1", "secret123", "seller@example.com");
        String token = (String) AppTestSupport.signIn(server, "seller_1", "secret123").get("token");
        // The new community allows commerce. Its id is read from the response's data object.
        String market = (String) ((Map<?, ?>) AppTestSupport.post(server, "communities", "oauth_token", token, "name", "Gadget Market",
                "description", "Buy and sell gadgets", "channel_id", "3", "allow_commerce", "true").get("data")).get("id");
        // Subscribing makes the seller a member of the new community, which is then offered in the
        // picker.
        AppTestSupport.post(server, "subscribe/forum/" + market, "oauth_token", token);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab_menu).performClick();
        // The create button shows its menu as a dialog fragment found by this tag. Its window's
        // decor view holds the Compose items clicked below.
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_MENU");
        View sheet = menu.getDialog().getWindow().getDecorView();
        AppTestSupport.waitFor(() -> CreateThreadMenuTest.clickComposeItem(sheet, main.getString(R.string.button_jualbeli)));
        CreateThreadActivity form = Robolectric.buildActivity(CreateThreadActivity.class, started(main, CreateThreadActivity.class)).setup().get();

        // Device media is installed before any picker opens, so that the given ids can be tapped
        // in it.
        PickMediaActivityTest.installDeviceMedia();
        AppTestSupport.waitFor(() -> form.findViewById(R.id.thumbnail_list) != null);
        RecyclerView strip = form.findViewById(R.id.thumbnail_list);
        // In round i the strip holds i pictures followed by the add item, so the add item is child
        // i. For example, the second round waits for 2 children and taps child 1.
        for (int i = 0; i < media.length; i++) {
            int shown = i + 1;   // the pictures so far, then the add item
            AppTestSupport.waitFor(() -> strip.getChildCount() == shown);
            View add = strip.getChildAt(shown - 1);
            add.requestRectangleOnScreen(new android.graphics.Rect(0, 0, add.getWidth(), add.getHeight()), true);   // scrolled to, under the commerce fields
            // Idling lets the scroll settle before the tap's position on screen is worked out.
            shadowOf(Looper.getMainLooper()).idle();
            ScreenTexts.tap(form.getWindow().getDecorView(), add);
            ShadowActivity.IntentForResult pick = startedForResult(form, PickMediaActivity.class);
            PickMediaActivity picker = PickMediaActivityTest.show(pick.intent);
            PickMediaActivityTest.tapPicture(picker, media[i]);
            shadowOf(picker).clickMenuItem(R.id.action_done);
            // The picker finishes only after looper time has passed, so each poll advances the
            // main looper by 100 ms.
            AppTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return picker.isFinishing();
            });
            // This checks that the server holds an upload at the URL the picker returns.
            assertNotNull(server.uploadedImage(shadowOf(picker).getResultIntent().getDataString()));
            // The picker's result is handed back to the form, which adds the picture to the strip.
            shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        // The strip should hold every picture plus the add item, for example 3 children for two
        // media ids.
        AppTestSupport.waitFor(() -> strip.getChildCount() == media.length + 1);

        form.findViewById(R.id.txt_category).performClick();
        ShadowActivity.IntentForResult pick = startedForResult(form, CommunityPickerActivity.class);
        CommunityPickerActivity picker = Robolectric.buildActivity(CommunityPickerActivity.class, pick.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rcv_category_list);
        // rows[0] is the community without commerce and rows[1] is the commerce community created
        // above.
        View[] rows = new View[2];
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(picker.getWindow().getDecorView());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppTestSupport.showsText(list.getChildAt(i), "Computers")) rows[0] = list.getChildAt(i);
                if (AppTestSupport.showsText(list.getChildAt(i), "Gadget Market")) rows[1] = list.getChildAt(i);
            }
            return rows[0] != null && rows[1] != null;
        });
        ScreenTexts.save(picker.getWindow().getDecorView(), "commerce_community_picker");
        assertFalse(rows[0].isEnabled());
        assertTrue(rows[1].isEnabled());
        // Clicking the enabled row finishes the picker. Its result is passed back and the looper
        // idled before Sell is chosen.
        rows[1].performClick();
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        form.findViewById(R.id.radio_sell).performClick();
        ((EditText) form.findViewById(R.id.txt_title)).setText("Brass desk lamp");
        ((EditText) form.findViewById(R.id.et_description)).setText("Warm light, still boxed.");
        return form;
    }

    /**
     * getNextStartedActivity removes each intent it returns, so launches of other classes are
     * skipped and lost while polling. The method returns the first launch of the wanted class.
     */
    private static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /**
     * Works like started, but for launches made for result. It returns the intent together with
     * its request code so the result can be delivered back.
     */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> screen) throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && next[0].intent.getComponent() != null && screen.getName().equals(next[0].intent.getComponent().getClassName()));
        return next[0];
    }
}
