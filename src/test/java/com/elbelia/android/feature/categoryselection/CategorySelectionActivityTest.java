/*
 * Runs the onboarding screens against the forum server inherited from ForumAppTest, along with its
 * app(), signIn and waitFor helpers. One test picks channels and checks the member's hidden
 * channels on the server and the start of the recommendations screen. Another follows a new
 * account from MainActivity's profile through the picker, the recommendations, the onboard call
 * and OnboardUserWorker. The last two open the onboarding-complete dialog from the burger menu and
 * check its button and its survival across recreation. clickComposeText is the same depth-first
 * semantics walk as in the channel picker test.
 */
package com.elbelia.android.feature.categoryselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.elbelia.forum.MainActivity;
import com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppTestSupport;
import unnamed.OnboardingCompleteDialog;

/**
 * The onboarding's category picker as the own profile opens it (CategorySelectionActivity.launcher):
 * the picked channels are kept on the forum stand-in server and the recommendations come next.
 */
public class CategorySelectionActivityTest extends ForumAppTest {

    @Test
    public void thePickedChannelsAreJoinedAndTheRecommendationsOpen() {
        // The activity is set up before signIn runs, so the waitFor on "Hobbies" below is what
        // covers the loading that follows.
        Activity page = Robolectric.buildActivity(CategorySelectionActivity.class, CategorySelectionActivity.launcher
                .createIntent(app(), ElbeliaSectionReferrer.AutoTrigger.INSTANCE)).setup().get();
        signIn("member", "member123");
        waitFor(() -> AppTestSupport.composeShowsText(page, "Hobbies"));
        // Each click sits inside waitFor so it is retried until it succeeds, because
        // clickComposeText returns false while no clickable node holds the text.
        waitFor(() -> clickComposeText(page.getWindow().getDecorView(), "News"));
        waitFor(() -> clickComposeText(page.getWindow().getDecorView(), "Tech"));
        // The next button is matched by its string resource rather than a literal, so the lookup
        // follows whatever text the app's resources hold.
        waitFor(() -> clickComposeText(page.getWindow().getDecorView(), app().getString(com.elbelia.android.R.string.category_selection_next)));
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polls for, since a lambda may
        // only capture effectively final locals. getNextStartedActivity removes the intent from
        // the queue, so it has to be stored on the poll that finds it.
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(CommunityRecommendationActivity.class.getName(), next[0].getComponent().getClassName());
        // After News and Tech are picked, the server must list exactly one hidden channel, "2",
        // for the member. assertEquals compares the lists element by element.
        assertEquals(Collections.singletonList("2"), server.hiddenChannels("member"));
    }

    /**
     * A new account's own profile (the profile tab, MainActivity.openUserProfile) opens the
     * onboarding as its server answer says it was never opened: the recommendations list the picked
     * channel's communities, one is joined, skip completes the onboarding (the server's onboard
     * call), both screens close with RESULT_OK, the profile hands the result on and the queued
     * OnboardUserWorker succeeds.
     */
    @Test
    public void aNewAccountRunsTheOnboardingFromItsProfile() throws Exception {
        // signUp returns the server's answer as a map, and its "userid" entry is the profile id
        // passed to openUserProfile below.
        String userId = (String) AppTestSupport.signUp(server, "newbie_1", "newbie-pass", "newbie@example.com").get("userid");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signIn("newbie_1", "newbie-pass");
        main.openUserProfile(userId);
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        // the main screen's own showcase may be started first: the profile's opener is looked for
        waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && opened[0].intent.getComponent() != null
                && CategorySelectionActivity.class.getName().equals(opened[0].intent.getComponent().getClassName()));
        assertEquals(CategorySelectionActivity.class.getName(), opened[0].intent.getComponent().getClassName());

        // The picker is built from the exact intent MainActivity started for a result, so it sees
        // the same extras.
        Activity page = Robolectric.buildActivity(CategorySelectionActivity.class, opened[0].intent).setup().get();
        waitFor(() -> AppTestSupport.composeShowsText(page, "Hobbies"));
        waitFor(() -> clickComposeText(page.getWindow().getDecorView(), "News"));
        waitFor(() -> clickComposeText(page.getWindow().getDecorView(), app().getString(com.elbelia.android.R.string.category_selection_next)));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);

        Activity recommendations = Robolectric.buildActivity(CommunityRecommendationActivity.class, next[0]).setup().get();
        waitFor(() -> AppTestSupport.composeShowsText(recommendations, "Local News"));
        waitFor(() -> clickComposeText(recommendations.getWindow().getDecorView(), app().getString(com.elbelia.android.R.string.button_join)));
        // The join's success message is awaited before skip is clicked, so the join has finished
        // before the screen closes.
        waitFor(() -> AppTestSupport.composeShowsText(recommendations, "Community join success message Local News"));
        waitFor(() -> clickComposeText(recommendations.getWindow().getDecorView(), app().getString(com.elbelia.android.R.string.button_skip)));
        waitFor(recommendations::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(recommendations).getResultCode());
        // isOnboarded is checked right after the recommendations finish, showing that skip's
        // onboard call reached the server by then.
        assertTrue(server.isOnboarded("newbie_1"));

        // Robolectric does not pass results between separately built activities, so each result is
        // handed to its opener with receiveResult. Here the recommendations answer the picker;
        // further down, the picker answers MainActivity.
        shadowOf(page).receiveResult(next[0], Activity.RESULT_OK, null);
        waitFor(page::isFinishing);
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(app());
        // getWorkInfosByTag returns a future whose get() blocks for the list, and the first entry
        // must reach SUCCEEDED. Its checked exceptions are rethrown as AssertionError because the
        // lambda cannot throw them.
        waitFor(() -> {
            try {
                java.util.List<androidx.work.WorkInfo> runs = work.getWorkInfosByTag(OnboardUserWorker.class.getName()).get();
                return !runs.isEmpty() && runs.get(0).getState() == androidx.work.WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(main).receiveResult(opened[0].intent, Activity.RESULT_OK, null);
        waitFor(main::isFinishing); // the profile's listener opens the home again
    }

    /** The drawer's burger-menu item (MainActivity.openBurgerMenu) shows the onboarding-complete dialog; its button closes it. */
    @Test
    public void theBurgerMenuShowsTheOnboardingCompleteDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openBurgerMenu(ElbeliaSectionReferrer.BurgerMenu.INSTANCE);
        // The button is searched in the dialog's own window, because a dialog's views are not
        // under the activity's decor view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && clickComposeText(ShadowDialog.getLatestDialog().getWindow()
                .getDecorView(), app().getString(com.elbelia.android.R.string.button_exploremore)));
        // getLatestDialog still returns the dialog after it is dismissed, so isShowing tells
        // whether the button closed it.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The onboarding-complete dialog shown when the screen turns is made again by the fragment manager. */
    @Test
    public void theOnboardingCompleteDialogStaysWhenTheScreenIsRecreated() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().openBurgerMenu(ElbeliaSectionReferrer.BurgerMenu.INSTANCE);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // recreate destroys and rebuilds the activity. The check therefore looks for an
        // OnboardingCompleteDialog among the new activity's fragments rather than relying on
        // getLatestDialog.
        MainActivity recreated = screen.recreate().get();
        waitFor(() -> recreated.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OnboardingCompleteDialog));
    }

    /** Clicks the clickable Compose node whose merged texts hold the given one. */
    private static boolean clickComposeText(View view, String text) {
        // Only a ViewRootForTest carries a Compose semantics owner; for any other view the search
        // goes on in its children.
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
