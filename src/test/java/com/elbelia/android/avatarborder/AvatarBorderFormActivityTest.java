/*
 * Drives the avatar-border flow end to end under Robolectric. A signed-in member opens the
 * edit-profile screen, waits for the profile to load, opens the border menu and follows the
 * started intent into the border form. The test taps the form's Compose nodes by their semantics,
 * then checks the activity result and the border the server stored. It then rebuilds the form from
 * the same intent to see the saved border come back. clickShownMenuItem reaches the popup list
 * through the window manager's views, and clickComposeText and find search a view tree depth first
 * for the first match.
 */
package com.elbelia.android.avatarborder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.editprofile.EditProfileActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppTestSupport;

/** The edit profile's avatar menu opens the border form; the picked border is saved and shown as the worn one. */
public class AvatarBorderFormActivityTest extends ForumAppTest {

    @Test
    public void thePickedBorderIsSavedAndShownActive() throws Exception {
        // Signing in first makes the profile load and the later save act on this member, whose
        // record the server query at the end reads back.
        AppTestSupport.signIn(server, "member", "member123");
        Activity page = Robolectric.buildActivity(EditProfileActivity.class,
                new EditProfileActivity.Navigator().createIntent(app())).setup().get();
        TextView province = page.findViewById(R.id.et_province);
        // A known province value marks a finished profile load, so the avatar menu is not opened
        // on a half-filled form.
        waitFor(() -> "DKI Jakarta".contentEquals(province.getText())); // the profile is loaded
        page.findViewById(R.id.img_avatar_border).performClick();
        clickShownMenuItem(R.id.menu_change_avatar_border);
        // getNextStartedActivity removes the intent from the queue, so it is kept in a variable
        // and reused for both form builds below.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AvatarBorderFormActivity.class.getName(), next.getComponent().getClassName());

        AvatarBorderFormActivity form = Robolectric.buildActivity(AvatarBorderFormActivity.class, next).setup().get();
        View root = form.getWindow().getDecorView();
        // The form's Compose content and border list arrive asynchronously; clickComposeText
        // returns false until a clickable node with the text exists, so waitFor retries it.
        AppTestSupport.waitFor(() -> clickComposeText(root, "Gold"));
        AppTestSupport.waitFor(() -> clickComposeText(root, form.getString(R.string.label_save)));
        // The save goes to the server first, so the result code is read only once the form is
        // finishing.
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("https://example.invalid/avatar-borders/2.png",
                AppTestSupport.get(server, "user?username=member").get("avatar_border_url"));

        // A second form built from the same intent shows what a fresh open loads, so its selected
        // border must be the one just saved.
        AvatarBorderFormActivity again = Robolectric.buildActivity(AvatarBorderFormActivity.class, next).setup().get();
        waitFor(() -> again.viewModel.getSelectedBorder().getValue() != null);
        assertEquals("Gold", again.viewModel.getSelectedBorder().getValue().getName());
    }

    /** Clicks an item of the popup menu shown last (an AppCompat PopupMenu draws its items in a list window). */
    private static void clickShownMenuItem(int itemId) throws Exception {
        // WindowManagerGlobal is hidden platform API, so reflection fetches its singleton. Its
        // mViews list holds the root view of each added window in the order they were added, so
        // the last entry is the newest window, here the popup.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<View> windows = ReflectionHelpers.getField(global, "mViews");
        // If the newest window has no ListView, find returns null and the loop throws a
        // NullPointerException rather than the AssertionError below.
        ListView items = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Rows are matched by menu item id, not by title, so a change to a label's text does
            // not change which row is clicked.
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                // performItemClick with a null view still reaches the list's item click listener,
                // which runs the menu item.
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no such menu item shown");
    }

    /** Clicks the clickable Compose node whose merged texts hold the given one. */
    private static boolean clickComposeText(View view, String text) {
        // Returning false instead of failing lets a waitFor caller retry while the Compose host is
        // not yet attached.
        ViewRootForTest compose = find(view, ViewRootForTest.class);
        if (compose == null) {
            return false;
        }
        // Measuring and laying out first makes the semantics tree reflect the latest composition
        // before it is read.
        compose.measureAndLayoutForTest();
        // The first true asks for merged semantics, so a clickable row carries the texts of its
        // children as its own.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
            // The text property is a list, and its toString is searched, so this is a substring
            // match: "Gold" would also match a longer label containing it. Nodes come in tree
            // order and the first match wins.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return true;
            }
        }
        return false;
    }

    /**
     * The search is pre-order: the view itself is tested before its children, and children are
     * tried in index order. The first match is returned, or null when nothing matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
