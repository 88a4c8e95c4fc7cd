/*
 * Opens a member's profile, taps the profile picture, and waits for the zoom dialog to show its
 * error view, since the member has no picture to load. The dialog is found by tag among the child
 * fragments of the activity's fragments. Once the error view shows, the test checks that the
 * progress bar is hidden.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.profile.ProfileActivity;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The image zoom, opened as a profile opens it from its picture: the member has no
 * picture on the stand-in server, so the load fails and the zoom shows its reload view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ImageZoomDialogFragmentTest {

    private ForumServer server;

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aPictureThatFailsToLoadShowsTheReloadView() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "zoom_user", "secret123", "zoom@example.com");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntentWithUsername(RuntimeEnvironment.getApplication(), "zoom_user", null)).setup().get();
        // A matching username shows the profile has loaded, so the picture click reaches a
        // populated screen.
        AppTestSupport.waitFor(() -> {
            android.widget.TextView name = activity.findViewById(R.id.txt_username);
            return name != null && "zoom_user".contentEquals(name.getText());
        });
        activity.findViewById(R.id.img_profile_picture).performClick();

        ImageZoomDialogFragment[] zoom = new ImageZoomDialogFragment[1];
        AppTestSupport.waitFor(() -> {
            // Searches the child fragment manager of every top-level fragment for the zoom tag.
            // The last match found wins.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                Fragment found = f.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG_ZOOM_IMAGE_DIALOG");
                if (found != null) {
                    zoom[0] = (ImageZoomDialogFragment) found;
                }
            }
            // The wait ends only once the dialog's view exists and its error view is visible.
            return zoom[0] != null && zoom[0].getView() != null
                    && zoom[0].getView().findViewById(R.id.error_view).getVisibility() == View.VISIBLE;
        });
        assertNotNull(zoom[0]);
        assertEquals(View.GONE, zoom[0].getView().findViewById(R.id.progress_bar).getVisibility());
    }
}
