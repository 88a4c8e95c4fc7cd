/*
 * Tests the full profile page, which is opened by user id, against a forum server started per
 * test. The first test checks that a new account's name and "Member" title show. The second loads
 * the page while the account has no address and then sets the address through the API. It then
 * sends the local broadcast that makes the page reload, and waits for the address to appear.
 */
package com.elbelia.forum.feature.profile;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

import static org.junit.Assert.assertEquals;

/** The "about" page of a profile, opened by user id as the profile's about button opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class FullProfileActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so every test starts from new accounts.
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
    public void theFullProfileShowsTheUsersDetails() throws Exception {
        // signUp returns the server's response as a map, and the new account's id is read from it.
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        FullProfileActivity activity = Robolectric.buildActivity(FullProfileActivity.class,
                FullProfileActivity.createIntent(RuntimeEnvironment.getApplication(), (String) bob.get("userid")))
                .setup().get();
        // Both the name and the default title must show, so the wait ends only after the whole
        // profile has loaded.
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(activity.getWindow().getDecorView(), "bob_2")
                && AppTestSupport.showsText(activity.getWindow().getDecorView(), "Member"));
    }

    @Test
    public void anAddressGivenAfterTheFirstLoadShowsWhenTheProfileReloads() throws Exception {
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        FullProfileActivity activity = Robolectric.buildActivity(FullProfileActivity.class,
                FullProfileActivity.createIntent(RuntimeEnvironment.getApplication(), (String) bob.get("userid")))
                .setup().get();
        // The view is looked up once and reused later, so its visibility can be read before the
        // reload and its text after it.
        View address = activity.findViewById(R.id.txt_address);
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(activity.getWindow().getDecorView(), "bob_2"));
        // With no address set yet, the address line is hidden.
        assertEquals(View.GONE, address.getVisibility());

        // The API token is taken directly from the server, so the profile update is sent as the
        // account itself.
        String token = (String) AppTestSupport.post(server, "v1/authentication", "user", "bob_2", "pass", "other-pass",
                "device_id", "test-device").get("token");
        // Updates the account's profile on the server, which the open page shows only after it
        // reloads.
        AppTestSupport.post(server, "user", "oauth_token", token, "fullname", "Bob", "country", "ID", "gender", "1",
                "address", "Jalan Merdeka 1");
        // The avatar push (ElbeliaFirebaseMessagingService.onAvatarUpdated) reloads the page.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.elbelia.android.action.AVATAR_INVALIDATED"));
        // The address shows only if the broadcast made the page fetch the profile again.
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(activity.getWindow().getDecorView(), "Jalan Merdeka 1"));
    }
}
