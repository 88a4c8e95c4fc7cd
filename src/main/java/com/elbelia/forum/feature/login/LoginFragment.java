/*
 * Runs the login screen: it checks the username-or-e-mail and password fields, then sends
 * credentials or Facebook and Google tokens to an injected LoginPresenter, and it shows progress,
 * errors and analytics. The presenter answers through the inner LoginViewImpl, which is attached
 * in onViewCreated and detached in onDestroyView. LoginViewImpl passes navigation and loading
 * state on to the host through LoginListener. Third-party sign-in data comes from the fragment
 * arguments or the saved state and is held by the presenter. The field group outlives each view:
 * its rules and listener are rebuilt for every view, and the ids of its active fields travel
 * through saved state so validation can be reapplied after recreation.
 */
package com.elbelia.forum.feature.login;

import kotlin.text.StringsKt;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.feature.socialnetworks.SocialNetworksAuthenticationInfo;
import com.elbelia.forum.worker.GetUserWorker;
import com.elbelia.forum.worker.GptSignUpWorker;
import com.elbelia.forum.worker.ListenSSENotificationWorker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewExtensions;
import unnamed.KeyboardUtils;
import unnamed.AnalyticsTracker;
import androidx.work.ExistingWorkPolicy;
import unnamed.LoginTracker;
import unnamed.Validateable;
import unnamed.FragmentLoginBinding;
import unnamed.ValidationListener;
import kotlin.TuplesKt;
import unnamed.SignInEventMethod;
import unnamed.DateUtils;
import com.elbelia.core.data.model.SocialNetworkingService;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.BackoffPolicy;
import kotlin.Unit;
import unnamed.BaseLoginFragment;
import unnamed.UserData;
import unnamed.ValidationResult;
import unnamed.TextInputValidateable;
import unnamed.ClickListenerBase;
import com.afollestad.materialdialogs.DialogAction;
import unnamed.ValidationTextWatcher;
import com.elbelia.core.enums.SignUpCredentialType;
import unnamed.FieldGroupValidateable;
import dagger.android.support.AndroidSupportInjection;
import unnamed.NotEmptyRule;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.StackingBehavior;
import kotlin.Pair;
import unnamed.GoogleLoginMode;

/**
 * Lifecycle order carries the setup. Injection happens in onAttach; social info and the field
 * group in onCreate; the binding in onCreateView. Listeners, dialogs, rules and the presenter view
 * are set in onViewCreated, and onDestroyView and onDetach tear them down.
 */
