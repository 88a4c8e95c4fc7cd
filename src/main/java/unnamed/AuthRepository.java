/*
 * Declares the authentication operations as reactive streams: sign-in checks, email and phone
 * verification, login by credentials or token, sign-up, user updates, settings fetches, password
 * change and logout. Every method returns a non-null stream. All but getCognitoToken use the rx
 * package types, while getCognitoToken returns an io.reactivex.Observable, so combining it with
 * the others needs a conversion between the two libraries.
 */
package unnamed;

import com.elbelia.core.data.model.form.SignUpPostForm;
import com.elbelia.core.data.model.CognitoToken;

import rx.Completable;
import rx.Observable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AuthRepository {
    @NotNull
    Observable<Boolean> isSignedIn();

    @NotNull
    Observable<VerificationResponse> getCurrentUser();

    @NotNull
    Observable<LoginResponse> requestEmailVerification(@NotNull String email);

    @NotNull
    Observable<LoginResponse> requestPhoneVerification(@NotNull String phoneNumber);

    @NotNull
    Observable<LoginResponse> verifyCode(@NotNull String userId, @NotNull String code, @NotNull String channel);

    /**
     * Returns a Completable, so callers see only completion or an error, never a value.
     */
    @NotNull
    Completable logout();

    @NotNull
    Observable<AuthResponse> loginWithCredentials(@NotNull String username, @NotNull String password);

    @NotNull
    io.reactivex.Observable<CognitoToken> getCognitoToken();

    @NotNull
    Observable<AuthResponse> loginWithToken(@NotNull String provider, @NotNull String token);

    /**
     * type is the only parameter in this interface that may be null.
     */
    @NotNull
    Observable<String> getAccessToken(@NotNull String grantType, @Nullable String type);

    /**
     * signUp and signUpWithPhone take a captcha token alongside the form, while signUpGuest takes
     * only the form.
     */
    @NotNull
    Observable<AuthResponse> signUp(@NotNull SignUpPostForm form, @NotNull String captchaToken);

    @NotNull
    Observable<VerificationResponse> updateUser(@NotNull String uid, @NotNull ContactType form, @NotNull String username);

    @NotNull
    Observable<ActionResponse> fetchSettings(@NotNull String uid, @NotNull String settingType);

    @NotNull
    Observable<AuthResponse> signUpWithPhone(@NotNull SignUpPostForm form, @NotNull String captchaToken);

    @NotNull
    Observable<RecoveryMethodHolder> verifyRecaptcha(@NotNull DisplayModel displayModel);

    @NotNull
    Observable<ActionResponse> changePassword(@NotNull String username, @NotNull String password);

    @NotNull
    Observable<AuthResponse> signUpGuest(@NotNull SignUpPostForm form);
}
