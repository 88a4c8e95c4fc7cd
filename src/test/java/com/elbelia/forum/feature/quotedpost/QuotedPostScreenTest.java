/*
 * Runs the quoted-posts list screen under Robolectric against a ForumServer started for each test.
 * The test signs two accounts up through the app's own API client and signs in as the second. As
 * the second it posts a thread whose message quotes the first, then signs in as the first and
 * opens the list. The API clients and the screen share one SettingsStore, so the token pair that
 * signIn last wrote decides which user each later request and the screen act as.
 */
package com.elbelia.forum.feature.quotedpost;

import forumserver.ForumServer;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.elbelia.core.data.api.ForumThreadApi;
import com.elbelia.forum.ElbeliaForumApplication;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ServiceCreator;
import unnamed.ApiConfig;
import unnamed.AppTestSupport;
import unnamed.AuthApi;
import unnamed.UserSignUpApi;
import unnamed.CacheConfig;
import unnamed.GeneralPreferences;
import unnamed.LoginResponse;
import unnamed.NetworkClient;
import unnamed.NetworkConfig;
import unnamed.PreferencesAppSettings;
import unnamed.ScreenTexts;
import unnamed.SettingsStore;
import unnamed.SubModule;

/**
 * The signed-in user's quoted posts (QuotedPostListActivity, the route UriRouter opens for a signed-in
 * user): another member's post that quotes her, as the stand-in server finds it, is listed with its thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class QuotedPostScreenTest {
    /**
     * Started before each test and stopped after it, so accounts and threads from one test never
     * reach the next.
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
    public void aPostQuotingTheUserIsListed() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // This one store is the session for every client built below and for the screen opened
        // later; only signIn changes what it holds.
        SettingsStore session = new SubModule().createSettingsStore(context);
        // Built before any sign-in and reused for both sign-ups and every login; signIn copies
        // each login's tokens into the session afterwards.
        ServiceCreator anonymous = client(session);
        // toBlocking().single() waits for the response, so the account exists before the next call
        // uses it.
        anonymous.create(UserSignUpApi.class).signUpUser("alice_q", "secret-pass", "alice@example.com").toBlocking().single();
        anonymous.create(UserSignUpApi.class).signUpUser("bob_q", "secret-pass", "bob@example.com").toBlocking().single();
        // The poster signs in first, because the thread below must be created under that account.
        signIn(session, anonymous, "bob_q");
        // A new client is built after signIn so its OAuth consumer signs with the poster's tokens;
        // blockingFirst waits until the thread exists before the session is switched.
        client(session).create(ForumThreadApi.class).createThread("12", "Keyboards for long sessions",
                "[quote=alice_q;5000]I type all day[/quote] Then a split keyboard is worth it.", null, null, null).blockingFirst();
        // The session now holds the quoted user's tokens, so the screen loads that user's quoted
        // posts.
        signIn(session, anonymous, "alice_q");

        // setup() takes the activity through create, start and resume, which is where its list
        // starts loading.
        Activity activity = Robolectric.buildActivity(QuotedPostListActivity.class,
                QuotedPostListActivity.Companion.newIntent(context)).setup().get();

        // Waits on the window for the thread title; the collected texts double as the failure
        // message below.
        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), "Keyboards for long sessions");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Keyboards for long sessions")));
    }

    private static void signIn(SettingsStore session, ServiceCreator anonymous, String username) {
        // Every account here uses the same password and device id; the token and secret from the
        // login are copied into the session, so clients and screens built afterwards act as this
        // user.
        LoginResponse login = anonymous.create(AuthApi.class).login(username, "secret-pass", "device-1").toBlocking().single();
        session.setToken(login.getToken());
        session.setTokenSecret(login.getTokenSecret());
    }

    /** The API client as NetworkConfig builds it, signing with the session's token pair. */
    private static ServiceCreator client(SettingsStore session) {
        Application context = RuntimeEnvironment.getApplication();
        // A fresh client on each call, with a fixed consumer key and secret and a fixed base
        // address; the OAuth consumer and cookie interceptor are tied to the session passed in.
        NetworkConfig config = new NetworkConfig(context,
                new ApiConfig("consumer-key", "consumer-secret", "https://www.forum-app.example/api/"), "Forum Android App 4.61.2");
        NetworkClient user = new PreferencesAppSettings(context);
        // The header interceptor reads this settings object, so the language is set to en before
        // it is built.
        user.setSelectedLanguage("en");
        // Responses are cached in network_cache under the app's cache directory, capped at 1024 *
        // 1024 bytes, which is 1 MiB.
        return config.newApiClient(config.createOAuthConsumer(session), new Gson(),
                new CacheConfig(new File(context.getCacheDir(), "network_cache"), 1024 * 1024), config.createCookieInterceptor(session),
                config.createHeaderInterceptor(user), config.buildCertificatePinner(new GeneralPreferences(context)));
    }
}
