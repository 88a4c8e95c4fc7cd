package com.elbelia.forum.feature.community.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.model.Channel;

import forumserver.ForumServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/**
 * The drawer's create-community entry (MainActivity.openCreateCommunity) opens the form of a
 * signed-in user: the name, description and picked channel create the community on the stand-in
 * server, and the new community opens in the main screen; a name that another community has shows the
 * server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CreateCommunityActivityTest {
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
    public void theFormCreatesTheCommunityAndOpensIt() throws Exception {
        AppTestSupport.signIn(server, "member", "member123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openCreateCommunity();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CreateCommunityActivity.class.getName(), started.getComponent().getClassName());

        CreateCommunityActivity form = Robolectric.buildActivity(CreateCommunityActivity.class, started).setup().get();
        fillAndSave(form, "Bird Watchers");

        AppTestSupport.waitFor(form::isFinishing);
        Intent opened = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        Map<?, ?> community = AppTestSupport.get(server, "communities/27");
        assertEquals("Bird Watchers", ((Map<?, ?>) community.get("data")).get("name"));
    }

    /** A name that another community has is refused by the server: the name field shows the server's message. */
    @Test
    public void aTakenNameShowsTheServersMessage() throws Exception {
        AppTestSupport.signIn(server, "member", "member123");
        CreateCommunityActivity form = Robolectric.buildActivity(CreateCommunityActivity.class,
                CreateCommunityActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        fillAndSave(form, "Computers");

        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(form, "A community with this name exists"));
    }

    /** Fills the form with the name, a description and a channel picked in the channel picker, and saves it. */
    private static void fillAndSave(CreateCommunityActivity form, String name) throws Exception {
        View root = form.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(form, "Save") && !form.viewModel.isLoadingNow());
        List<SemanticsNode> fields = nodes(root, SemanticsActions.INSTANCE.getSetText());
        fields.get(0).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(text(name));
        fields.get(1).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(
                text("Sightings and field notes"));

        // the channel field opens the channel picker, whose pick comes back to the form
        assertTrue(click(root, "Select category"));
        Intent picker = Shadows.shadowOf(form).getNextStartedActivity();
        Shadows.shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("EXTRA_CHANNEL",
                new Channel("2", "Hobbies", "Hobbies and leisure", "#43a047", "#2e7d32", "", true)));
        AppTestSupport.waitFor(() -> form.viewModel.isFormValid());
        assertTrue(click(root, "Save"));
    }

    private static AnnotatedString text(String text) {
        return new AnnotatedString(text, new ArrayList<>(), new ArrayList<>());
    }

    /** The Compose nodes of the screen that take the given action, in the order of the tree. */
    private static List<SemanticsNode> nodes(View view, Object action) {
        List<SemanticsNode> found = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                if (node.getConfig().contains((androidx.compose.ui.semantics.SemanticsPropertyKey<?>) action)) {
                    found.add(node);
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found.addAll(nodes(((android.view.ViewGroup) view).getChildAt(i), action));
            }
        }
        return found;
    }

    /** Clicks the clickable Compose node whose texts or field text hold the given one. */
    private static boolean click(View root, String text) {
        for (SemanticsNode node : nodes(root, SemanticsActions.INSTANCE.getOnClick())) {
            String shown = String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null))
                    + node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            if (shown.contains(text)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return true;
            }
        }
        return false;
    }
}
