package unnamed;

/**
 * Which Google sign-in flow BaseLoginFragment sets up: the AppAuth flow of GoogleSignInHelper or
 * Play services' GoogleSignIn client. GoogleSignInHelper's AppAuth request carries no client id
 * registered for this app (its client id and redirect are the "YOUR_CLIENT_ID" template), so Google
 * sign-in goes through the GoogleSignIn client with the web client id of the resources.
 */
public final class GoogleLoginMode {
    private GoogleLoginMode() {
    }

    public static boolean useAppAuth() {
        return false;
    }
}
