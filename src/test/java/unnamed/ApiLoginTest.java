/*
 * Runs the app's API client against a local ForumServer, which setUp starts and points the client
 * at through the API root property. setUp also signs up one user. Most tests log that user in with
 * a client holding an empty token pair, then build a second client from the returned token and
 * secret. The tests cover logout, bad passwords, thread creation and listing, bank accounts with
 * an OTP, coin redemption and duplicate sign-ups. tearDown clears the property and stops the
 * server, so each test starts with a fresh server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.elbelia.core.data.api.ForumThreadApi;
import com.google.gson.Gson;

import forumserver.ForumServer;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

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
    /**
     * Built in setUp; client() depends on it, so no client can be made before setUp.
     */
    private NetworkConfig networkConfig;

    @Before
    public void setUp() throws Exception {
        server = new ForumServer();
        server.start(0);
        // Set before any client is built, so requests reach the local server and not the root
        // address passed to ApiConfig below.
        System.setProperty(ApiConfig.API_ROOT_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        networkConfig = new NetworkConfig(app,
                new ApiConfig("consumer-key", "consumer-secret", "https://www.forum-app.example/api/"),
                "Forum Android App 4.61.2");
        // Must follow the NetworkConfig construction, because signUp builds a client from it.
        signUp("alice_1", "secret-pass", "alice@example.com");
    }

    @After
    public void tearDown() {
        // Cleared so no later test in the same JVM inherits this server's address.
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
    }

    @Test
    public void loginGivesTheTokenPairThatSignsLaterRequests() {
        // An empty token and secret give a signed-out client, which is enough to log in.
        AuthApi authApi = client("", "").create(AuthApi.class);
        // toBlocking().single() waits for the one answer and rethrows an HTTP error, which the
        // other tests catch as HttpException.
        LoginResponse login = authApi.login("alice_1", "secret-pass", "device-1").toBlocking().single();

        assertEquals("alice_1", login.getUsername());
        assertNotNull(login.getToken());
        assertFalse(login.getToken().isEmpty());
        assertFalse(login.getTokenSecret().isEmpty());

        // Signed with the saved pair, the logout is accepted; signed with none, it is refused.
        client(login.getToken(), login.getTokenSecret()).create(AuthApi.class)
                .logout().toBlocking().single();
        // The same request with an empty pair must be refused with HTTP 401, which shows the token
        // is what the server checks.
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
            // The server's own code and message are read from the error body, not from the HTTP
            // status.
            ErrorResponse error = ErrorResponse.parse(e.response().errorBody().string());
            assertEquals(401, error.getErrorCode());
            assertEquals("Wrong username or password", error.getErrorMessage());
        }
    }

    @Test
    public void aThreadCreatedInAForumIsListedInThatCommunity() throws Exception {
        LoginResponse login = client("", "").create(AuthApi.class).login("alice_1", "secret-pass", "device-1").toBlocking().single();
        // A client holding the pair from this login, used to sign the calls that follow.
        ServiceCreator signedIn = client(login.getToken(), login.getTokenSecret());
        // Thread creation in forum "12"; the three trailing arguments are passed as null.
        CreatePostResponse created = signedIn.create(ForumThreadApi.class)
                .createThread("12", "Which laptop for coding?", "Looking for advice on a light laptop.", null, null, null)
                .blockingFirst();
        assertEquals("success", created.getResult());
        assertNotNull(created.getThreadId());

        ThreadRepository threads = signedIn.create(ThreadRepository.class);
        // The thread is found by id in forum 12's list; find returns null for a list that lacks
        // it.
        assertEquals("Which laptop for coding?", find(threads.getThreads("12", new HashMap<>()).execute().body(), created.getThreadId()).getTitle());
        // Forum "10" must not list it, so the thread is tied to one forum only.
        assertNull(find(threads.getThreads("10", new HashMap<>()).execute().body(), created.getThreadId()));

        try {
            // Forum "999" does not exist, and the body's error code must be 404.
            signedIn.create(ForumThreadApi.class).createThread("999", "A thread nowhere", "No forum has this id.", null, null, null).blockingFirst();
            fail("creating a thread in an unknown forum must fail");
        } catch (HttpException e) {
            assertEquals(404, ErrorResponse.parse(e.response().errorBody().string()).getErrorCode());
        }
    }

    @Test
    public void aBankAccountAddedWithThePasswordIsListedUntilDeleted() throws Exception {
        LoginResponse login = client("", "").create(AuthApi.class).login("alice_1", "secret-pass", "device-1").toBlocking().single();
        ServiceCreator signedIn = client(login.getToken(), login.getTokenSecret());
        // Takes the third bank in the list (index 2); the name check further down depends on that
        // position.
        NamedIdentity bank = signedIn.create(BankApi.class).getBankList().blockingFirst().getData().get(2);
        BankAccountApi accounts = signedIn.create(BankAccountApi.class);
        try {
            // The wrong password must cause this refusal, so the OTP-like argument here is never
            // checked.
            accounts.addBankAccount(bank.getId(), "Alice", "1234567890", "123456", "not-the-password").toBlocking().single();
            fail("adding a bank account with a wrong password must fail");
        } catch (HttpException e) {
            assertEquals(401, ErrorResponse.parse(e.response().errorBody().string()).getErrorCode());
        }
        // Validation with the right password succeeds without any OTP.
        assertTrue(accounts.validateBankAccount(bank.getId(), "Alice", "1234567890", "secret-pass").toBlocking().single().isSuccess());
        // An OTP for the bank account purpose must be requested first; sentOtp on the next line
        // reads the code the server issued to this user.
        signedIn.create(OtpApi.class).requestOtp("bank_account").toBlocking().single();
        assertTrue(accounts.addBankAccount(bank.getId(), "Alice", "1234567890", server.sentOtp("alice_1"), "secret-pass").toBlocking().single().isSuccess());

        // The new account is expected at index 0 of the account list.
        BankAccountInfo added = accounts.get().toBlocking().single().getData().get(0);
        assertEquals("1234567890", added.getAccountNumber());
        assertEquals("Alice", added.getAccountName());
        assertEquals("Bank Central Asia", added.getBank().getName());
        accounts.deleteBankAccount(added.getAccountId()).toBlocking().single();
        // An empty list after the delete shows that this was the only account and that it was
        // removed.
        assertTrue(accounts.get().toBlocking().single().getData().isEmpty());
    }

    @Test
    public void aCreatorWithoutCoinsCannotRedeemThem() throws Exception {
        LoginResponse login = client("", "").create(AuthApi.class).login("alice_1", "secret-pass", "device-1").toBlocking().single();
        CoinApi coins = client(login.getToken(), login.getTokenSecret()).create(CoinApi.class);
        // CreatorMapper turns the raw body into a CoinSummary; a new user starts with 0 coins and
        // 0 balance, and the redeem options are 5, 10 and 20.
        CoinSummary summary = CreatorMapper.INSTANCE.invoke(coins.fetchCoinSummary().execute().body());
        assertEquals(0, summary.getLatestTotalCoin());
        assertEquals(0, summary.getSaldoKaspay());
        assertEquals(Arrays.asList(5, 10, 20), summary.getRedeemOptions());

        // execute() returns the Response instead of throwing, so the error body is read from it
        // directly.
        retrofit2.Response<ActionResponse> redeemed = coins.redeemCoin(5).execute();
        assertEquals("Not enough coins", ErrorResponse.parse(redeemed.errorBody().string()).getErrorMessage());
        // The failed redemption leaves the total at 0.
        assertEquals(0, CreatorMapper.INSTANCE.invoke(coins.fetchCoinSummary().execute().body()).getLatestTotalCoin());
    }

    /** The listed thread with the given id, or null. */
    private static ThreadSectionItem find(CommunityThreadListResponse list, String threadId) {
        // Linear scan of the list. Calling equals on threadId keeps a null item id from throwing,
        // and a thread that is not listed yields null.
        for (ThreadSectionItem item : list.getThreadList()) {
            if (threadId.equals(item.getThreadId())) {
                return item;
            }
        }
        return null;
    }

    /** The client as NetworkConfig's factory methods build it, for a session holding the given pair. */
    private ServiceCreator client(String token, String tokenSecret) {
        // The session answers only what the request path reads: the given token pair, an empty
        // cookie session, the "staging" environment and an empty user id. Every other member
        // throws, so any unexpected read fails the test.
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
            public String getCookiesSession() {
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
            @Override public String getDisplayName() { throw new UnsupportedOperationException(); }
            @Override public String getGender() { throw new UnsupportedOperationException(); }
            @Override public String getUserGroupId() { throw new UnsupportedOperationException(); }
            @Override public String getUsername() { throw new UnsupportedOperationException(); }
            @Override public String getAvatarUrl() { throw new UnsupportedOperationException(); }
            @Override public int getUserType() { throw new UnsupportedOperationException(); }
            @Override public boolean isCreator() { throw new UnsupportedOperationException(); }
            @Override public void setCookiesSession(String cookies) { throw new UnsupportedOperationException(); }
            @Override public kotlinx.coroutines.flow.Flow<Boolean> observeHasNewNotification() { throw new UnsupportedOperationException(); }
            @Override public kotlinx.coroutines.flow.Flow<Boolean> observeHasSignUpGpt() { throw new UnsupportedOperationException(); }
            @Override public kotlinx.coroutines.flow.Flow<Boolean> observeShouldShowExploreBadge() { throw new UnsupportedOperationException(); }
            @Override public Object setHasSignUpGpt(boolean enabled, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { throw new UnsupportedOperationException(); }
            @Override public Object setShouldShowExploreBadge(boolean enabled, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { throw new UnsupportedOperationException(); }
            @Override public void saveLoginResponse(LoginResponse r) { throw new UnsupportedOperationException(); }
            @Override public String getAccountInfoId() { throw new UnsupportedOperationException(); }
            @Override public void setAccountInfoId(String v) { throw new UnsupportedOperationException(); }
            @Override public void setUserId(String v) { throw new UnsupportedOperationException(); }
            @Override public void setEmail(String v) { throw new UnsupportedOperationException(); }
            @Override public void setPhone(String v) { throw new UnsupportedOperationException(); }
            @Override public void setUsername(String v) { throw new UnsupportedOperationException(); }
            @Override public void setAvatarUrl(String v) { throw new UnsupportedOperationException(); }
            @Override public void setDateOfBirth(long v) { throw new UnsupportedOperationException(); }
            @Override public void setAge(String v) { throw new UnsupportedOperationException(); }
            @Override public void setGender(String v) { throw new UnsupportedOperationException(); }
            @Override public void setBalance(int v) { throw new UnsupportedOperationException(); }
            @Override public void setPoints(int v) { throw new UnsupportedOperationException(); }
            @Override public void setReputation(String v) { throw new UnsupportedOperationException(); }
            @Override public Object setHasNewNotification(boolean v, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { throw new UnsupportedOperationException(); }
            @Override public void setToken(String v) { throw new UnsupportedOperationException(); }
            @Override public void setTokenSecret(String v) { throw new UnsupportedOperationException(); }
            @Override public void setDisplayName(String v) { throw new UnsupportedOperationException(); }
            @Override public void setUserGroupId(String v) { throw new UnsupportedOperationException(); }
            @Override public void clearUserGroupId() { throw new UnsupportedOperationException(); }
            @Override public void setIsCreator(boolean v) { throw new UnsupportedOperationException(); }
            @Override public void clearIsCreator() { throw new UnsupportedOperationException(); }
            @Override public String getEmail() { throw new UnsupportedOperationException(); }
            @Override public long getDateOfBirth() { throw new UnsupportedOperationException(); }
            @Override public void setEmailStatus(int v) { throw new UnsupportedOperationException(); }
            @Override public int getPhoneStatus() { throw new UnsupportedOperationException(); }
            @Override public void setPhoneStatus(int v) { throw new UnsupportedOperationException(); }
        };
        NetworkClient user = new PreferencesAppSettings(RuntimeEnvironment.getApplication());
        // The language is set before the header interceptor is built from these settings.
        user.setSelectedLanguage("en");
        GeneralStorage general = new GeneralPreferences(RuntimeEnvironment.getApplication());
        // Each client built here shares this cache directory under the app's cache.
        File cacheDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "network_cache");
        // The OAuth consumer and the cookie interceptor both read the same session, so every call
        // is signed with the pair passed in. The cache is capped at 1024 * 1024 = 1,048,576 bytes.
        return networkConfig.newApiClient(networkConfig.createOAuthConsumer(session), new Gson(),
                new CacheConfig(cacheDir, 1024 * 1024), networkConfig.createCookieInterceptor(session),
                networkConfig.createHeaderInterceptor(user), networkConfig.buildCertificatePinner(general));
    }

    @Test
    public void signUpAnswersTheNewAccountAndATakenUsernameYieldsTheServersErrorCode() throws Exception {
        // Sign-up answers with the new account's email, group id and user data.
        AuthResponse created = client("", "").create(UserSignUpApi.class)
                .signUpUser("bob_2", "other-pass", "bob@example.com").toBlocking().single();
        assertEquals("bob@example.com", created.getEmail());
        assertNotNull(created.getUserGroupId());
        assertNotNull(created.getUserData());

        // The new account logs in.
        LoginResponse login = client("", "").create(AuthApi.class)
                .login("bob_2", "other-pass", "device-2").toBlocking().single();
        // The new account can log in right away, with no other step first.
        assertEquals("bob_2", login.getUsername());

        // The username from setUp is taken, so the server must answer with code 409 and its
        // message in the body.
        try {
            client("", "").create(UserSignUpApi.class)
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
        // Blocks until the server answers, so a login can follow at once.
        client("", "").create(UserSignUpApi.class).signUpUser(username, password, identifier).toBlocking().single();
    }
}
