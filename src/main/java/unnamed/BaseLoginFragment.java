/*
 * Base for login screens that offer Facebook and Google sign-in and hand each token they obtain to
 * a subclass through onFacebookTokenReceived or onGoogleTokenReceived. onCreate registers a
 * Facebook callback on the shared LoginManager. Depending on GoogleLoginMode.useAppAuth(), it then
 * sets up either an AppAuth AuthorizationService or a Google Sign-In client, and later Google
 * calls check the same flag to pick a path. startLogin launches the Google flow. onActivityResult
 * sends results that have RESULT_OK and request code 1040 to the Google handling, and every other
 * result to the Facebook CallbackManager. A non-cancelable progress dialog exists only between
 * onViewCreated and onDestroyView, and showLoading and hideLoading do nothing outside that window.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.elbelia.android.R;

import dagger.android.support.AndroidSupportInjection;
import java.util.Collection;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLoginFragment extends BaseFragment {
    /**
     * Created in onCreate by initFacebookSdk and unregistered from LoginManager in onDestroy; it
     * receives every activity result that the Google branch does not take.
     */
    private CallbackManager callbackManager;
    /**
     * Non-null only between onViewCreated and onDestroyView; showLoading and hideLoading skip the
     * call while it is null.
     */
    @Nullable
    private MaterialDialog loadingDialog;
    /**
     * Filled by AndroidSupportInjection.inject in onAttach.
     */
    @Inject
    public SessionStorage sessionSettings;
    /**
     * Set only when useAppAuth() is false at onCreate; reading it while unset throws an
     * uninitialized-property exception.
     */
    private GoogleSignInClient signInClient;

    @Inject
    public ThemeManager themeManager;
    /**
     * Set only in AppAuth mode; onDestroy disposes it when present.
     */
    private net.openid.appauth.AuthorizationService authService;

    /**
     * Success passes the raw token string to onFacebookTokenReceived, an error shows the exception
     * message, and a cancel is ignored.
     */
    private final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
        public FacebookLoginCallback() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(@NotNull FacebookException exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            // A detached fragment has nowhere to show the error, so the error is dropped.
            if (BaseLoginFragment.this.isDetached()) {
                return;
            }
            BaseLoginFragment baseLoginFragment = BaseLoginFragment.this;
            String message = exception.getMessage();
            Intrinsics.checkNotNull(message);
            BaseLoginFragment.access$showError(baseLoginFragment, message);
        }

        @Override
        public void onSuccess(@NotNull LoginResult loginResult) {
            Intrinsics.checkNotNullParameter(loginResult, "loginResult");
            BaseLoginFragment.this.onFacebookTokenReceived(loginResult.getAccessToken().getToken());
        }
    }

    /**
     * Static entry point that lets the inner callback and GoogleAuthErrorHandler call
     * showErrorMessage with the fragment as an explicit receiver.
     */
    public static final void access$showError(BaseLoginFragment baseLoginFragment, String str) {
        baseLoginFragment.showErrorMessage(str);
    }

    /**
     * Indeterminate spinner (progress(true, 0)) that the user cannot dismiss; requireActivity
     * means the fragment must be attached when this runs.
     */
    private final void createLoadingDialog() {
        this.loadingDialog = new MaterialDialog.Builder(requireActivity()).progress(true, 0).content(R.string.general_label_waiting).cancelable(false).build();
    }

    /**
     * Turns off automatic SDK init and event logging, creates a fresh CallbackManager and
     * registers FacebookLoginCallback on the singleton LoginManager; onDestroy removes that
     * registration.
     */
    private final void initFacebookSdk() {
        FacebookSdk.setAutoInitEnabled(false);
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
        CallbackManager manager = CallbackManager.Factory.create();
        this.callbackManager = manager;
        LoginManager loginManager = LoginManager.Companion.getInstance();
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
            manager = null;
        }
        loginManager.registerCallback(manager, new FacebookLoginCallback());
    }

    private final void initGoogleSignIn() {
        // Asks for an ID token for the web client id kept in resources, plus the email;
        // onActivityResult forwards that ID token.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        Intrinsics.checkNotNullExpressionValue(googleSignInOptions, "build(...)");
        GoogleSignInClient client = GoogleSignIn.getClient(requireActivity(), googleSignInOptions);
        Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
        this.signInClient = client;
    }

    /**
     * Failure listener for signOut, which reports the cannot-logout string; a successful sign-out
     * shows nothing.
     */
    private static final void onSignOutFailure(BaseLoginFragment fragment, Exception exception) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");
        fragment.showErrorMessage(fragment.getString(R.string.login_google_cannotlogout));
    }

    protected abstract void onFacebookTokenReceived(@NotNull String str);

    public abstract void onGoogleTokenReceived(@NotNull String str);

    protected final void facebookLogOut() {
        LoginManager.Companion.getInstance().logOut();
    }

    protected final void hideLoading() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * Asks for public_profile and email; the result comes back through onActivityResult to the
     * CallbackManager.
     */
    protected final void loginWithFacebook() {
        LoginManager.Companion.getInstance().logIn(this, (Collection) CollectionsKt.listOf(new String[]{"public_profile", "email"}));
    }

    protected final void showLoading() {
        MaterialDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Goes only through the Google Sign-In client, so it needs signInClient to have been created
     * in onCreate.
     */
    protected final void signOutGoogle() {
        GoogleSignInClient googleSignInClient = this.signInClient;
        if (googleSignInClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signInClient");
            googleSignInClient = null;
        }
        final BaseLoginFragment baseLoginFragment = this;
        googleSignInClient.signOut().addOnFailureListener(exception -> onSignOutFailure(baseLoginFragment, exception));
    }

    /**
     * AppAuth mode hands the flow to GoogleSignInHelper along with the night-mode flag. Otherwise
     * it starts the Sign-In intent with request code 1040, and onActivityResult checks for that
     * code in both modes.
     */
    protected final void startLogin() {
        if (GoogleLoginMode.useAppAuth()) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            net.openid.appauth.AuthorizationService service = this.authService;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authService");
                service = null;
            }
            GoogleSignInHelper.startSignIn(activity, service, getThemeManager().isNightModeActive());
            return;
        }
        GoogleSignInClient googleSignInClient = this.signInClient;
        if (googleSignInClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signInClient");
            googleSignInClient = null;
        }
        startActivityForResult(googleSignInClient.getSignInIntent(), 1040);
    }

    /**
     * Throws if injection has not run yet, that is, before onAttach.
     */
    @NotNull
    public final ThemeManager getThemeManager() {
        ThemeManager themeManager = this.themeManager;
        if (themeManager != null) {
            return themeManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("themeManager");
        return null;
    }

    /**
     * Example: with RESULT_OK, requestCode 1040, AppAuth off and an intent holding a successful
     * sign-in, the account's ID token goes to onGoogleTokenReceived. A null intent or a failed
     * result shows login_google_error_message instead. In AppAuth mode, a null intent is ignored
     * without a message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1040) {
            if (GoogleLoginMode.useAppAuth()) {
                if (data != null) {
                    // Parses the AppAuth response from the intent and passes it, with the service
                    // and error text, to GoogleSignInHelper, which reports back through the token
                    // and error function objects.
                    net.openid.appauth.AuthorizationResponse response = net.openid.appauth.AuthorizationResponse.fromIntent(data);
                    net.openid.appauth.AuthorizationService service = this.authService;
                    if (service == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authService");
                        service = null;
                    }
                    String string = getString(R.string.login_google_error_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    GoogleSignInHelper.handleSignInResponse(response, service, string, new GoogleTokenHandler(this), new GoogleAuthErrorHandler(this));
                    return;
                }
                return;
            }
            if (data == null) {
                String string2 = getString(R.string.login_google_error_message);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                showErrorMessage(string2);
                return;
            }
            GoogleSignInResult signInResultFromIntent = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (signInResultFromIntent != null && signInResultFromIntent.isSuccess()) {
                GoogleSignInAccount signInAccount = signInResultFromIntent.getSignInAccount();
                if (signInAccount == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                String idToken = signInAccount.getIdToken();
                Intrinsics.checkNotNull(idToken);
                onGoogleTokenReceived(idToken);
                return;
            }
            String string3 = getString(R.string.login_google_error_message);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            showErrorMessage(string3);
            return;
        }
        // Any other request code or result code reaches the Facebook CallbackManager.
        CallbackManager manager = this.callbackManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
            manager = null;
        }
        manager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so injected fields are already set when the base
        // class's onAttach runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * This check decides which of authService or signInClient exists for the fragment's lifetime;
     * later calls check useAppAuth() again and expect the same answer.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFacebookSdk();
        if (GoogleLoginMode.useAppAuth()) {
            this.authService = new net.openid.appauth.AuthorizationService(requireActivity());
        } else {
            initGoogleSignIn();
        }
    }

    /**
     * Unregistering stops the shared LoginManager from calling into this fragment after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        LoginManager loginManager = LoginManager.Companion.getInstance();
        CallbackManager manager = this.callbackManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
            manager = null;
        }
        loginManager.unregisterCallback(manager);
        net.openid.appauth.AuthorizationService service = this.authService;
        if (service != null) {
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authService");
                service = null;
            }
            service.dispose();
        }
        super.onDestroy();
    }

    /**
     * The dialog is dismissed and dropped together with the view, and the next onViewCreated
     * builds a new one.
     */
    @Override
    public void onDestroyView() {
        MaterialDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        this.loadingDialog = null;
        super.onDestroyView();
    }

    /**
     * The dialog is built once the view exists, so showLoading has an effect only from this point.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        createLoadingDialog();
    }
}
