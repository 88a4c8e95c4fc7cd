package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;

/**
 * The auth data repository of the graph (SessionPresenterFactory builds it over the auth data
 * source, CloudAuthDataSource behind AuthRepository, and the session stores). AuthenticationService
 * reaches the server through it: the sign-out, the single sign-on address and the check of a
 * verification code go to the data source unchanged. The session stores are given for the calls
 * that keep a session on this device: a sign-out that the server confirms clears them on this
 * device too, as SessionService.clearAll does (the token in the Session store, the user's data,
 * the token pair that signs requests, the caches).
 */
public class SessionPresenter {
    @NotNull
    private final AuthRepository authDataSource;
    @NotNull
    private final SettingsStore settingsStore;
    @NotNull
    private final rx.functions.Action0 clearStoredSession;
    @NotNull
    private final rx.functions.Action1<LoginResponse> storeLogin;

    @Inject
    public SessionPresenter(@NotNull AuthRepository authDataSource, @NotNull SettingsStore settingsStore,
                            @NotNull NetworkClient userPreferences, @NotNull AccountManager accountManager,
                            @NotNull CacheManager cacheStore, @NotNull Preferences preferences,
                            @NotNull Logger logger, @NotNull ClockProvider clockProvider) {
        Intrinsics.checkNotNullParameter(authDataSource, "authDataSource");
        this.authDataSource = authDataSource;
        this.settingsStore = settingsStore;
        this.clearStoredSession = () -> {
            settingsStore.clear();
            userPreferences.clear();
            accountManager.setTokenWithSecret(null, null);
            cacheStore.clear();
            preferences.clear();
        };
        // A social login, and a sign-up (its answer is the new account's login answer), keeps its
        // session as the password login does (AuthUseCase).
        this.storeLogin = response -> {
            settingsStore.saveLoginResponse(response);
            accountManager.setTokenWithSecret(response.getToken(), response.getTokenSecret());
            userPreferences.clear();
        };
    }

    /** Creates an account from the form (CloudAuthDataSource.signUpGuest sends v1/signup/user). */
    @NotNull
    public Observable<AuthResponse> signUp(@NotNull com.elbelia.core.data.model.form.SignUpPostForm form) {
        return this.authDataSource.signUpGuest(form).doOnNext(storeLogin);
    }

    /** Creates an account from the form with a Facebook account (CloudAuthDataSource.signUpWithPhone). */
    @NotNull
    public Observable<AuthResponse> signUpWithFacebookForm(@NotNull com.elbelia.core.data.model.form.SignUpPostForm form, @NotNull String accessToken) {
        return this.authDataSource.signUpWithPhone(form, accessToken).doOnNext(storeLogin);
    }

    /** Creates an account from the form with a Google account (CloudAuthDataSource.signUp). */
    @NotNull
    public Observable<AuthResponse> signUpWithGoogleForm(@NotNull com.elbelia.core.data.model.form.SignUpPostForm form, @NotNull String idToken) {
        return this.authDataSource.signUp(form, idToken).doOnNext(storeLogin);
    }

    /** Creates an account for the e-mail with a Facebook account (CloudAuthDataSource.loginWithToken). */
    @NotNull
    public Observable<AuthResponse> signUpWithFacebook(@NotNull String identifier, @NotNull String accessToken) {
        return this.authDataSource.loginWithToken(identifier, accessToken).doOnNext(storeLogin);
    }

    /** Creates an account for the e-mail with a Google account (CloudAuthDataSource.loginWithCredentials). */
    @NotNull
    public Observable<AuthResponse> signUpWithGoogle(@NotNull String identifier, @NotNull String idToken) {
        return this.authDataSource.loginWithCredentials(identifier, idToken).doOnNext(storeLogin);
    }

    /** Logs in with a Facebook access token (CloudAuthDataSource.requestEmailVerification). */
    @NotNull
    public Observable<LoginResponse> loginWithFacebook(@NotNull String accessToken) {
        return this.authDataSource.requestEmailVerification(accessToken).doOnNext(storeLogin);
    }

    /** Logs in with a Google id token (CloudAuthDataSource.requestPhoneVerification). */
    @NotNull
    public Observable<LoginResponse> loginWithGoogle(@NotNull String idToken) {
        return this.authDataSource.requestPhoneVerification(idToken).doOnNext(storeLogin);
    }

    /**
     * Ends the session on the server (CloudAuthDataSource.isSignedIn sends the sign-out); once the
     * server confirms it, the session stored on this device is cleared.
     */
    @NotNull
    public Observable<Boolean> logout() {
        return this.authDataSource.isSignedIn().doOnNext(loggedOut -> {
            if (Boolean.TRUE.equals(loggedOut)) {
                clearStoredSession.call();
            }
        });
    }

    /**
     * The single sign-on address for the partner site of consumerKey (CloudAuthDataSource.getAccessToken
     * asks for it).
     */
    @NotNull
    public Observable<String> getSsoUrl(@NotNull String consumerKey, @Nullable String redirectUrl) {
        Intrinsics.checkNotNullParameter(consumerKey, "consumerKey");
        return this.authDataSource.getAccessToken(consumerKey, redirectUrl);
    }

    /**
     * Sends the code of the verification link (CloudAuthDataSource.fetchSettings sends it).
     */
    @NotNull
    public Observable<ActionResponse> verifyUser(@NotNull String userId, @NotNull String verificationCode) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        return this.authDataSource.fetchSettings(userId, verificationCode);
    }

    /**
     * Sends a verification code to a new identifier of the account, confirmed with its password
     * (CloudAuthDataSource.updateUser submits it).
     */
    @NotNull
    public Observable<VerificationResponse> changeCredential(@NotNull String identifier, @NotNull ContactType identifierType, @NotNull String password) {
        return this.authDataSource.updateUser(identifier, identifierType, password);
    }

    /**
     * Asks for a verification code at the account's own identifier (CloudAuthDataSource.getCurrentUser
     * sends v1/user/verifications).
     */
    @NotNull
    public Observable<VerificationResponse> requestVerification() {
        return this.authDataSource.getCurrentUser();
    }

    /**
     * Asks for a code that verifies the account's e-mail address (CloudAuthDataSource.verifyRecaptcha
     * sends POST v1/user/otp with the action; this version's request form carries no phone, which
     * the phone actions need); the answer's otp object counts the requests left.
     */
    @NotNull
    public Observable<RecoveryMethodHolder> requestOtp() {
        return this.authDataSource.verifyRecaptcha(new DisplayModel.Builder(com.elbelia.core.enums.OtpAction.EMAIL).build());
    }

    /** Asks for a code for the form's action (the bank account's code step, BankAccountOtpUseCase). */
    @NotNull
    public Observable<RecoveryMethodHolder> requestOtp(@NotNull DisplayModel form) {
        return this.authDataSource.verifyRecaptcha(form);
    }

    /**
     * Sends the code of the signed-in account's OTP (CloudAuthDataSource.changePassword sends it as
     * the account verification code of v1/user/{userId}/verifications).
     */
    @NotNull
    public Observable<ActionResponse> verifyOtp(@NotNull String otpCode) {
        return this.authDataSource.changePassword(settingsStore.getUserId(), otpCode);
    }

    /**
     * Ends the account's sessions on the server (CloudAuthDataSource.logout sends DELETE
     * v1/clear_sessions).
     */
    @NotNull
    public rx.Completable clearSessions() {
        return this.authDataSource.logout();
    }
}
