/*
 * Runs an OAuth authorization-code sign-in against Google's endpoints with AppAuth and hands the
 * resulting ID token to a callback the caller supplies. startSignIn opens the authorization page
 * in a Custom Tab tinted to match the theme and launches it for an activity result. The caller
 * must then pass the AuthorizationResponse from that result to handleSignInResponse. That method
 * exchanges the code for tokens asynchronously. onAuthorizationCompleted then reports either the
 * ID token or the fixed failure message, and logs any exception text to Crashlytics.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elbelia.android.R;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoogleSignInHelper {
    @NotNull
    private static final AuthorizationServiceConfiguration serviceConfig;
    @NotNull
    private static final AuthorizationRequest authRequest;

    static {
        // The endpoints and a template request are built once per class load; each sign-in builds its own request from it.
        // The request uses the authorization-code response type.
        Uri authEndpoint = Uri.parse("https://accounts.google.com/o/oauth2/v2/auth");
        Uri tokenEndpoint = Uri.parse("https://www.googleapis.com/oauth2/v4/token");
        serviceConfig = new AuthorizationServiceConfiguration(authEndpoint, tokenEndpoint);
        Uri redirectUri = Uri.parse("com.example.forum:/oauth2redirect");
        // The openid scope is what makes the token response carry an ID token, and
        // onAuthorizationCompleted requires that token to report success.
        AuthorizationRequest request = new AuthorizationRequest.Builder(serviceConfig,
                "YOUR_CLIENT_ID.apps.googleusercontent.com", "code", redirectUri)
                .setScope("openid email").build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        authRequest = request;
    }

    public static final void startSignIn(@NotNull Activity activity, @NotNull AuthorizationService authService, boolean darkTheme) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(authService, "authService");
        // A dark theme tints the toolbar with the gray_700 resource, otherwise the platform white
        // is used. Either color is resolved from the activity's resources.
        int color = ContextCompat.getColor(activity, darkTheme ? R.color.gray_700 : android.R.color.white);
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setToolbarColor(color).build();
        Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
        // A fresh request is built from the template's client id, response type, redirect URI and
        // scope for each sign-in. Each attempt therefore gets its own state and code verifier,
        // which AppAuth generates in the builder.
        AuthorizationRequest request = new AuthorizationRequest.Builder(serviceConfig, authRequest.clientId,
                authRequest.responseType, authRequest.redirectUri).setScope(authRequest.scope).build();
        // The result arrives in the activity's onActivityResult with request code 1040, and the
        // activity has to match that code to recognise this flow.
        activity.startActivityForResult(authService.getAuthorizationRequestIntent(request, customTabsIntent), 1040);
    }

    public static final void handleSignInResponse(@Nullable AuthorizationResponse authorizationResponse, @NotNull AuthorizationService authService,
            @NotNull String googleSignInFailedMessage, @NotNull Function1<? super String, Unit> onSuccess,
            @NotNull Function1<? super String, Unit> showError) {
        Intrinsics.checkNotNullParameter(authService, "authService");
        Intrinsics.checkNotNullParameter(googleSignInFailedMessage, "googleSignInFailedMessage");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(showError, "showError");
        // A null response goes straight to showError with the failure message, and no token
        // request is made.
        if (authorizationResponse != null) {
            try {
                // The token exchange is asynchronous, so its callback can run after this method
                // returns. Only an exception thrown synchronously while building or sending the
                // request reaches the catch below.
                authService.performTokenRequest(authorizationResponse.createTokenExchangeRequest(), (tokenResponse, ex) -> onAuthorizationCompleted(onSuccess, showError, googleSignInFailedMessage, tokenResponse, ex));
            } catch (Exception e) {
                // The user sees only the fixed message, while the exception text goes to the
                // Crashlytics log.
                showError.invoke(googleSignInFailedMessage);
                FirebaseCrashlytics.getInstance().log("Sign-in with Google " + e.getMessage());
            }
        } else {
            showError.invoke(googleSignInFailedMessage);
        }
    }

    private static final void onAuthorizationCompleted(Function1 onSuccess, Function1 showError, String googleSignInFailedMessage,
            TokenResponse tokenResponse, AuthorizationException ex) {
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Intrinsics.checkNotNullParameter(showError, "$showError");
        Intrinsics.checkNotNullParameter(googleSignInFailedMessage, "$googleSignInFailedMessage");
        // Success needs a non-null ID token. A token response without one is treated as a failure
        // even when ex is null.
        if ((tokenResponse != null ? tokenResponse.idToken : null) != null) {
            String idToken = tokenResponse.idToken;
            Intrinsics.checkNotNull(idToken);
            onSuccess.invoke(idToken);
        } else {
            showError.invoke(googleSignInFailedMessage);
            // Only an exception's message is logged. A missing ID token with no exception shows
            // the error but logs nothing.
            if (ex != null) {
                FirebaseCrashlytics.getInstance().log("Sign-in with Google " + ex.getMessage());
            }
        }
    }
}
