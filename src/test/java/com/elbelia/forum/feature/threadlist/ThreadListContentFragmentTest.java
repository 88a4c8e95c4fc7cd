/*
 * Drives MainActivity's forum thread list under Robolectric against a local forum server. The
 * server is started and stopped around each test and seeded through its API or its test methods.
 * Each test opens forum 12 by MainActivity's category intent and waits until the list shows the
 * expected content. It then acts as a user would and checks the server's state, the list's rows or
 * the intent the screen started. The list has no height in these layouts, so the helpers bind rows
 * straight from the adapter: position 0 is the community header, 1 the section header with sort,
 * filter, tags and create control, and 2 onward the threads.
 */
package com.elbelia.forum.feature.threadlist;

import org.robolectric.annotation.GraphicsMode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.android.feature.communitysettings.CommunitySettingsActivity;
import com.elbelia.android.feature.livechat.LiveChatActivity;

import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;
import com.elbelia.forum.feature.createthread.ParcelableThreadDraft;
import com.elbelia.forum.feature.community.membership.MembershipActivity;
import com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.feature.search.list.SearchListActivity;
import com.elbelia.forum.feature.threadlist.taglist.TagListActivity;

import forumserver.ForumServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppTestSupport;
import unnamed.HtmlFormatter;
import unnamed.ScreenTexts;

