/*
 * Checks which buttons the events hub shows to a signed-in user. Before each test a server is
 * started; signIn then logs in through an API client built the way NetworkConfig builds the app's
 * client and saves the token pair in a settings store made for the application. openHub builds
 * CentralizedEventActivity and polls its presenter until it reports loaded, so the visibility
 * checks see the state after the server answered. For the officer, each button's started intent is
 * also followed into EventListActivity to check which fragment that list hosts.
 */
package com.elbelia.forum.feature.event;

import org.robolectric.annotation.GraphicsMode;
import unnamed.ScreenTexts;
import forumserver.ForumServer;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.event.list.EventCalendarFragment;
import com.elbelia.forum.feature.event.list.EventListActivity;
import com.elbelia.forum.feature.event.list.EventScanFragment;
import com.google.gson.Gson;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ServiceCreator;
import unnamed.ApiConfig;
import unnamed.AppTestSupport;
import unnamed.AuthApi;
import unnamed.UserSignUpApi;
import unnamed.CacheConfig;
import unnamed.EventRewardsFragment;
import unnamed.GeneralPreferences;
import unnamed.LoginResponse;
import unnamed.NetworkClient;
import unnamed.NetworkConfig;
import unnamed.PreferencesAppSettings;
import unnamed.SettingsStore;
import unnamed.SubModule;

/**
 * The events hub (CentralizedEventActivity, MainActivity.openEvents for a signed-in user): the server's
 * GET v1/user/events tells whether the user is a booth officer; an officer gets the Scan QR button beside
 * Events and Rewards, any other member only Events and Rewards; each button opens its list of events.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class EventHubScreenTest {
    /**
     * Started in setUp and stopped in tearDown around each test.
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
    public void aBoothOfficerGetsTheScanner() throws Exception {
        // member is the account the server answers as a booth officer, as the visible scanner
        // button below shows.
        signIn("member", "member123");
        Activity hub = openHub();
        ScreenTexts.save(hub.getWindow().getDecorView(), "events_hub_officer");
        assertEquals(View.VISIBLE, hub.findViewById(R.id.txt_scan_qr).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.txt_event_rewards).getVisibility());

        // Events, Rewards and Scan QR each open their list of events
        int[] buttons = {R.id.txt_events, R.id.txt_event_rewards, R.id.txt_scan_qr};
        // The two arrays are paired by index: the button at position i must open the fragment at
        // position i, so both arrays change together.
        Class<?>[] lists = {EventCalendarFragment.class, EventRewardsFragment.class, EventScanFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click starts an EventListActivity; taking the next started intent right after
            // each click keeps the intents in click order.
            hub.findViewById(buttons[i]).performClick();
            AppCompatActivity list = Robolectric.buildActivity(EventListActivity.class,
                    Shadows.shadowOf(hub).getNextStartedActivity()).setup().get();
            // The list activity hosts the chosen list in main_fragment_container, and the
            // fragment's class tells which button opened it.
            assertEquals(lists[i], list.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container).getClass());
        }
    }

    @Test
    public void anotherMemberGetsEventsAndRewardsOnly() throws Exception {
        // The visitor is signed up through a client built on a new settings store, before this
        // test signs anyone in.
        ServiceCreator anonymous = client(new SubModule().createSettingsStore(RuntimeEnvironment.getApplication()));
        anonymous.create(UserSignUpApi.class).signUpUser("visitor_e", "secret-pass", "visitor@example.com").toBlocking().single();
        signIn("visitor_e", "secret-pass");
        Activity hub = openHub();
        ScreenTexts.save(hub.getWindow().getDecorView(), "events_hub");
        // A non-officer's scan button must be GONE, so checking that it is not visible is not
        // enough.
        assertEquals(View.GONE, hub.findViewById(R.id.txt_scan_qr).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.txt_event_rewards).getVisibility());
    }

    /** Opens the hub and waits until the server's answer is shown (the presenter stops loading). */
    private static Activity openHub() throws InterruptedException {
        Activity hub = Robolectric.buildActivity(CentralizedEventActivity.class,
                CentralizedEventActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        CentralizedEventActivity activity = (CentralizedEventActivity) hub;
        // Polls at most 200 times, sleeping 25 ms and then draining the main looper each time, so
        // the server's reply posted back to the main thread is delivered. The wait is capped at
        // about 5 seconds.
        for (int i = 0; i < 200 && !activity.presenter.isLoaded(); i++) {
            java.lang.Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // One more idle runs any view updates posted by the final load.
        ShadowLooper.idleMainLooper();
        // Fails here if the 5-second budget ran out before the presenter loaded.
        assertEquals(true, activity.presenter.isLoaded());
        return hub;
    }

    private static void signIn(String username, String password) {
        SettingsStore session = new SubModule().createSettingsStore(RuntimeEnvironment.getApplication());
        // Logs in with a fixed device id and blocks for the single reply.
        LoginResponse login = client(session).create(AuthApi.class).login(username, password, "device-1").toBlocking().single();
        // Storing the token and secret in the session store lets later calls be signed with this
        // user's pair.
        session.setToken(login.getToken());
        session.setTokenSecret(login.getTokenSecret());
    }

    /** The API client as NetworkConfig builds it, signing with the session's token pair. */
    private static ServiceCreator client(SettingsStore session) {
        Application context = RuntimeEnvironment.getApplication();
        NetworkConfig config = new NetworkConfig(context,
                new ApiConfig("consumer-key", "consumer-secret", "https://www.forum-app.example/api/"), "Forum Android App 4.61.2");
        // The header interceptor is built from this object after the language is set to English.
        NetworkClient user = new PreferencesAppSettings(context);
        user.setSelectedLanguage("en");
        // The client is assembled from the OAuth consumer and cookie interceptor tied to the
        // session, the header interceptor, a certificate pinner, and a 1 MB (1024 * 1024 bytes)
        // cache in the cache directory's network_cache folder.
        return config.newApiClient(config.createOAuthConsumer(session), new Gson(),
                new CacheConfig(new File(context.getCacheDir(), "network_cache"), 1024 * 1024), config.createCookieInterceptor(session),
                config.createHeaderInterceptor(user), config.buildCertificatePinner(new GeneralPreferences(context)));
    }
}
