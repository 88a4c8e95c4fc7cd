/*
 * Implements AuthRepository by forwarding each call to one of four injected endpoint objects
 * (authenticationApi, signUpApi, otpApi, cognitoApi) and returning their reactive streams without
 * subscribing. Most network calls are composed with httpExceptionMapper's
 * observableErrorTransformer, so their failures pass through one shared transformer. Three
 * responses are instead mapped through the shared Function1 singletons LoggedInExtractor,
 * CognitoTokenMapper and ConsumerKeyExtractor. Arguments are null-checked before any call, and the
 * object keeps no state beyond its final dependencies.
 */
package unnamed;

import com.elbelia.core.data.model.form.SignUpPostForm;
import com.elbelia.core.data.model.CognitoToken;
import com.elbelia.core.enums.OtpAction;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import rx.Observable;
import rx.Completable;

public final class CloudAuthDataSource implements AuthRepository {
    @NotNull
    private final AuthApi authenticationApi;
    @NotNull
    private final UserSignUpApi signUpApi;
    @NotNull
    private final OtpApi otpApi;
    @NotNull
    private final CognitoTokenApi cognitoApi;
    /**
     * Supplies the transformer composed onto most observables here, so their errors pass through
     * it.
     */
    @NotNull
    private final ApiErrorTransformer httpExceptionMapper;

    @Inject
    public CloudAuthDataSource(@NotNull AuthApi authenticationApi, @NotNull UserSignUpApi signUpApi, @NotNull OtpApi otpApi, @NotNull CognitoTokenApi cognitoApi, @NotNull ApiErrorTransformer httpExceptionMapper) {
        // Every dependency is checked for null before any is stored, so a missing one fails at
        // construction.
        Intrinsics.checkNotNullParameter(authenticationApi, "authenticationApi");
        Intrinsics.checkNotNullParameter(signUpApi, "signUpApi");
        Intrinsics.checkNotNullParameter(otpApi, "otpApi");
        Intrinsics.checkNotNullParameter(cognitoApi, "cognitoApi");
        Intrinsics.checkNotNullParameter(httpExceptionMapper, "httpExceptionMapper");
        this.authenticationApi = authenticationApi;
        this.signUpApi = signUpApi;
        this.otpApi = otpApi;
        this.cognitoApi = cognitoApi;
        this.httpExceptionMapper = httpExceptionMapper;
    }

