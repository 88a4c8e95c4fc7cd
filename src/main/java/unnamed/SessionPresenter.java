package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;

/**
 * The auth data repository of the graph (SessionPresenterFactory builds it over the auth data
 * source, AuthRepository2 behind AuthRepository, and the session stores). AuthenticationService
 * reaches the server through it: the sign-out, the single sign-on address and the check of a
 * verification code go to the data source unchanged. The session stores are given for the calls
 * that keep a session on this device; no caller makes one yet, so none is read here.
 */
public class SessionPresenter {
    @NotNull
    private final AuthRepository authDataSource;

    @Inject
    public SessionPresenter(@NotNull AuthRepository authDataSource, @NotNull SettingsStore settingsStore,
                            @NotNull NetworkClient userPreferences, @NotNull AccountManager accountManager,
                            @NotNull CacheManager cacheStore, @NotNull Preferences preferences,
                            @NotNull Logger logger, @NotNull ClockProvider clockProvider) {
        Intrinsics.checkNotNullParameter(authDataSource, "authDataSource");
        this.authDataSource = authDataSource;
    }

    /**
     * Ends the session on the server (AuthRepository2.isSignedIn sends the sign-out).
     */
    @NotNull
    public Observable<Boolean> logout() {
        return this.authDataSource.isSignedIn();
    }

    /**
     * The single sign-on address for the partner site of consumerKey (AuthRepository2.getAccessToken
     * asks for it).
     */
    @NotNull
    public Observable<String> getSsoUrl(@NotNull String consumerKey, @Nullable String redirectUrl) {
        Intrinsics.checkNotNullParameter(consumerKey, "consumerKey");
        return this.authDataSource.getAccessToken(consumerKey, redirectUrl);
    }

    /**
     * Sends the code of the verification link (AuthRepository2.fetchSettings sends it).
     */
    @NotNull
    public Observable<ActionResponse> verifyUser(@NotNull String userId, @NotNull String verificationCode) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        return this.authDataSource.fetchSettings(userId, verificationCode);
    }

    /**
     * Sends a verification code to a new identifier of the account, confirmed with its password
     * (AuthRepository2.updateUser submits it).
     */
    @NotNull
    public Observable<VerificationResponse> changeCredential(@NotNull String identifier, @NotNull ContactType identifierType, @NotNull String password) {
        return this.authDataSource.updateUser(identifier, identifierType, password);
    }

    /**
     * Asks for a verification code at the account's own identifier (AuthRepository2.getCurrentUser
     * sends v1/user/verifications).
     */
    @NotNull
    public Observable<VerificationResponse> requestVerification() {
        return this.authDataSource.getCurrentUser();
    }

    /**
     * Ends the account's sessions on the server (AuthRepository2.logout sends DELETE
     * v1/clear_sessions).
     */
    @NotNull
    public rx.Completable clearSessions() {
        return this.authDataSource.logout();
    }
}
