/*
 * Drives the community icon crop screen under Robolectric against a local forum server that is
 * started before each test and stopped after it. The test signs in a moderator and writes a wide
 * picture to the app's files folder. It opens the screen through its intent factory and taps send.
 * It then reads the community back from the server to check that a square icon was stored.
 */
package com.elbelia.forum.feature.threadlist.communityicon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.net.Uri;

import com.elbelia.android.R;
import com.elbelia.core.data.model.ImageSetting;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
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

import unnamed.AppTestSupport;

/**
 * The community icon cropper (CommunityIconActivity; nothing in the app opens it, so its intent
 * factory does): the send item crops the picked picture square (stubs/ucrop) and uploads it as the
 * community's icon, then the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityIconActivityTest {
    /**
     * Each test gets its own server from setUp, so uploads from one test never show up in another.
     */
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
    public void sendCropsThePictureSquareAndUploadsIt() throws Exception {
        Map<?, ?> moderator = AppTestSupport.signIn(server, "moderator", "moderator123");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wide.png");
        // A 60 by 40 picture means a square crop can be at most 40 on a side, the shorter edge.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        // Community "12" here is the same id the server is queried with below, so the icon is
        // checked on the community the screen uploaded to.
        Activity activity = Robolectric.buildActivity(CommunityIconActivity.class, CommunityIconActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), Uri.fromFile(file), "12", "0", new ImageSetting(1 << 20, 512, 512))).setup().get();

        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_send);
        // The crop and upload finish later than the click, so the result code is read only once
        // the screen is closing.
        AppTestSupport.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The moderator's token from signIn is sent with the query, and the icon's url is then
        // used to fetch the stored bytes from the server.
        Map<?, ?> community = (Map<?, ?>) AppTestSupport.get(server, "communities/12?oauth_token=" + moderator.get("token")).get("data");
        BufferedImage icon = ImageIO.read(new ByteArrayInputStream(server.uploadedImage((String) ((Map<?, ?>) community.get("icon")).get("url"))));
        // A 40 by 40 icon shows the crop kept the full shorter side: min(60, 40) = 40 for both
        // edges.
        assertEquals(40, icon.getWidth());
        assertEquals(40, icon.getHeight());
    }
}