    @Override
    @NotNull
    public Observable<Boolean> isSignedIn() {
        // Calls authenticationApi.logout() and maps each LogoutResponse through LoggedInExtractor,
        // so the emitted Boolean is that response's isLoggedOut value; no error transformer is
        // applied.
        Observable clearSessions = this.authenticationApi.logout();
        final Function1 loggedInExtractor = LoggedInExtractor.INSTANCE;
        Observable<Boolean> map = clearSessions.map(obj -> (Boolean) loggedInExtractor.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @NotNull
    public io.reactivex.Observable<CognitoToken> getCognitoToken() {
        // Uses the io.reactivex Observable type rather than rx.Observable, unlike the other
        // methods; each token response becomes a CognitoToken through CognitoTokenMapper.
        io.reactivex.Observable fetchTokens = this.cognitoApi.fetchTokens();
        final Function1 cognitoTokenMapper = CognitoTokenMapper.INSTANCE;
        io.reactivex.Observable<CognitoToken> map = fetchTokens.map(obj -> (CognitoToken) cognitoTokenMapper.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @NotNull
    public Observable<String> getAccessToken(@NotNull String consumerKey, @Nullable String successCallback) {
        Intrinsics.checkNotNullParameter(consumerKey, "consumerKey");
        // successCallback may be null and is passed on as is; each SsoAuthUrlResponse is reduced
        // to its url by ConsumerKeyExtractor.
        Observable ssoAuthUrl = this.authenticationApi.getSsoAuthUrl(consumerKey, successCallback);
        final Function1 consumerKeyExtractor = ConsumerKeyExtractor.INSTANCE;
        Observable<String> map = ssoAuthUrl.map(obj -> (String) consumerKeyExtractor.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @NotNull
    public Observable<AuthResponse> signUpGuest(@NotNull SignUpPostForm form) {
        Intrinsics.checkNotNullParameter(form, "form");
        // Sends the form's username, password and identifier, with the error transformer composed
        // onto the result.
        Observable<AuthResponse> authResponse = this.signUpApi.signUpUser(form.getUsername(), form.getPassword(), form.getIdentifier()).compose(this.httpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(authResponse, "compose(...)");
        return authResponse;
    }

    @Override
    @NotNull
    public Observable<ActionResponse> fetchSettings(@NotNull String userId, @NotNull String verificationCode) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        // Kotlin default-argument helper: mask 4 makes the value passed as null take its default
        // while verificationCode is sent. The result is returned without composing the error
        // transformer here.
        return UserSignUpApi.Defaults.verifyUser(this.signUpApi, userId, verificationCode, null, 4, null);
    }

    @Override
    @NotNull
    public Observable<VerificationResponse> updateUser(@NotNull String identifier, @NotNull ContactType identifierType, @NotNull String password) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(identifierType, "identifierType");
        Intrinsics.checkNotNullParameter(password, "password");
        // The ContactType is turned into a code by ContactTypeMapper before the call.
        Observable<VerificationResponse> currentUser = this.signUpApi.submitIdentifier(identifier, ContactTypeMapper.INSTANCE.codeFromType(identifierType), password).compose(this.httpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(currentUser, "compose(...)");
        return currentUser;
    }

    @Override
    @NotNull
    public Observable<LoginResponse> verifyCode(@NotNull String usernameOrEmail, @NotNull String password, @NotNull String uniqueDeviceId) {
        Intrinsics.checkNotNullParameter(usernameOrEmail, "usernameOrEmail");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(uniqueDeviceId, "uniqueDeviceId");
        // Passes the three strings to authenticationApi.login and composes the error transformer.
        Observable<LoginResponse> loginWithFacebook = this.authenticationApi.login(usernameOrEmail, password, uniqueDeviceId).compose(this.httpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(loginWithFacebook, "compose(...)");
        return loginWithFacebook;
    }

    @Override
    @NotNull
    public Observable<ActionResponse> changePassword(@NotNull String userId, @NotNull String otpCode) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        // Mirrors fetchSettings: mask 2 lets the slot passed as null take its default, so otpCode
        // is sent alongside userId.
        return UserSignUpApi.Defaults.verifyUser(this.signUpApi, userId, null, otpCode, 2, null);
    }

    @Override
    @NotNull
    public Observable<AuthResponse> signUp(@NotNull SignUpPostForm form, @NotNull String idToken) {
        Intrinsics.checkNotNullParameter(form, "form");
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        // Sends the same form fields as signUpGuest plus idToken, through signUpWithGoogle.
        Observable<AuthResponse> authResponse = this.signUpApi.signUpWithGoogle(form.getUsername(), form.getPassword(), form.getIdentifier(), idToken).compose(this.httpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(authResponse, "compose(...)");
        return authResponse;
    }

    @Override
    @NotNull
    public Observable<AuthResponse> loginWithToken(@NotNull String identifier, @NotNull String accessToken) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // Only identifier and accessToken go out; no form fields are involved.
        Observable<AuthResponse> authResponse = this.signUpApi.signUpWithFacebookToken(identifier, accessToken).compose(this.httpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(authResponse, "compose(...)");
        return authResponse;
    }

    @Override
    @NotNull
    public Observable<VerificationResponse> getCurrentUser() {
        // Takes no arguments and calls requestVerifications, with the error transformer composed.
        Observable<VerificationResponse> requestVerifications = this.signUpApi.requestVerifications().compose(this.httpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(requestVerifications, "compose(...)");
        return requestVerifications;
    }

    @Override
    @NotNull
    public Observable<AuthResponse> signUpWithPhone(@NotNull SignUpPostForm form, @NotNull String accessToken) {
        Intrinsics.checkNotNullParameter(form, "form");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // Same shape as signUp, with accessToken passed to a separate sign-up endpoint.
        Observable<AuthResponse> authResponse = this.signUpApi.signUpWithFacebook(form.getUsername(), form.getPassword(), form.getIdentifier(), accessToken).compose(this.httpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(authResponse, "compose(...)");
        return authResponse;
    }

    @Override
    @NotNull
    public Completable logout() {
        // Returns authenticationApi.clearSessions() directly, with no error transformer.
        return this.authenticationApi.clearSessions();
    }

    @Override
    @NotNull
    public Observable<RecoveryMethodHolder> verifyRecaptcha(@NotNull DisplayModel otpPostForm) {
        Intrinsics.checkNotNullParameter(otpPostForm, "otpPostForm");
        // USER and PHONE actions also send getName() as the phone value; every other action sends
        // only its action string.
        if (otpPostForm.getItem() == OtpAction.USER || otpPostForm.getItem() == OtpAction.PHONE) {
            OtpApi otpApi = this.otpApi;
            String action = otpPostForm.getItem().getAction();
            Intrinsics.checkNotNullExpressionValue(action, "getAction(...)");
            String phone = otpPostForm.getName();
            Intrinsics.checkNotNullExpressionValue(phone, "getPhone(...)");
            return otpApi.requestPhoneOtp(action, phone);
        }
        OtpApi otpApi = this.otpApi;
        String action = otpPostForm.getItem().getAction();
        Intrinsics.checkNotNullExpressionValue(action, "getAction(...)");
        return otpApi.requestOtp(action);
    }

    @Override
    @NotNull
    public Observable<LoginResponse> requestPhoneVerification(@NotNull String idToken) {
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        // idToken is passed alone to loginWithGoogle, and errors go through the transformer.
        Observable<LoginResponse> loginWithGoogle = this.authenticationApi.loginWithGoogle(idToken).compose(this.httpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(loginWithGoogle, "compose(...)");
        return loginWithGoogle;
    }

    @Override
    @NotNull
    public Observable<AuthResponse> loginWithCredentials(@NotNull String identifier, @NotNull String idToken) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        // identifier and idToken go to signUpWithGoogleToken, with the transformer composed.
        Observable<AuthResponse> authResponse = this.signUpApi.signUpWithGoogleToken(identifier, idToken).compose(this.httpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(authResponse, "compose(...)");
        return authResponse;
    }

    @Override
    @NotNull
    public Observable<LoginResponse> requestEmailVerification(@NotNull String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // accessToken alone goes to loginWithFacebook, with the transformer composed.
        Observable<LoginResponse> loginWithFacebook = this.authenticationApi.loginWithFacebook(accessToken).compose(this.httpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(loginWithFacebook, "compose(...)");
        return loginWithFacebook;
    }
}
