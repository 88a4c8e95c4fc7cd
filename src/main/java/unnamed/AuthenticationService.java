package unnamed;

import com.elbelia.core.enums.SignUpCredentialType;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Action1;
import io.reactivex.functions.Consumer;

/**
 * The signed-in user's session calls to the server: sign-out, the single sign-on address for a
 * partner site and the check of a verification code, through the auth data repository
 * (SessionPresenter). ObjectFactory builds it with the RxJava 1 and RxJava 2 session handlers, as
 * the other services; its calls are RxJava 1 (authenticate RxJava 2, with newSessionChecker), so
 * each reports its error to sessionChecker (a session that the server no longer accepts signs the
 * user out) and still delivers it to the subscriber. What is stored locally is the caller's to update (LogoutPresenter clears the
 * session storage once the sign-out is confirmed).
 */
public class AuthenticationService {
    @NotNull
    private final SessionPresenter authDataRepository;
    @NotNull
    private final Provider<Action1<Throwable>> sessionChecker;
    @NotNull
    private final Provider<Consumer<Throwable>> newSessionChecker;

    @Inject
    public AuthenticationService(@NotNull SessionPresenter authDataRepository,
                                 @NotNull Provider<Action1<Throwable>> sessionChecker,
                                 @NotNull Provider<Consumer<Throwable>> newSessionChecker) {
        Intrinsics.checkNotNullParameter(authDataRepository, "authDataRepository");
        Intrinsics.checkNotNullParameter(sessionChecker, "sessionChecker");
        Intrinsics.checkNotNullParameter(newSessionChecker, "newSessionChecker");
        this.authDataRepository = authDataRepository;
        this.sessionChecker = sessionChecker;
        this.newSessionChecker = newSessionChecker;
    }

    /**
     * Ends the session on the server; emits the flag of the server's answer to the sign-out.
     */
    @NotNull
    public Observable<Boolean> logout() {
        return authDataRepository.logout().doOnError(sessionChecker.get());
    }

    /**
     * The address that signs the user in to the partner site of consumerKey and then leads to
     * redirectUrl.
     */
    @NotNull
    public Observable<String> getSsoUrl(@NotNull String consumerKey, @Nullable String redirectUrl) {
        Intrinsics.checkNotNullParameter(consumerKey, "consumerKey");
        return authDataRepository.getSsoUrl(consumerKey, redirectUrl).doOnError(sessionChecker.get());
    }

    /**
     * Sends the code of the verification link for the account userId.
     */
    @NotNull
    public Observable<ActionResponse> verifyUser(@NotNull String userId, @NotNull String verificationCode) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        return authDataRepository.verifyUser(userId, verificationCode).doOnError(sessionChecker.get());
    }

    /**
     * Asks for a verification code at a new e-mail address or phone number of the account; the
     * answer names the identifier and its type for the OTP screen.
     */
    @NotNull
    public Observable<VerificationResponse> changeCredential(@NotNull String identifier, @NotNull SignUpCredentialType credentialType,
                                                             @NotNull String password) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(credentialType, "credentialType");
        Intrinsics.checkNotNullParameter(password, "password");
        ContactType identifierType = credentialType == SignUpCredentialType.PHONE ? ContactType.PHONE : ContactType.EMAIL;
        return authDataRepository.changeCredential(identifier, identifierType, password).doOnError(sessionChecker.get());
    }

    /**
     * Asks for a verification code at the account's own e-mail address or phone number; the answer
     * names it and its type for the OTP screen.
     */
    @NotNull
    public Observable<VerificationResponse> requestVerification() {
        return authDataRepository.requestVerification().doOnError(sessionChecker.get());
    }

    /** The sign-up and social log-in calls of AuthInteractor (the sign-up screen). */
    @NotNull
    public Observable<AuthResponse> signUp(@NotNull com.elbelia.core.data.model.form.SignUpPostForm form) {
        return authDataRepository.signUp(form).doOnError(sessionChecker.get());
    }

    @NotNull
    public Observable<AuthResponse> signUpWithFacebookForm(@NotNull com.elbelia.core.data.model.form.SignUpPostForm form, @NotNull String accessToken) {
        return authDataRepository.signUpWithFacebookForm(form, accessToken).doOnError(sessionChecker.get());
    }

    @NotNull
    public Observable<AuthResponse> signUpWithGoogleForm(@NotNull com.elbelia.core.data.model.form.SignUpPostForm form, @NotNull String idToken) {
        return authDataRepository.signUpWithGoogleForm(form, idToken).doOnError(sessionChecker.get());
    }

    @NotNull
    public Observable<AuthResponse> signUpWithFacebook(@NotNull String identifier, @NotNull String accessToken) {
        return authDataRepository.signUpWithFacebook(identifier, accessToken).doOnError(sessionChecker.get());
    }

    @NotNull
    public Observable<AuthResponse> signUpWithGoogle(@NotNull String identifier, @NotNull String idToken) {
        return authDataRepository.signUpWithGoogle(identifier, idToken).doOnError(sessionChecker.get());
    }

    @NotNull
    public Observable<LoginResponse> loginWithFacebook(@NotNull String accessToken) {
        return authDataRepository.loginWithFacebook(accessToken).doOnError(sessionChecker.get());
    }

    @NotNull
    public Observable<LoginResponse> loginWithGoogle(@NotNull String idToken) {
        return authDataRepository.loginWithGoogle(idToken).doOnError(sessionChecker.get());
    }

    /**
     * Sends a code that verifies the account (OtpUseCaseImpl, the sign-up OTP step); emits the OTP
     * status with the number of requests left.
     */
    @NotNull
    public io.reactivex.Observable<RecoveryMethodHolder> getOtpStatus() {
        return hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(authDataRepository.requestOtp())
                .doOnError(newSessionChecker.get());
    }

    /** Sends a code for the form's action; emits the OTP status with the number of requests left. */
    @NotNull
    public io.reactivex.Observable<RecoveryMethodHolder> requestOtp(@NotNull DisplayModel form) {
        return hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(authDataRepository.requestOtp(form))
                .doOnError(newSessionChecker.get());
    }

    /**
     * Confirms the account with the code that getOtpStatus sent.
     */
    @NotNull
    public io.reactivex.Observable<ActionResponse> verifySignUpWithOtp(@NotNull String otpCode) {
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        return hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(authDataRepository.verifyOtp(otpCode))
                .doOnError(newSessionChecker.get());
    }

    /**
     * Ends the account's sessions on the server (ClearSessionDialog runs it through
     * AuthenticationPresenter after a password reset), as an RxJava 2 Completable whose error goes
     * to newSessionChecker.
     */
    @NotNull
    public io.reactivex.Completable authenticate() {
        rx.Completable clearSessions = authDataRepository.clearSessions();
        return io.reactivex.Completable.create(emitter -> clearSessions.subscribe(emitter::onComplete, emitter::onError))
                .doOnError(newSessionChecker.get());
    }
}
