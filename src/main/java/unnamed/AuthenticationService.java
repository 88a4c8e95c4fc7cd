package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;

/**
 * The signed-in user's session calls to the server: sign-out, the single sign-on address for a
 * partner site and the check of a verification code. Errors reach the subscriber as the API
 * raises them; what is stored locally is the caller's to update (LogoutPresenter clears the
 * session storage once the sign-out is confirmed).
 */
public class AuthenticationService {
    @NotNull
    private final AuthApi authenticationApi;
    @NotNull
    private final AuthApi2 signUpApi;

    @Inject
    public AuthenticationService(@NotNull AuthApi authenticationApi, @NotNull AuthApi2 signUpApi) {
        Intrinsics.checkNotNullParameter(authenticationApi, "authenticationApi");
        Intrinsics.checkNotNullParameter(signUpApi, "signUpApi");
        this.authenticationApi = authenticationApi;
        this.signUpApi = signUpApi;
    }

    /**
     * Ends the session on the server; emits true once the server has answered the sign-out.
     */
    @NotNull
    public Observable<Boolean> logout() {
        return authenticationApi.logout().map(response -> true);
    }

    /**
     * The address that signs the user in to the partner site of consumerKey and then leads to
     * redirectUrl.
     */
    @NotNull
    public Observable<String> getSsoUrl(@NotNull String consumerKey, @Nullable String redirectUrl) {
        Intrinsics.checkNotNullParameter(consumerKey, "consumerKey");
        return authenticationApi.getSsoAuthUrl(consumerKey, redirectUrl).map(SsoAuthUrlResponse::getUrl);
    }

    /**
     * Sends the code of the verification link for the account userId.
     */
    @NotNull
    public Observable<ActionResponse> verifyUser(@NotNull String userId, @NotNull String verificationCode) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        return signUpApi.verifyUser(userId, verificationCode, null);
    }
}
