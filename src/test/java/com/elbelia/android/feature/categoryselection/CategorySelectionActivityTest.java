package com.elbelia.android.feature.categoryselection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppTestSupport;

/**
 * The onboarding's category picker as the own profile opens it (CategorySelectionActivity.launcher):
 * the picked channels are kept on the forum stand-in server and the recommendations come next.
 */
public class CategorySelectionActivityTest extends ForumAppTest {

    @Test
    public void thePickedChannelsAreJoinedAndTheRecommendationsOpen() {
        Activity page = Robolectric.buildActivity(CategorySelectionActivity.class, CategorySelectionActivity.launcher
                .createIntent(app(), ElbeliaSectionReferrer.AutoTrigger.INSTANCE)).setup().get();
        signIn("member", "member123");
        waitFor(() -> AppTestSupport.composeShowsText(page, "Hobbies"));
        waitFor(() -> clickComposeText(page.getWindow().getDecorView(), "News"));
        waitFor(() -> clickComposeText(page.getWindow().getDecorView(), "Tech"));
        waitFor(() -> clickComposeText(page.getWindow().getDecorView(), app().getString(com.elbelia.android.R.string.category_selection_next)));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(CommunityRecommendationActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(Collections.singletonList("2"), server.hiddenChannels("member"));
    }

    /** Clicks the clickable Compose node whose merged texts hold the given one. */
    private static boolean clickComposeText(View view, String text) {
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickComposeText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
