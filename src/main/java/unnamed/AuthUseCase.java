package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Action1;

/**
 * The log-in calls of LoginPresenter (LoginModule and LoginPresenterFactory provide it): the password, Facebook and Google logins and the social sign-ups, through the
 * auth data source (CloudAuthDataSource behind AuthRepository), on the shared schedulers. A login
 * keeps its session on this device as UserRepository does after a verified login: the answer is
 * stored, its token pair signs the later requests and the user's stored data is cleared.
 */
public class AuthUseCase {
    @NotNull
    private final AuthRepository authDataSource;
    @NotNull
    private final SettingsStore sessionStorage;
    @NotNull
    private final AccountManager oAuthConsumer;
    @NotNull
    private final NetworkClient userStorage;
    @NotNull
    private final ObservableTransformerProvider schedulers;

    private final Action1<LoginResponse> sessionUpdater = new Action1<LoginResponse>() {
        @Override
        public void call(LoginResponse response) {
            sessionStorage.saveLoginResponse(response);
            oAuthConsumer.setTokenWithSecret(response.getToken(), response.getTokenSecret());
            userStorage.clear();
        }
    };

    @Inject
    public AuthUseCase(@NotNull AuthRepository authDataSource, @NotNull SettingsStore sessionStorage,
                       @NotNull AccountManager oAuthConsumer, @NotNull NetworkClient userStorage,
                       @NotNull ObservableTransformerProvider schedulers) {
        Intrinsics.checkNotNullParameter(authDataSource, "authDataSource");
        this.authDataSource = authDataSource;
        this.sessionStorage = sessionStorage;
        this.oAuthConsumer = oAuthConsumer;
        this.userStorage = userStorage;
        this.schedulers = schedulers;
    }

    /** CloudAuthDataSource.verifyCode sends the user name (or e-mail) and password login. */
    @NotNull
    public Observable<LoginResponse> login(@NotNull String usernameOrEmail, @NotNull String password, @NotNull String uniqueDeviceId) {
        return authDataSource.verifyCode(usernameOrEmail, password, uniqueDeviceId)
                .doOnNext(sessionUpdater).compose(schedulers.<LoginResponse>getTransformer());
    }

    /** CloudAuthDataSource.requestEmailVerification sends the Facebook access token login. */
    @NotNull
    public Observable<LoginResponse> loginWithFacebook(@NotNull String accessToken) {
        return authDataSource.requestEmailVerification(accessToken)
                .doOnNext(sessionUpdater).compose(schedulers.<LoginResponse>getTransformer());
    }

    /** CloudAuthDataSource.requestPhoneVerification sends the Google id token login. */
    @NotNull
    public Observable<LoginResponse> loginWithGoogle(@NotNull String idToken) {
        return authDataSource.requestPhoneVerification(idToken)
                .doOnNext(sessionUpdater).compose(schedulers.<LoginResponse>getTransformer());
    }

    /** Signs up the e-mail with the Facebook account (CloudAuthDataSource.loginWithToken). */
    @NotNull
    public Observable<AuthResponse> registerWithFacebook(@NotNull String email, @NotNull String accessToken) {
        return authDataSource.loginWithToken(email, accessToken).compose(schedulers.<AuthResponse>getTransformer());
    }

    /** Signs up the e-mail with the Google account (CloudAuthDataSource.loginWithCredentials). */
    @NotNull
    public Observable<AuthResponse> registerWithGoogle(@NotNull String email, @NotNull String idToken) {
        return authDataSource.loginWithCredentials(email, idToken).compose(schedulers.<AuthResponse>getTransformer());
    }

    /**
     * Ends the user's other sessions on the server (CloudAuthDataSource.logout clears them), as the
     * login answer 499 asks; nobody waits for it.
     */
    public void clearSession() {
        authDataSource.logout().subscribe(() -> { }, error -> AppLogger.e("clearSession: " + error));
    }
}