/**
 * The thread list of a forum (ThreadListContentFragment in MainActivity), opened as the app opens a
 * category that is no community (MainActivity's category intent): it shows the stand-in server's
 * threads of that forum; for a moderator its moderate item opens the moderator menu. Its section
 * header's sort reorders the list from the server, its poll filter keeps the threads with a poll, and a
 * tag opens the tag search; a row's upvote reaches the server. The menu's community icon item takes a
 * picked picture up as the icon, its settings item opens the community's settings. The community
 * header opens its members, events, live chat and join requests. A member's join of a restricted community from its header sends a
 * request, which the status dialog tells. For a member, the section header's create control opens the
 * thread form for the community.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class ThreadListContentFragmentTest {
    /**
     * A fresh server per test; setUp starts it and tearDown stops it.
     */
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The list's first-launch showcase is taken as seen: its dialog (OnboardingCompleteDialog) has no
        // no-argument constructor, so a recreate of MainActivity while it shows cannot restore it.
        RuntimeEnvironment.getApplication().getSharedPreferences("kaskuspref", 0).edit()
                .putBoolean("PREF_SHOW_ONBOARDING_THREAD_LIST", true).commit();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void showsTheForumsThreads() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "12")).setup().get();
        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop");
        ScreenTexts.save(activity.getWindow().getDecorView(), "thread_list");

        // List.contains needs one on-screen text to equal the whole title exactly.
        assertTrue(texts.toString(), texts.contains("Which laptop for programming under 10 million?"));
        assertTrue(texts.toString(), texts.contains("Guide: backing up your phone"));
        assertTrue(texts.toString(), texts.contains("Computers"));
        // another forum's threads stay out of this list
        assertFalse(texts.toString(), texts.contains("Road closures after the weekend floods"));
    }

    /** A forum picked while another whose id starts with its own is listed shows its own threads. */
    @Test
    public void aForumPickedOverOneWhoseIdStartsWithItsOwnShowsItsOwnThreads() throws Exception {
        // Forum id "1" is a prefix of the open forum's "12", so picking it must not leave forum
        // 12's threads on screen.
        server.addCommunity("1", "Gadget Deals", "3");
        MainActivity activity = (MainActivity) openForum();
        ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop");

        // Selecting the category as the app would switches the list to forum 1.
        activity.onCategorySelected("1");
        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), "Gadget Deals");
        assertTrue(texts.toString(), texts.contains("Gadget Deals"));
        assertFalse(texts.toString(), texts.contains("Which laptop for programming under 10 million?"));
    }

    @Test
    public void aModeratorOpensTheModeratorMenu() throws Exception {
        AppTestSupport.signIn(server, "moderator", "moderator123");
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "12")).setup().get();
        // The list fragment is found by type among the activity's fragments; the moderator sheet
        // lives in its child fragment manager.
        ThreadListContentFragment list = (ThreadListContentFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ThreadListContentFragment).findFirst().get();
        // The test waits until the moderate item exists and is visible before clicking it.
        AppTestSupport.waitFor(() -> {
            Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
            return menu != null && menu.findItem(R.id.menu_moderate) != null && menu.findItem(R.id.menu_moderate).isVisible();
        });

        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_moderate);
        AppTestSupport.waitFor(() -> list.getChildFragmentManager()
                .findFragmentByTag("TAG_MODERATION_BOTTOM_SHEET") instanceof ModeratorMenuBottomSheet);

        // its community settings item opens the settings with the community and the loaded settings
        ((ModeratorMenuBottomSheet) list.getChildFragmentManager().findFragmentByTag("TAG_MODERATION_BOTTOM_SHEET"))
                .getListener().onCommunitySettingsOpen();
        // A one-slot array lets the lambda keep the intent it found. Each
        // getNextStartedActivityForResult call takes the next recorded start, so the wait passes
        // over earlier ones until the settings screen's intent comes up.
        ShadowActivity.IntentForResult[] settings = new ShadowActivity.IntentForResult[1];
        AppTestSupport.waitFor(() -> (settings[0] = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null
                && settings[0].intent.getComponent() != null
                && CommunitySettingsActivity.class.getName().equals(settings[0].intent.getComponent().getClassName()));
        // The started intent carries the open forum's Category.
        assertEquals("12", ((Category) settings[0].intent.getParcelableExtra("EXTRA_CATEGORY")).getId());
    }

    /** The community header offers a member its members, events and live chat, a moderator the join requests. */
    @Test
    public void theHeaderOpensTheCommunitysPages() throws Exception {
        // Live chat is enabled for forum 12 on the server so that its header link is offered.
        server.allowLiveChat("12");
        String token = (String) AppTestSupport.signIn(server, "moderator", "moderator123").get("token");
        // The subscription makes the moderator a member before the list opens.
        AppTestSupport.post(server, "subscribe/forum/12", "oauth_token", token);
        AppCompatActivity activity = openForum();
        // Two labels open MembershipActivity, and Map.of gives no iteration order, so each entry
        // is handled on its own and matched by class name.
        Map<String, Class<?>> pages = Map.of("Community member list", MembershipActivity.class,
                "Communities events", CommunityEventListActivity.class, "Live chat", LiveChatActivity.class,
                "Request", MembershipActivity.class);
        for (Map.Entry<String, Class<?>> page : pages.entrySet()) {
            // Waits until the header shows a visible TextView with exactly this label, and clicks
            // it once it does.
            AppTestSupport.waitFor(() -> {
                View link = headerLink(activity, page.getKey());
                if (link != null) {
                    link.performClick();
                }
                return link != null;
            });
            // the list's own showcase may come first
            AppTestSupport.waitFor(() -> {
                // Each call takes the next recorded start, so unrelated starts are passed over
                // until one names the expected class.
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                return next != null && page.getValue().getName().equals(next.getComponent().getClassName());
            });
        }
    }

    @Test
    public void aModeratorUploadsTheCommunityIcon() throws Exception {
        Map<?, ?> moderator = AppTestSupport.signIn(server, "moderator", "moderator123");
        AppCompatActivity activity = openForum();
        ThreadListContentFragment list = (ThreadListContentFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ThreadListContentFragment).findFirst().get();
        AppTestSupport.waitFor(() -> {
            Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
            return menu != null && menu.findItem(R.id.menu_moderate) != null && menu.findItem(R.id.menu_moderate).isVisible();
        });
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_moderate);
        ModeratorMenuBottomSheet[] sheet = new ModeratorMenuBottomSheet[1];
        AppTestSupport.waitFor(() -> (sheet[0] = (ModeratorMenuBottomSheet) list.getChildFragmentManager()
                .findFragmentByTag("TAG_MODERATION_BOTTOM_SHEET")) != null);

        // Calls the sheet's pick-image action directly; the picker it starts is only recorded, not
        // run.
        sheet[0].getListener().onPickImage();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getFilesDir(), "icon.png");
        // A 48 by 48 PNG is written into the app's files directory as the picked picture.
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        ArrayList<Uri> picked = new ArrayList<>(List.of(Uri.fromFile(file)));
        // The picker's result goes to the activity with the file's URI in the EXTRA_IMAGE_URI
        // list, as if the user had picked it.
        Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("EXTRA_IMAGE_URI", picked));

        // The upload message showing on screen marks the upload as done.
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(activity.getWindow().getDecorView(),
                activity.getString(R.string.thread_detail_upload_icon_message)));
        Map<?, ?> community = (Map<?, ?>) AppTestSupport.get(server, "communities/12?oauth_token=" + moderator.get("token")).get("data");
        String url = (String) ((Map<?, ?>) community.get("icon")).get("url");
        // The bytes the server stored under the icon's URL must match the file's length.
        assertEquals(file.length(), server.uploadedImage(url).length);
    }

    @Test
    public void aSortReordersTheThreadsFromTheServer() throws Exception {
        AppCompatActivity activity = openForum();
        // Position 2 is the first thread row, which holds the laptop thread before any sort.
        AppTestSupport.waitFor(() -> title(activity, 2).startsWith("Which laptop"));

        // The sort control sits in the section header at position 1.
        row(activity, 1).findViewById(R.id.txt_sort_most_viewed).performClick();
        // Most viewed puts the guide first and the laptop thread second.
        AppTestSupport.waitFor(() -> title(activity, 2).equals("Guide: backing up your phone"));
        assertEquals("Which laptop for programming under 10 million?", title(activity, 3));
    }

    @Test
    public void thePollFilterKeepsThePollThreads() throws Exception {
        // The poll is added on the server to thread 1004 before the list opens; addPoll returning
        // true confirms the call was taken.
        assertTrue(server.addPoll("1004", "Which OS do you code on?", "Linux", "macOS"));
        AppCompatActivity activity = openForum();
        AppTestSupport.waitFor(() -> title(activity, 3).equals("Guide: backing up your phone"));

        row(activity, 1).findViewById(R.id.txt_filter_poll).performClick();
        // the pinned guide carries no poll and leaves the list
        AppTestSupport.waitFor(() -> title(activity, 3).isEmpty());
        assertEquals("Which laptop for programming under 10 million?", title(activity, 2));
    }

    @Test
    public void aTagOpensTheTagSearch() throws Exception {
        AppCompatActivity activity = openForum();
        AppTestSupport.waitFor(() -> tag(activity, "laptop") != null);

        // The chip's click records the search intent at once, so no wait is needed.
        tag(activity, "laptop").performClick();
        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), search.getComponent().getClassName());
        // The query is the tag's text with a leading #.
        assertEquals("#laptop", search.getStringExtra("com.elbelia.android.extras.EXTRA_QUERY"));
    }

    @Test
    public void anUpvoteFromARowReachesTheServer() throws Exception {
        AppTestSupport.signIn(server, "moderator", "moderator123");
        AppCompatActivity activity = openForum();
        AppTestSupport.waitFor(() -> title(activity, 2).startsWith("Which laptop"));

        // The upvote goes to the server, and the wait rebinds the row on each check until the vote
        // count reads 1.
        row(activity, 2).findViewById(R.id.img_upvote).performClick();
        // the row shows the first post's votes as the server answers them
        AppTestSupport.waitFor(() -> "1".equals(((TextView) row(activity, 2).findViewById(R.id.txt_vote)).getText().toString()));
    }

    /**
     * A member's join from the list's header of a restricted community sends its moderators a request:
     * the status dialog (SubscribeDialogHandler's JoinLeaveDialogFragment) says so, and the server holds it.
     */
    @Test
    public void aJoinOfARestrictedCommunityFromTheHeaderSendsARequest() throws Exception {
        // The moderator's token authorizes the community setting update below, before the joining
        // member signs in.
        String moderator = (String) AppTestSupport.post(server, "v1/authentication", "user", "moderator", "pass",
                "moderator123", "device_id", "d").get("token");
        AppTestSupport.post(server, "communities/12/setting", "oauth_token", moderator,
                "description", "Hardware, software and help", "type", "1");
        AppTestSupport.signUp(server, "dave_4", "secret-pass", "dave@example.com");
        String token = (String) AppTestSupport.signIn(server, "dave_4", "secret-pass").get("token");
        AppCompatActivity activity = openForum();
        // The test waits until the header's action control is visible before clicking it.
        AppTestSupport.waitFor(() -> row(activity, 0).findViewById(R.id.txt_action).getVisibility() == View.VISIBLE);

        row(activity, 0).findViewById(R.id.txt_action).performClick();
        Fragment list = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThreadListContentFragment).findFirst().get();
        // The status dialog is added to the list fragment's child fragment manager under this tag.
        AppTestSupport.waitFor(() -> list.getChildFragmentManager().findFragmentByTag("SUBSCRIBE_STATUS_DIALOG_TAG") != null);
        // Idling the main looper lets the dialog fragment create its view before requireView is
        // called.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("SUBSCRIBE_STATUS_DIALOG_TAG");
        assertEquals(activity.getString(R.string.communitymembership_request_success, "Computers"),
                ((TextView) dialog.requireView().findViewById(R.id.txt_subscribe_info)).getText().toString());
        Map<?, ?> community = (Map<?, ?>) AppTestSupport.get(server, "communities/12?oauth_token=" + token).get("data");
        // After the join, the server must report "2" as the membership status for dave_4.
        assertEquals("2", community.get("membership_status"));
    }

    /** For a member of the community, the section header's create control opens the thread form for it. */
    @Test
    public void theHeadersCreateControlOpensTheFormForTheCommunity() throws Exception {
        AppTestSupport.signUp(server, "erin_5", "secret-pass", "erin@example.com");
        String token = (String) AppTestSupport.signIn(server, "erin_5", "secret-pass").get("token");
        // The subscription makes erin_5 a member before the list opens.
        AppTestSupport.post(server, "subscribe/forum/12", "oauth_token", token);
        AppCompatActivity activity = openForum();
        String joined = activity.getString(R.string.button_joined);
        // Waiting for the joined label on the header means membership has loaded before row 1's
        // action is clicked.
        AppTestSupport.waitFor(() -> row(activity, 0).findViewById(R.id.txt_action) != null
                && joined.equals(((TextView) row(activity, 0).findViewById(R.id.txt_action)).getText().toString()));

        // In the section header, the same id names the create control.
        row(activity, 1).findViewById(R.id.txt_action).performClick();
        Intent form = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateThreadActivity.class.getName(), form.getComponent().getClassName());
        ParcelableThreadDraft draft = form.getParcelableExtra("com.elbelia.android.extras.EXTRA_DRAFT");
        // The form's draft names the open forum as its category.
        assertEquals("12", draft.getCategory().getCategoryId());
    }

    /**
     * With more than five tags in the community, the section header's last chip (TagListContainer's
     * "other") opens the community's tag list, which lists its tags, those of my thread among them; a
     * tag opens the search of its threads.
     */
    @Test
    public void theHeadersOtherTagsChipOpensTheTagList() throws Exception {
        AppTestSupport.signUp(server, "erin_5", "secret-pass", "erin@example.com");
        String token = (String) AppTestSupport.signIn(server, "erin_5", "secret-pass").get("token");
        // The new thread's tags desk and monitor join the forum's existing tags, such as laptop,
        // so the header's last chip becomes the other chip.
        AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12", "title", "My desk setup",
                "message", "Two screens and a lamp.", "tag_suggestions", "desk,monitor");
        AppCompatActivity activity = openForum();
        // The other chip's label comes from a string resource run through HtmlFormatter.trim, so
        // the match uses the same trimmed text.
        String other = HtmlFormatter.trim(activity.getString(R.string.threadlist_taglist_other)).toString();
        AppTestSupport.waitFor(() -> tag(activity, other) != null);
        ScreenTexts.save(activity.getWindow().getDecorView(), "thread_list_tags");

        tag(activity, other).performClick();
        Intent tags = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TagListActivity.class.getName(), tags.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(TagListActivity.class, tags).setup().get();
        // The tag list is drawn with Compose, so its texts are read through the Compose helpers
        // rather than the view tree.
        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(list, "monitor") && AppTestSupport.composeShowsText(list, "laptop"));
        ScreenTexts.save(list.getWindow().getDecorView(), "tag_list");
        assertTrue(AppTestSupport.composeShowsText(list, "desk"));

        AppTestSupport.composeTap(list, "monitor");
        Intent search = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("#monitor", search.getStringExtra("com.elbelia.android.extras.EXTRA_QUERY"));
        Activity found = Robolectric.buildActivity(SearchListActivity.class, search).setup().get();
        List<String> shown = ScreenTexts.await(found.getWindow().getDecorView(), "My desk setup");
        // The monitor search must list the new thread, and the laptop thread, which has no such
        // tag, stays out.
        assertFalse(shown.toString(), shown.contains("Which laptop for programming under 10 million?"));
    }

    /** Share on a row hands on the thread's title and its link (the list row's short_url). */
    @Test
    public void aRowsShareHoldsTheThreadsLink() throws Exception {
        AppCompatActivity activity = openForum();
        AppTestSupport.waitFor(() -> title(activity, 2).startsWith("Which laptop"));

        row(activity, 2).findViewById(R.id.img_share).performClick();
        Intent[] chooser = new Intent[1];
        // The share is wrapped in a chooser; the wait passes over other recorded starts until a
        // chooser intent comes up.
        AppTestSupport.waitFor(() -> (chooser[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        // The chooser's EXTRA_INTENT holds the share intent whose text is checked.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Which laptop for programming under 10 million?\nhttps://www.community.example/thread/1004\n#ForumExample via @EXAMPLEAPP",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static AppCompatActivity openForum() {
        return Robolectric.buildActivity(MainActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "12")).setup().get();
    }

    /** The list's row at the position, bound by the list's adapter (the generated layouts give the list no height). */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_thread_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        // With no adapter yet or a position past the end, a blank view is returned, so callers
        // find no children and get null or empty values instead of failing.
        if (adapter == null || position >= adapter.getItemCount()) {
            return new View(activity);
        }
        // Each call creates and binds a fresh holder, so the view shows current data but is not
        // attached to the list; clicks on it reach the listeners the adapter set when binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static View headerLink(Activity activity, String text) {
        // Scans only the header row's direct children for a visible TextView whose text equals the
        // label exactly; null means not shown yet, which the caller's wait retries.
        ViewGroup header = (ViewGroup) row(activity, 0);
        for (int i = 0; i < header.getChildCount(); i++) {
            View child = header.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE && ((TextView) child).getText().toString().equals(text)) {
                return child;
            }
        }
        return null;
    }

    private static String title(Activity activity, int position) {
        // An empty string means no title, such as for the blank view past the list's end.
        TextView title = row(activity, position).findViewById(R.id.txt_title);
        return title == null ? "" : title.getText().toString();
    }

    private static View tag(Activity activity, String text) {
        // Tag chips sit in the section header's layout_tags; each child is read as a TextView and
        // matched on its exact text.
        ViewGroup tags = row(activity, 1).findViewById(R.id.layout_tags);
        for (int i = 0; tags != null && i < tags.getChildCount(); i++) {
            if (((TextView) tags.getChildAt(i)).getText().toString().equals(text)) {
                return tags.getChildAt(i);
            }
        }
        return null;
    }
}
