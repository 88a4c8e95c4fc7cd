package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.Gson;

import forumserver.ForumServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

/**
 * The app's API client built as the app builds it (ApiConfig -> NetworkConfig -> newApiClient ->
 * create(X.class) as ServiceRegistry does), pointed at the forum stand-in server through the elbelia.api.root property.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiLoginTest {

    private ForumServer server;
    private NetworkConfig networkConfig;

    @Before
    public void setUp() throws Exception {
        server = new ForumServer();
        server.start(0);
        System.setProperty(ApiConfig.API_ROOT_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        networkConfig = new NetworkConfig(app,
                new ApiConfig("consumer-key", "consumer-secret", "https://www.forum-app.example/api/"),
                "Forum Android App 4.61.2");
        signUp("alice_1", "secret-pass", "alice@example.com");
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
    }

    @Test
    public void loginGivesTheTokenPairThatSignsLaterRequests() {
        AuthApi authApi = client("", "").create(AuthApi.class);
        LoginResponse login = authApi.login("alice_1", "secret-pass", "device-1").toBlocking().single();

        assertEquals("alice_1", login.getUsername());
        assertNotNull(login.getToken());
        assertFalse(login.getToken().isEmpty());
        assertFalse(login.getTokenSecret().isEmpty());

        // Signed with the saved pair, the logout is accepted; signed with none, it is refused.
        client(login.getToken(), login.getTokenSecret()).create(AuthApi.class)
                .logout().toBlocking().single();
        try {
            client("", "").create(AuthApi.class).logout().toBlocking().single();
            fail("logout without a token must fail");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void wrongPasswordYieldsTheServersErrorCodeAndMessage() throws Exception {
        AuthApi authApi = client("", "").create(AuthApi.class);
        try {
            authApi.login("alice_1", "not-the-password", "device-1").toBlocking().single();
            fail("login with a wrong password must fail");
        } catch (HttpException e) {
            ErrorResponse error = ErrorResponse.parse(e.response().errorBody().string());
            assertEquals(401, error.getErrorCode());
            assertEquals("Wrong username or password", error.getErrorMessage());
        }
    }

    /** The client as NetworkConfig's factory methods build it, for a session holding the given pair. */
    private ApiClient2 client(String token, String tokenSecret) {
        SettingsStore session = new SettingsStore() {
            @Override
            public String getToken() {
                return token;
            }

            @Override
            public String getTokenSecret() {
                return tokenSecret;
            }

            @Override
            public String getSessionCookie() {
                return "";
            }

            @Override
            public String getEnvironment() {
                return "staging";
            }

            @Override
            public String getUserId() {
                return "";
            }

            // Not read on the request path.
            @Override public void clear() { throw new UnsupportedOperationException(); }
            @Override public String getSessionId() { throw new UnsupportedOperationException(); }
            @Override public String getUserKey() { throw new UnsupportedOperationException(); }
            @Override public String getDisplayName() { throw new UnsupportedOperationException(); }
            @Override public String getGender() { throw new UnsupportedOperationException(); }
            @Override public String getUserGroupId() { throw new UnsupportedOperationException(); }
            @Override public String getUsername() { throw new UnsupportedOperationException(); }
            @Override public String getAvatarUrl() { throw new UnsupportedOperationException(); }
            @Override public int getUserType() { throw new UnsupportedOperationException(); }
            @Override public boolean isVerified() { throw new UnsupportedOperationException(); }
            @Override public void setCookiesSession(String cookies) { throw new UnsupportedOperationException(); }
            @Override public kotlinx.coroutines.flow.Flow<Boolean> observeLoggedIn() { throw new UnsupportedOperationException(); }
            @Override public kotlinx.coroutines.flow.Flow<Boolean> observeVerified() { throw new UnsupportedOperationException(); }
            @Override public kotlinx.coroutines.flow.Flow<Boolean> observeOnline() { throw new UnsupportedOperationException(); }
            @Override public Object setRememberMe(boolean enabled, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { throw new UnsupportedOperationException(); }
            @Override public Object setLocalized(boolean enabled, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { throw new UnsupportedOperationException(); }
            @Override public Object setNotified(boolean enabled, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { throw new UnsupportedOperationException(); }
        };
        NetworkClient user = new NetworkClient() {
            @Override
            public String getSelectedLanguage() {
                return "en";
            }

            @Override
            public String getFcmToken() {
                return "";
            }

            @Override
            public void clear() {
                throw new UnsupportedOperationException();
            }

            @Override public void setSelectedLanguage(String selectedLanguage) { throw new UnsupportedOperationException(); }
            @Override public void setFcmToken(String fcmToken) { throw new UnsupportedOperationException(); }
            @Override public com.elbelia.forum.model.LapakSetting getPasswordSettings() { throw new UnsupportedOperationException(); }
            @Override public com.elbelia.forum.model.UserOption getUserOptions() { throw new UnsupportedOperationException(); }
            @Override public long getFjbRestrictedCategoryTime() { throw new UnsupportedOperationException(); }
            @Override public void clearFjbRestrictedCategory() { throw new UnsupportedOperationException(); }
            @Override public long getForumSettingsTime() { throw new UnsupportedOperationException(); }
            @Override public void clearForumSettings() { throw new UnsupportedOperationException(); }
            @Override public long getLapakSettingsTime() { throw new UnsupportedOperationException(); }
            @Override public void clearLapakSettings() { throw new UnsupportedOperationException(); }
            @Override public void clearHideAdsOption() { throw new UnsupportedOperationException(); }
            @Override public void saveForumSettings(LiveChatInfo forumSettings) { throw new UnsupportedOperationException(); }
            @Override public boolean isSettingsIncomplete() { throw new UnsupportedOperationException(); }
            @Override public com.elbelia.forum.model.LapakSetting getTitleSettings() { throw new UnsupportedOperationException(); }
            @Override public com.elbelia.forum.model.LapakSetting getMessageSettings() { throw new UnsupportedOperationException(); }
            @Override public com.elbelia.forum.model.LapakSetting getSearchTagsSettings() { throw new UnsupportedOperationException(); }
            @Override public com.elbelia.forum.model.LapakSetting getCommentTitleSettings() { throw new UnsupportedOperationException(); }
            @Override public com.elbelia.forum.model.LapakSetting getCommentMessageSettings() { throw new UnsupportedOperationException(); }
            @Override public LiveChatNotification getThreadListSettings() { throw new UnsupportedOperationException(); }
            @Override public PageConstraint getPostPageSettings() { throw new UnsupportedOperationException(); }
            @Override public DescriptionSettings getDescriptionSettings() { throw new UnsupportedOperationException(); }
        };
        GeneralStorage general = new GeneralStorage() {
            @Override
            public Boolean isSslPinningEnabled() {
                return false;
            }

            @Override
            public void setSslPinningEnabled(boolean enabled) {
            }

            @Override
            public List<String> getCertificatePins() {
                return new ArrayList<>();
            }

            @Override
            public void setCertificatePins(List<String> pins) {
            }

            @Override public String getUserAgent() { throw new UnsupportedOperationException(); }
            @Override public void setUserAgent(String userAgent) { throw new UnsupportedOperationException(); }
            @Override public void clear() { throw new UnsupportedOperationException(); }
        };
        File cacheDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "network_cache");
        return networkConfig.newApiClient(networkConfig.createOAuthConsumer(session), new Gson(),
                new CacheConfig(cacheDir, 1024 * 1024), networkConfig.createCookieInterceptor(session),
                networkConfig.createHeaderInterceptor(user), networkConfig.buildCertificatePinner(general));
    }

    @Test
    public void signUpAnswersTheNewAccountAndATakenUsernameYieldsTheServersErrorCode() throws Exception {
        AuthResponse created = client("", "").create(AuthApi2.class)
                .signUpUser("bob_2", "other-pass", "bob@example.com").toBlocking().single();
        assertEquals("bob@example.com", created.getEmail());
        assertNotNull(created.getUserGroupId());
        assertNotNull(created.getUserData());

        // The new account logs in.
        LoginResponse login = client("", "").create(AuthApi.class)
                .login("bob_2", "other-pass", "device-2").toBlocking().single();
        assertEquals("bob_2", login.getUsername());

        try {
            client("", "").create(AuthApi2.class)
                    .signUpUser("alice_1", "another-pass", "alice2@example.com").toBlocking().single();
            fail("signing up a taken username must fail");
        } catch (HttpException e) {
            ErrorResponse error = ErrorResponse.parse(e.response().errorBody().string());
            assertEquals(409, error.getErrorCode());
            assertEquals("Username is already taken", error.getErrorMessage());
        }
    }

    /** Registers a user through the app's sign-up service. */
    private void signUp(String username, String password, String identifier) {
        client("", "").create(AuthApi2.class).signUpUser(username, password, identifier).toBlocking().single();
    }
}
