package com.elbelia.forum.feature.giphy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;

import forumserver.ForumServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppTestSupport;

/**
 * The GIF search as the thread form's keyboard tools open it (the GIF button:
 * CreateThreadContentFragment.onSmileyPanelOpened), over the Giphy stand-in: the words of a search
 * find their GIFs, a word that finds none shows the empty state, and the GIF picked goes back to
 * the form, whose text gets it as an image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiphyScreenTest {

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
    public void aSearchFromTheThreadFormFindsGifsAndThePickedOneLandsInThePost() throws Exception {
        AppTestSupport.signUp(server, "gif_user", "secret123", "gif@example.com");
        AppTestSupport.signIn(server, "gif_user", "secret123");
        CreateThreadActivity editor = Robolectric.buildActivity(CreateThreadActivity.class,
                CreateThreadActivity.createTextIntent(RuntimeEnvironment.getApplication())).setup().get();
        editor.findViewById(R.id.second_button).performClick();

        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(GiphyActivity.class.getName(), intent.getComponent().getClassName());
        GiphyActivity gifs = Robolectric.buildActivity(GiphyActivity.class, intent).setup().get();
        GiphyFragment screen = (GiphyFragment) gifs.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_GIPHY");
        // The screen opens on the trending GIFs, and again once the empty search box has been quiet
        // for half a second: a search sent before both have come back could be overwritten by them.
        long opened = System.currentTimeMillis();
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout loading = gifs.findViewById(R.id.swipe_refresh_layout);
        AppTestSupport.waitFor(() -> System.currentTimeMillis() - opened > 1000 && !loading.isRefreshing()
                && titles(screen).size() == 6);

        search(gifs, "cat");
        AppTestSupport.waitFor(() -> titles(screen).equals(List.of("Cat waving hello", "Sleepy cat")));
        RecyclerView grid = gifs.findViewById(R.id.rcv_giphy);
        AppTestSupport.waitFor(() -> grid.getChildCount() >= 2
                && ((ImageView) grid.getChildAt(0)).getDrawable() != null
                && ((ImageView) grid.getChildAt(1)).getDrawable() != null);
        screenshot(gifs, "giphy-search.png");

        search(gifs, "dog");
        AppTestSupport.waitFor(() -> titles(screen).equals(List.of("Dog party", "Dog running fast")));

        search(gifs, "unicorn");
        String empty = gifs.getString(R.string.search_error_emptystate);
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(gifs.findViewById(R.id.empty_state_view), empty));
        assertTrue(titles(screen).isEmpty());

        search(gifs, "Party");
        AppTestSupport.waitFor(() -> titles(screen).equals(List.of("Dog party", "Party time")));
        AppTestSupport.waitFor(() -> grid.getChildCount() >= 2);
        grid.getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> zoom(screen) != null && zoom(screen).getView() != null);
        zoom(screen).requireView().findViewById(R.id.action_button).performClick();
        AppTestSupport.waitFor(gifs::isFinishing);

        String picked = shadowOf(gifs).getResultIntent().getStringExtra("com.elbelia.android.extras.EXTRA_GIF_IMAGE_URL");
        assertEquals(server.baseUrl() + "giphy/media/party-time/giphy.gif", picked);
        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, shadowOf(gifs).getResultIntent());
        String post = ((EditText) editor.findViewById(R.id.txt_draft)).getText().toString();
        assertTrue(post, post.contains("[img]" + picked + "[/img]"));
    }

    /** Types the words into the search box and sends them, as the keyboard's search key does. */
    private static void search(GiphyActivity gifs, String words) {
        EditText input = gifs.findViewById(R.id.search_input);
        input.setText(words);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The picked GIF's dialog, with its title and its button that applies it. */
    private static androidx.fragment.app.Fragment zoom(GiphyFragment screen) {
        return screen.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG_ZOOM_IMAGE_DIALOG");
    }

    /** The titles of the GIFs that the grid shows, in its order. */
    private static List<String> titles(GiphyFragment screen) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < screen.presenter.getItemCount(); i++) {
            titles.add(screen.presenter.getItem(i).getTitle());
        }
        return titles;
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