public final class LoginFragment extends BaseLoginFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    @Inject
    public LoginTracker analyticsTracker;

    @Inject
    public LoginPresenter presenter;
    /**
     * Created in onCreate and kept for the fragment's lifetime, so it is set in every later
     * callback. The lateinit checks against it below throw UninitializedPropertyAccessException
     * rather than carry on with null.
     */
    private FieldGroupValidateable fieldGroupValidateable;
    /**
     * Holds the host context cast in onAttach and is null after onDetach. Each forwarding call
     * runs checkNotNull on it, so a forward after detach throws.
     */
    @Nullable
    private LoginListener listener;
    @Nullable
    private MaterialDialog loginProgressDialog;
    /**
     * Built in onViewCreated and shared by the blocked-account callbacks. showBlockedMessage sets
     * its title and showBlockedUntil sets its content and shows it, so a title appears only if
     * showBlockedMessage ran first on this builder.
     */
    private MaterialDialog.Builder positiveDialogBuilder;
    @Nullable
    private MaterialDialog signUpProgressDialog;
    /**
     * Holds the ids of the group's active fields, captured in onDestroyView, restored in
     * onViewStateRestored or cached by onSaveInstanceState. When it is null, onSaveInstanceState
     * reads the ids fresh from the group; hideError and onDestroy reset it to null.
     */
    @Nullable
    private ArrayList<Integer> validatedFieldIds;

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    @Nullable
    private FragmentLoginBinding binding;

    /**
     * The bundle passed to onCreate, kept for trackScreenView in onResume. It is null on first
     * creation and non-null when the fragment is recreated.
     */
    @Nullable
    private Bundle savedState;




    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the third-party data, which may be null, under the argument key that onCreate
         * reads when there is no saved state.
         */
        @NotNull
        public final LoginFragment newInstance(@Nullable SocialNetworksAuthenticationInfo socialNetworksAuthenticationInfo) {
            LoginFragment loginFragment = new LoginFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ARGUMENT_THIRD_PARTY_DATA", socialNetworksAuthenticationInfo);
            loginFragment.setArguments(bundle);
            return loginFragment;
        }
    }

    /**
     * The host context must implement this, since onAttach casts the context to it. LoginViewImpl
     * and the click handlers pass presenter and user events on to these callbacks.
     */
    public interface LoginListener {
        void onForgotPasswordRequested();

        void onLoadingStateChanged(boolean z);

        void onLoginStarted();

        void onRetryDelayChanged(long j);

        void onThirdPartyDataChanged(@Nullable SocialNetworksAuthenticationInfo socialNetworksAuthenticationInfo);
    }

    /**
     * Turns the presenter's view callbacks into calls on this fragment. A new instance is attached
     * in each onViewCreated and the presenter gets null in onDestroyView, so these callbacks reach
     * the binding only while a view exists.
     */
    private final class LoginViewImpl implements LoginPresenter.LoginView {
        public LoginViewImpl() {
        }

        /**
         * The dialog and action arguments are checked and ignored; only the captured action runs.
         */
        private static final void showRegistrationConfirmation$lambda$0(Function0 loginAction, MaterialDialog dialog, DialogAction action) {
            Intrinsics.checkNotNullParameter(loginAction, "$loginAction");
            Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(action, "<anonymous parameter 1>");
            loginAction.invoke();
        }

        private static final void showRegistrationConfirmation$lambda$1(Function0 signUpAction, MaterialDialog dialog, DialogAction action) {
            Intrinsics.checkNotNullParameter(signUpAction, "$signUpAction");
            Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(action, "<anonymous parameter 1>");
            signUpAction.invoke();
        }

        @Override
        public void navigateToSignUp(@Nullable SocialNetworksAuthenticationInfo socialNetworksAuthenticationInfo) {
            // Gives the host the presenter's third-party data for sign-up; openSignUp sends null
            // instead.
            LoginListener listener = LoginFragment.this.listener;
            Intrinsics.checkNotNull(listener);
            listener.onThirdPartyDataChanged(socialNetworksAuthenticationInfo);
        }

        @Override
        public void showConfirmation(@NotNull final Function0<Unit> loginAction, @NotNull final Function0<Unit> signUpAction) {
            Intrinsics.checkNotNullParameter(loginAction, "loginAction");
            Intrinsics.checkNotNullParameter(signUpAction, "signUpAction");
            // The dialog cannot be cancelled, so it closes only through one of its two stacked
            // buttons: positive runs loginAction and negative runs signUpAction.
            new MaterialDialog.Builder(LoginFragment.this.requireActivity()).cancelable(false).title(R.string.registration_confirmation_title).content(R.string.registration_confirmation_content).stackingBehavior(StackingBehavior.ALWAYS).buttonsGravity(GravityEnum.END).positiveText(R.string.login_title)
                    .onPositive((dialog, action) -> showRegistrationConfirmation$lambda$0(loginAction, dialog, action))
                    .negativeText(R.string.login_dialog_emailused_button_signupdifferentemail)
                    .onNegative((dialog, action) -> showRegistrationConfirmation$lambda$1(signUpAction, dialog, action)).show();
        }

        @Override
        public void hideProgress() {
            LoginFragment.this.hideSignUpProgress();
        }

        @Override
        public void showError(@NotNull String errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            LoginFragment.this.showErrorMessage(errorMessage);
        }

        public void onLoginFailed() {
            LoginFragment.this.getAnalyticsTracker().trackLoginFailure();
        }

        public void startSseListener() {
            LoginFragment.this.enqueueListenSseWorker();
        }

        public void onRetryDelayChanged(long delay) {
            LoginListener listener = LoginFragment.this.listener;
            Intrinsics.checkNotNull(listener);
            listener.onRetryDelayChanged(delay);
        }

        public void onLoginStarted() {
            LoginListener listener = LoginFragment.this.listener;
            Intrinsics.checkNotNull(listener);
            listener.onLoginStarted();
        }

        public void trackSignUp(@Nullable SocialNetworkingService socialNetwork, @NotNull SignUpCredentialType credentialType) {
            String string;
            Intrinsics.checkNotNullParameter(credentialType, "credentialType");
            // Social sign-ups use fixed labels. Any enum constant other than FACEBOOK and GOOGLE
            // falls to the default branch and throws NoWhenBranchMatchedException.
            if (socialNetwork != null) {
                switch (socialNetwork) {
                    case FACEBOOK:
                        string = "facebook";
                        break;
                    case GOOGLE:
                        string = "google";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                // With no social network the label comes from resources: credentialType EMAIL
                // gives the signup_ga_label_email text, and every other type gives the phone
                // label.
                if (credentialType == SignUpCredentialType.EMAIL) {
                    string = LoginFragment.this.getString(R.string.signup_ga_label_email);
                } else {
                    string = LoginFragment.this.getString(R.string.signup_ga_label_phone);
                }
                Intrinsics.checkNotNull(string);
            }
            AnalyticsTracker analyticsTracker = LoginFragment.this.getGaTracker();
            String string2 = LoginFragment.this.getString(R.string.signup_ga_event);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = LoginFragment.this.getString(R.string.signup_ga_action);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // Event, action and label are passed; the other event fields keep their defaults.
            analyticsTracker.trackEvent(string2, string3, string);
        }

        @Override
        public void showLoading() {
            LoginFragment.this.showSignUpProgress();
        }

        @Override
        public void showSocialLoading(@NotNull SocialNetworkingService socialNetworkingService) {
            Pair pair;
            Intrinsics.checkNotNullParameter(socialNetworkingService, "socialNetworkingService");
            // Shows nothing on screen. It records a third-party login: the GA login event goes out
            // with the network's label (GOOGLE gives "google"), and the matching SignInEventMethod
            // is reported as a login success.
            String string = LoginFragment.this.getString(R.string.login_ga_action_thirdparty);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            switch (socialNetworkingService) {
                case FACEBOOK:
                    pair = TuplesKt.to("facebook", SignInEventMethod.FACEBOOK);
                    break;
                case GOOGLE:
                    pair = TuplesKt.to("google", SignInEventMethod.GOOGLE);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String label = (String) pair.component1();
            SignInEventMethod loginMethod = (SignInEventMethod) pair.component2();
            AnalyticsTracker analyticsTracker = LoginFragment.this.getGaTracker();
            String string2 = LoginFragment.this.getString(R.string.login_ga_event);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            analyticsTracker.trackEvent(string2, string, label);
            LoginFragment.this.getAnalyticsTracker().trackLoginSuccess(loginMethod);
        }

        @Override
        public void setRememberMe(boolean rememberMe) {
            // Sends the plain login GA event and reports a login success with ELBELIA as the
            // method.
            AnalyticsTracker analyticsTracker = LoginFragment.this.getGaTracker();
            String string = LoginFragment.this.getString(R.string.login_ga_event);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = LoginFragment.this.getString(R.string.login_ga_action);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // The label also takes its default, so only event and action are sent.
            analyticsTracker.trackEvent(string, string2);
            LoginFragment.this.getAnalyticsTracker().trackLoginSuccess(SignInEventMethod.ELBELIA);
        }

        @Override
        public void dismissLoading() {
            LoginFragment.this.hideLoginProgress();
        }

        @Override
        public void saveUserId(@NotNull String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            // Crashlytics attaches this id to the app's later crash reports.
            FirebaseCrashlytics.getInstance().setUserId(userId);
        }

        @Override
        public void showLoginLoading() {
            LoginFragment.this.showLoginProgress();
        }

        @Override
        public void showUsername(@Nullable String username) {
            // TextView.setText(null) shows empty text, so a null username empties the field.
            LoginFragment.this.getBinding().etUsernameOrEmail.setText(username);
            CharSequence text = LoginFragment.this.getBinding().etPassword.getText();
            // Clear any previously typed password
            if (text != null && text.length() != 0) {
                LoginFragment.this.getBinding().etPassword.setText("");
            }
        }

        /**
         * The host closes on the login broadcast that the presenter sends before this; the user's
         * data and the notification listener start from here.
         */
        @Override
        public void navigateToHome() {
            enqueueUserWorkers();
            startSseListener();
        }

        /**
         * A social sign-up registers the account's e-mail (LoginPresenter.buildSocialAuthRequest).
         */
        @Override
        public void showRegisterSuccess(@Nullable SocialNetworkingService socialNetwork, @NotNull UserData userResponse) {
            trackSignUp(socialNetwork, SignUpCredentialType.EMAIL);
        }

        public void enqueueUserWorkers() {
            // GetUserWorker is enqueued without a unique name, so each call adds a new request.
            // GptSignUp is unique work with KEEP, so a new request is dropped while one is still
            // enqueued or running.
            WorkManager.getInstance(LoginFragment.this.requireContext()).enqueue(new OneTimeWorkRequest.Builder(GetUserWorker.class).build());
            WorkManager.getInstance(LoginFragment.this.requireContext()).enqueueUniqueWork("GptSignUp", ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(GptSignUpWorker.class).build());
        }

        @Override
        public void clearErrors() {
            // Clears shown errors by refreshing the field group created in onCreate.
            LoginFragment.this.fieldGroupValidateable.refresh();
        }

        @Override
        public void hideError() {
            // With the cached ids gone, the next onSaveInstanceState reads the active ids from the
            // group again.
            LoginFragment.this.validatedFieldIds = null;
        }

        @Override
        public void showBlockedMessage() {
            LoginFragment.this.positiveDialogBuilder.title(R.string.login_blocked_title);
        }

        @Override
        public void showBlockedUntil(long blockedUntil) {
            // blockedUntil is read as seconds: DateUtils formats it with TimeUnit.SECONDS into the
            // login_blocked_until_format string. show() then builds the dialog with whatever title
            // the shared builder already holds.
            LoginFragment.this.positiveDialogBuilder.content(LoginFragment.this.getString(R.string.login_blocked_until_format, DateUtils.formatDate(blockedUntil, TimeUnit.SECONDS))).show();
        }

        /** The username field is left to the social account's e-mail, which refreshSocialInfo fills in. */
        @Override
        public void setSocialLoginPrompt(boolean includeSocialLogin) {
            if (includeSocialLogin) {
                LoginFragment.this.getPresenter().refreshSocialInfo();
            }
        }

        @Override
        public void onLoginCompleted() {
            LoginFragment.this.getAnalyticsTracker().trackSignUpSuccess();
        }

        public void onLoadingStateChanged(boolean isLoading) {
            LoginListener listener = LoginFragment.this.listener;
            Intrinsics.checkNotNull(listener);
            listener.onLoadingStateChanged(isLoading);
        }
    }

    private final TextInputValidateable createFieldRule(TextInputLayout textInputLayout, String str) {
        // The validateable takes the layout's view id, so the ids saved in the bundle name the
        // same fields after recreation.
        TextInputValidateable validateable = new TextInputValidateable(textInputLayout, false);
        validateable.setId(textInputLayout.getId());
        // The empty-field message has the field label formatted into
        // general_error_format_emptyfield; for example, the password field uses the label_password
        // text.
        validateable.addRule(new NotEmptyRule(getString(R.string.general_error_format_emptyfield, str)));
        TextView editText = textInputLayout.getEditText();
        // A layout with no EditText cannot be watched, so this fails at once with
        // IllegalStateException.
        if (editText == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // The watcher wraps the validateable, which ties the field's text changes to this rule.
        editText.addTextChangedListener(new ValidationTextWatcher(validateable));
        return validateable;
    }

    private final TextInputValidateable createPasswordRule() {
        TextInputLayout tilPassword = getBinding().tilPassword;
        Intrinsics.checkNotNullExpressionValue(tilPassword, "tilPassword");
        String string = getString(R.string.label_password);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return createFieldRule(tilPassword, string);
    }

    private final TextInputValidateable createUsernameRule() {
        TextInputLayout tilUsernameOrEmail = getBinding().tilUsernameOrEmail;
        Intrinsics.checkNotNullExpressionValue(tilUsernameOrEmail, "tilUsernameOrEmail");
        String string = getString(R.string.login_field_username_or_email);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return createFieldRule(tilUsernameOrEmail, string);
    }

    private final void createFieldGroup() {
        // The group carries the generic empty-field message and the ALWAYS_USE_SELF mode.
        // submitLogin shows whatever message validate() returns.
        this.fieldGroupValidateable = new FieldGroupValidateable(getString(R.string.general_error_emptyfield), FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    private final void createPositiveDialogBuilder() {
        // Only the OK button is set here. Title and content are added per use by the
        // blocked-account callbacks.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireActivity()).positiveText(R.string.button_ok);
        Intrinsics.checkNotNullExpressionValue(builder, "positiveText(...)");
        this.positiveDialogBuilder = builder;
    }

    private final void createProgressDialogs() {
        // Both dialogs are indeterminate via progress(true, 0). The login one cannot be cancelled;
        // the sign-up one keeps the builder's default. They are rebuilt for each view, reused by
        // the show and hide calls, and dismissed in onDestroyView.
        this.loginProgressDialog = new MaterialDialog.Builder(requireActivity()).progress(true, 0).content(R.string.login_label_progress).cancelable(false).build();
        this.signUpProgressDialog = new MaterialDialog.Builder(requireActivity()).progress(true, 0).content(R.string.signup_progress_message).build();
    }

    private final void enqueueListenSseWorker() {
        // Unique work with KEEP leaves an already queued or running listener in place on repeated
        // logins. LINEAR backoff with 30 seconds makes retries wait 30, 60, 90 seconds and so on,
        // growing by 30 each attempt.
        WorkManager.getInstance(requireActivity()).enqueueUniqueWork("ListenSSENotification", ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(ListenSSENotificationWorker.class).setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS).build());
    }

    private final FragmentLoginBinding getBinding() {
        FragmentLoginBinding fragmentLoginBinding = this.binding;
        // Throws NullPointerException outside the view lifecycle, so any use after onDestroyView
        // fails at once instead of touching a stale view.
        Intrinsics.checkNotNull(fragmentLoginBinding);
        return fragmentLoginBinding;
    }

    /**
     * The view, action id and key event are ignored, so any IME action or Enter key from the
     * password field submits.
     */
    private static final boolean handleEditorAction$lambda$0(LoginFragment loginFragment, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        return loginFragment.onEditorActionSubmit();
    }

    private final void hideLoginProgress() {
        // hide keeps the dialog for reuse. The field is null before onViewCreated and after
        // onDestroyView, and then the call does nothing.
        Dialog dialog = this.loginProgressDialog;
        if (dialog != null) {
            dialog.hide();
        }
    }

    private final void hideSignUpProgress() {
        Dialog dialog = this.signUpProgressDialog;
        if (dialog != null) {
            dialog.hide();
        }
    }

    private final void onForgotPasswordClicked() {
        AnalyticsTracker analyticsTracker = getGaTracker();
        String string = getString(R.string.login_ga_event);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.login_ga_action_forgotpassword);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The forgot-password event is sent before the host callback runs.
        analyticsTracker.trackEvent(string, string2);
        LoginListener listener = this.listener;
        Intrinsics.checkNotNull(listener);
        listener.onForgotPasswordRequested();
    }

    private final void openSignUp() {
        LoginListener listener = this.listener;
        Intrinsics.checkNotNull(listener);
        // Passes no third-party data, unlike navigateToSignUp.
        listener.onThirdPartyDataChanged(null);
    }

    private final boolean onEditorActionSubmit() {
        submitLogin();
        // Returning true marks the editor action as handled.
        return true;
    }

    private final void resetFieldValidation() {
        FieldGroupValidateable fieldGroup = this.fieldGroupValidateable;
        FieldGroupValidateable fieldGroup2 = null;
        if (fieldGroup == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached; the same pattern guards the group in the other methods.
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            fieldGroup = null;
        }
        // Listeners are removed first and then the group is cleared. The next setupFieldValidation
        // then adds its listener and rules to an emptied group rather than beside ones bound to
        // the destroyed views.
        fieldGroup.clearListeners();
        FieldGroupValidateable fieldGroup3 = this.fieldGroupValidateable;
        if (fieldGroup3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
        } else {
            fieldGroup2 = fieldGroup3;
        }
        fieldGroup2.clear();
    }

    private final void setupFieldValidation() {
        FieldGroupValidateable fieldGroup = this.fieldGroupValidateable;
        if (fieldGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            fieldGroup = null;
        }
        // Both callbacks set the login button's enabled state from the group result:
        // onListenerAdded for the state at registration, and onValidationChanged after each
        // change.
        fieldGroup.addListener(new ValidationListener() {
            @Override
            public void onValidationChanged(@NotNull Validateable validateable, @Nullable ValidationResult previousResult, @Nullable ValidationResult result) {
                Intrinsics.checkNotNullParameter(validateable, "validateable");
                LoginFragment.this.getBinding().btnLogin.setEnabled(ValidationResult.isValidResult(result));
            }

            @Override
            public void onListenerAdded(@NotNull Validateable validateable, @Nullable ValidationResult result) {
                Intrinsics.checkNotNullParameter(validateable, "validateable");
                LoginFragment.this.getBinding().btnLogin.setEnabled(ValidationResult.isValidResult(result));
            }
        });
        // The username rule is added before the password rule, and each is built against the
        // current binding.
        fieldGroup.addRule(createUsernameRule());
        fieldGroup.addRule(createPasswordRule());
    }

    private final void showLoginProgress() {
        MaterialDialog materialDialog = this.loginProgressDialog;
        if (materialDialog != null) {
            materialDialog.show();
        }
    }

    private final void showSignUpProgress() {
        MaterialDialog materialDialog = this.signUpProgressDialog;
        if (materialDialog != null) {
            materialDialog.show();
        }
    }

    private final void submitLogin() {
        // The keyboard is hidden on every submit, whether or not validation passes.
        KeyboardUtils.hideKeyboard(getActivity());
        FieldGroupValidateable fieldGroup = this.fieldGroupValidateable;
        if (fieldGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            fieldGroup = null;
        }
        ValidationResult validate = fieldGroup.validate();
        if (validate.isValid()) {
            String obj = StringsKt.trim(getBinding().etUsernameOrEmail.getText().toString()).toString();
            String valueOf = String.valueOf(getBinding().etPassword.getText());
            boolean matches = Patterns.EMAIL_ADDRESS.matcher(obj).matches();
            LoginPresenter presenter = getPresenter();
            // The device id from KeyboardUtils is sent along with the credentials.
            String deviceId = KeyboardUtils.getUniqueDeviceId(getActivity());
            Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
            presenter.loginWithEmail(obj, valueOf, deviceId, matches);
            return;
        }
        String message = validate.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        // On failure nothing is sent to the presenter; the group's message is shown instead.
        showMessage(message);
    }

    @Override
    protected void onFacebookTokenReceived(@NotNull String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // The Facebook access token goes straight to the presenter; nothing is checked here beyond
        // non-null.
        getPresenter().loginWithFacebook(accessToken);
    }

    @Override
    public void onGoogleTokenReceived(@NotNull String idToken) {
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        // The Google id token goes straight to the presenter, as with Facebook.
        getPresenter().loginWithGoogle(idToken);
    }

    public final void handleSocialNetworksAuthentication(@Nullable SocialNetworksAuthenticationInfo socialNetworksAuthenticationInfo) {
        // The info is set before refreshSocialInfo, so the refresh works on the new data.
        getPresenter().setSocialInfo(socialNetworksAuthenticationInfo);
        getPresenter().refreshSocialInfo();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // dagger-android requires fragments to be injected before super.onAttach. This way the
        // presenter and tracker exist before any later lifecycle code runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // A host that does not implement LoginListener fails here with ClassCastException.
        this.listener = (LoginListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        LoginPresenter presenter = getPresenter();
        SocialNetworksAuthenticationInfo socialNetworksAuthenticationInfo = null;
        // A saved bundle takes priority over the arguments. After recreation, the info saved by
        // onSaveInstanceState comes back; on first creation, newInstance's argument is used.
        if (bundle != null) {
            socialNetworksAuthenticationInfo = (SocialNetworksAuthenticationInfo) bundle.getParcelable("BUNDLE_THIRD_PARTY_DATA");
        } else {
            socialNetworksAuthenticationInfo = (SocialNetworksAuthenticationInfo) requireArguments().getParcelable("ARGUMENT_THIRD_PARTY_DATA");
        }
        presenter.setSocialInfo(socialNetworksAuthenticationInfo);
        // The group is made here rather than with the view so it survives view recreation; only
        // its rules are rebuilt per view.
        createFieldGroup();
        this.savedState = bundle;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is not attached to the container; the fragment manager adds the returned view.
        this.binding = FragmentLoginBinding.inflate(inflater, viewGroup, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached in onDestroyView, matching the attach in onViewCreated.
        this.validatedFieldIds = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching first keeps presenter callbacks from reaching the binding while it is torn
        // down.
        getPresenter().attachView(null);
        FieldGroupValidateable fieldGroup = this.fieldGroupValidateable;
        if (fieldGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
            fieldGroup = null;
        }
        // The active ids must be captured before resetFieldValidation empties the group.
        // onSaveInstanceState may run after the view is gone and would otherwise find no ids.
        this.validatedFieldIds = new ArrayList<>((Collection<? extends Integer>) fieldGroup.getActiveIds());
        resetFieldValidation();
        // Listeners are cleared while the binding is still set, since getBinding throws once
        // binding is null.
        getBinding().etPassword.setOnEditorActionListener(null);
        TextView txtForgotPassword = getBinding().txtForgotPassword;
        Intrinsics.checkNotNullExpressionValue(txtForgotPassword, "txtForgotPassword");
        ViewExtensions.setOnSingleClickListener(txtForgotPassword, null);
        Button btnSignUp = getBinding().btnSignUp;
        Intrinsics.checkNotNullExpressionValue(btnSignUp, "btnSignUp");
        ViewExtensions.setOnSingleClickListener(btnSignUp, null);
        Button btnLogin = getBinding().btnLogin;
        Intrinsics.checkNotNullExpressionValue(btnLogin, "btnLogin");
        ViewExtensions.setOnSingleClickListener(btnLogin, null);
        ImageButton btnLoginFacebook = getBinding().btnLoginFacebook;
        Intrinsics.checkNotNullExpressionValue(btnLoginFacebook, "btnLoginFacebook");
        ViewExtensions.setOnSingleClickListener(btnLoginFacebook, null);
        ImageButton btnLoginGoogle = getBinding().btnLoginGoogle;
        Intrinsics.checkNotNullExpressionValue(btnLoginGoogle, "btnLoginGoogle");
        ViewExtensions.setOnSingleClickListener(btnLoginGoogle, null);
        this.binding = null;
        // Both dialogs are dismissed and dropped so they do not outlive the view's window; the
        // next view builds fresh ones.
        MaterialDialog materialDialog = this.loginProgressDialog;
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        this.loginProgressDialog = null;
        MaterialDialog materialDialog2 = this.signUpProgressDialog;
        if (materialDialog2 != null) {
            materialDialog2.dismiss();
        }
        this.signUpProgressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // The listener stays null until the next onAttach.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is tracked on every resume, using the bundle kept from onCreate.
        getAnalyticsTracker().trackScreenView(this.savedState);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The presenter's current social info is saved, so onCreate restores it instead of the
        // original argument.
        outState.putParcelable("BUNDLE_THIRD_PARTY_DATA", getPresenter().getSocialInfo());
        // Cached ids from onDestroyView or onViewStateRestored take priority, because the group
        // may already be empty. Otherwise the live active ids are read and cached.
        ArrayList<Integer> arrayList = this.validatedFieldIds;
        if (arrayList == null) {
            FieldGroupValidateable fieldGroup = this.fieldGroupValidateable;
            if (fieldGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
                fieldGroup = null;
            }
            arrayList = new ArrayList<>((Collection<? extends Integer>) fieldGroup.getActiveIds());
        }
        this.validatedFieldIds = arrayList;
        outState.putIntegerArrayList("BUNDLE_VALIDATED_IDS", arrayList);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Button btnLogin = getBinding().btnLogin;
        Intrinsics.checkNotNullExpressionValue(btnLogin, "btnLogin");
        btnLogin.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                LoginFragment.this.submitLogin();
                LoginFragment.this.getAnalyticsTracker().trackLoginClick(Patterns.EMAIL_ADDRESS.matcher(LoginFragment.this.getBinding().etUsernameOrEmail.getText()).matches() ? SignInEventMethod.EMAIL : SignInEventMethod.ELBELIA);
            }
        });
        Button btnSignUp = getBinding().btnSignUp;
        Intrinsics.checkNotNullExpressionValue(btnSignUp, "btnSignUp");
        btnSignUp.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                LoginFragment.this.openSignUp();
                LoginFragment.this.getAnalyticsTracker().trackSignUpClick();
            }
        });
        TextView txtResetPassword = getBinding().txtResetPassword;
        Intrinsics.checkNotNullExpressionValue(txtResetPassword, "txtResetPassword");
        txtResetPassword.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                LoginFragment.this.onForgotPasswordClicked();
                LoginFragment.this.getAnalyticsTracker().trackResetPasswordClick(ElbeliaSectionReferrer.UserSignIn.INSTANCE);
            }
        });
        // Any editor action from the password field submits the login.
        getBinding().etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return handleEditorAction$lambda$0(LoginFragment.this, textView, i, keyEvent);
            }
        });
        ImageButton btnLoginFacebook = getBinding().btnLoginFacebook;
        Intrinsics.checkNotNullExpressionValue(btnLoginFacebook, "btnLoginFacebook");
        btnLoginFacebook.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // The Facebook session is logged out before a new login starts.
                LoginFragment.this.facebookLogOut();
                LoginFragment.this.loginWithFacebook();
                LoginFragment.this.getAnalyticsTracker().trackLoginClick(SignInEventMethod.FACEBOOK);
            }
        });
        ImageButton btnLoginGoogle = getBinding().btnLoginGoogle;
        Intrinsics.checkNotNullExpressionValue(btnLoginGoogle, "btnLoginGoogle");
        btnLoginGoogle.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // The Google client (absent in the AppAuth flow) is signed out first, so the
                // account picker shows again.
                if (!GoogleLoginMode.useAppAuth()) {
                    LoginFragment.this.signOutGoogle();
                }
                LoginFragment.this.startLogin();
                LoginFragment.this.getAnalyticsTracker().trackLoginClick(SignInEventMethod.GOOGLE);
            }
        });
        // Dialogs, rules and the dialog builder are set up before attachView, so they exist by the
        // time the presenter can call the view.
        createProgressDialogs();
        setupFieldValidation();
        createPositiveDialogBuilder();
        getPresenter().attachView(new LoginViewImpl());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle bundle) {
        super.onViewStateRestored(bundle);
        if (bundle != null) {
            FieldGroupValidateable fieldGroup = this.fieldGroupValidateable;
            if (fieldGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
                fieldGroup = null;
            }
            // refresh runs first; then the saved field ids are passed to validateExcluding. A
            // missing or empty list skips that call.
            fieldGroup.refresh();
            ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList("BUNDLE_VALIDATED_IDS");
            if (integerArrayList != null && !integerArrayList.isEmpty()) {
                FieldGroupValidateable fieldGroup2 = this.fieldGroupValidateable;
                if (fieldGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fieldGroupValidateable");
                    fieldGroup2 = null;
                }
                fieldGroup2.validateExcluding(integerArrayList);
            }
            // The restored list, possibly null, becomes the cache that the next
            // onSaveInstanceState reads.
            this.validatedFieldIds = integerArrayList;
        }
    }

    private final AnalyticsTracker getGaTracker() {
        // The GA tracker is taken from the injected LoginTracker.
        return getAnalyticsTracker().getGaTracker();
    }

    @NotNull
    public final LoginTracker getAnalyticsTracker() {
        // Throws UninitializedPropertyAccessException if read before injection in onAttach; the
        // return null is never reached.
        LoginTracker loginTracker = this.analyticsTracker;
        if (loginTracker != null) {
            return loginTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    @NotNull
    public final LoginPresenter getPresenter() {
        // Same lateinit check as getAnalyticsTracker: it throws before injection, and the trailing
        // return null is never reached.
        LoginPresenter loginPresenter = this.presenter;
        if (loginPresenter != null) {
            return loginPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
