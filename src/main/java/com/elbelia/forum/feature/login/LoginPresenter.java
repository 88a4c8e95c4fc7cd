/*
 * Drives a login screen through email, Facebook and Google sign-in and social registration,
 * keeping request state so a view can be detached and reattached. Each login method subscribes an
 * auth use-case Observable with an inner subscriber class. That subscriber writes results into
 * whatever LoginView is attached when its callback runs, so every callback checks view for null.
 * Email, Facebook and Google logins share the loginRequest field, registration has its own field,
 * and each field is nulled after its stream terminates, which lets the isSubscribed guards accept
 * the next call. Social login errors branch by server code into sign-up, immediate registration,
 * or a link-or-sign-up choice whose chosen info is kept in socialInfo for a later login.
 */
package com.elbelia.forum.feature.login;

import com.elbelia.core.domain.ElbeliaHttpException;
import com.elbelia.forum.feature.socialnetworks.FacebookAuthenticationInfo;
import com.elbelia.forum.feature.socialnetworks.GoogleAuthenticationInfo;
import com.elbelia.forum.feature.socialnetworks.SocialNetworksAuthenticationInfo;

import java.util.Map;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiSubscriber;
import unnamed.AuthResponse;
import unnamed.AuthUseCase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisposableUtils;
import unnamed.FieldError;
import unnamed.CommunityEventEmitter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoginResponse;
import com.elbelia.core.data.model.SocialNetworkingService;
import rx.Subscription;
import kotlin.Unit;
import unnamed.UserData;
import rx.Observable;

public final class LoginPresenter {

    public static final int MAX_RETRIES = 8;

    @NotNull
    private final AuthUseCase authUseCase;

    /**
     * Null while no screen is attached; it is set only through attachView and is read fresh by
     * every callback and by the confirmation actions.
     */
    @Nullable
    private LoginView view;

    /**
     * Subscription of the social registration, kept apart from loginRequest so a registration
     * started inside a social login's error handling is not blocked by that login's guard.
     */
    @Nullable
    private Subscription socialRegisterRequest;

    /**
     * Shared by all three login methods, so only one login of any kind runs at a time;
     * applyViewState uses it being subscribed to restore the loading indicator.
     */
    @Nullable
    private Subscription loginRequest;

    /**
     * Social account the user chose to link in the 1024 confirmation; once set, a later email
     * login success turns on the social login prompt, and refreshSocialInfo shows its email.
     */
    @Nullable
    private SocialNetworksAuthenticationInfo socialInfo;

    @NotNull
    private final CommunityEventEmitter eventEmitter;

    @Inject
    public LoginPresenter(@NotNull AuthUseCase authUseCase, @NotNull CommunityEventEmitter eventEmitter) {
        this.authUseCase = authUseCase;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Handles the email login stream: onNext only stores the response and onCompleted acts on it,
     * so success handling relies on onNext having run first.
     */
    private final class LoginSubscriber extends ApiSubscriber<LoginResponse> {

        /**
         * Copied from the loginWithEmail argument and handed to the view only on success.
         */
        private final boolean rememberMe;

        private LoginResponse response;

        public LoginSubscriber(boolean b) {
            this.rememberMe = b;
        }

        /**
         * A nonzero blockedUntil marks the account as blocked, so the block message and time
         * replace the social login prompt; with blockedUntil 0 the prompt is on exactly when
         * socialInfo is set.
         */
        private final void handleLoginSuccess(LoginView view) {
            view.clearErrors();
            view.dismissLoading();
            view.hideError();
            eventEmitter.emitClear();
            view.setRememberMe(this.rememberMe);

            if (this.response.getBlockedUntil() != 0L) {
                view.showBlockedMessage();
                view.showBlockedUntil(this.response.getBlockedUntil());
            } else {
                view.setSocialLoginPrompt(socialInfo != null);
            }
        }

        @Override
        public boolean onHttpError(@NotNull String errorMessage, @NotNull ElbeliaHttpException e) {
            // Code 499 clears the stored session before the default handling, and the result is
            // whatever the base class decides.
            if (e.getErrorCode() == 499) {
                authUseCase.clearSession();
            }

            return super.onHttpError(errorMessage, e);
        }

        @Override
        public void handleError(@NotNull String errorMessage, @NotNull Throwable e) {
            super.handleError(errorMessage, e);
            LoginView loginView = view;
            if (loginView != null) {
                // The exception's own message is preferred, so an exception built without a
                // message displays errorMessage instead.
                String message = e.getMessage();
                if (message == null) {
                    message = errorMessage;
                }
                loginView.showError(message);
            }
        }

        @Override
        public void onNext(@NotNull LoginResponse response) {
            this.response = response;
        }

        @Override
        public void onCompleted() {
            // With no view attached, success is not replayed later: the user id is not saved, no
            // navigation happens, and only the base completion runs.
            LoginView loginView = view;
            if (loginView != null) {
                // Loading and errors are cleared and remember-me is set before the user id is
                // saved and the screen leaves for home.
                handleLoginSuccess(loginView);
                String userId = this.response.getUserId();
                loginView.saveUserId(userId);
                loginView.navigateToHome();
            }
            super.onCompleted();
        }

        @Override
        public void onError(@NotNull Throwable e) {
            LoginView loginView = view;
            if (loginView != null) {
                // Loading is dismissed before the base error handling, so the spinner does not
                // outlive a failed request.
                loginView.dismissLoading();
            }
            super.onError(e);
        }
    }

    /**
     * Shared by Facebook and Google logins: the service picks which social loading indicator is
     * shown, and the factory turns an optional email into that network's auth info carrying this
     * login's token.
     */
    final class SocialLoginSubscriber extends ApiSubscriber<LoginResponse> {

        @NotNull
        private final SocialNetworkingService socialNetworkingService;

        @NotNull
        private final Function1<String, SocialNetworksAuthenticationInfo> authenticationInfoFactory;

        private LoginResponse response;

        public SocialLoginSubscriber(
                @NotNull SocialNetworkingService socialNetworkingService,
                @NotNull Function1<? super String, ? extends SocialNetworksAuthenticationInfo> authenticationInfoFactory
        ) {
            super();
            this.socialNetworkingService = socialNetworkingService;
            // The wildcard factory is narrowed with an unchecked cast; it is only invoked with a
            // String or null, and its bounds already guarantee a SocialNetworksAuthenticationInfo
            // result.
            this.authenticationInfoFactory = (Function1<String, SocialNetworksAuthenticationInfo>) authenticationInfoFactory;
        }

        /**
         * Unlike the email path, a social success turns the social login prompt off when not
         * blocked, and it emits no clear event and does not navigate home.
         */
        private final void handleLoginSuccess(LoginView view) {
            view.clearErrors();
            view.dismissLoading();
            view.hideError();
            view.showSocialLoading(socialNetworkingService);

            if (this.response.getBlockedUntil() != 0L) {
                view.showBlockedMessage();
                view.showBlockedUntil(this.response.getBlockedUntil());
            } else {
                view.setSocialLoginPrompt(false);
            }
        }

        @Override
        public boolean onHttpError(@NotNull String errorMessage, @NotNull ElbeliaHttpException e) {
            switch (e.getErrorCode()) {
                // 1070: open sign up with an empty social account info
                case 1070: {
                    // Passing null gives info that holds only the token, so sign-up opens knowing
                    // the network but no email.
                    final SocialNetworksAuthenticationInfo info = authenticationInfoFactory.invoke(null);

                    LoginView loginView = view;
                    if (loginView != null) {
                        loginView.navigateToSignUp(info);
                    }
                    break;
                }
                // 1023: register right away with the social account
                case 1023: {
                    Map<?, ?> errorDetails = e.getErrorDetails();
                    FieldError errorDetail = (FieldError) errorDetails.get("");
                    // The detail's message becomes the factory's email argument, which
                    // buildSocialAuthRequest requires to be non-null.
                    String username = errorDetail != null ? errorDetail.getMessage() : null;
                    SocialNetworksAuthenticationInfo info = authenticationInfoFactory.invoke(username);
                    // Registration starts while this login stream is still terminating; it checks
                    // its own field, so the still-set loginRequest does not stop it.
                    registerWithSocial(info);
                    break;
                }

                // 1024: let the user choose between linking and signing up
                case 1024: {
                    Map<?, ?> errorDetails = e.getErrorDetails();
                    FieldError errorDetail = (FieldError) errorDetails.get("");
                    String username = errorDetail != null ? errorDetail.getMessage() : null;
                    final SocialNetworksAuthenticationInfo info = authenticationInfoFactory.invoke(username);

                    // The presenter, info and username are captured for the dialog actions, which
                    // can run long after this handler returns.
                    final LoginPresenter outer = LoginPresenter.this;
                    final String finalUsername = username;
                    LoginView loginView = view;
                    if (loginView != null) {
                        loginView.showConfirmation(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Choosing to link stores the info in the presenter, so the next
                                // successful email login requests the social login prompt.
                                outer.setSocialInfo(info);
                                // The view is read again at click time because the one seen when
                                // the dialog opened may since have been detached.
                                LoginView latestView = view;
                                if (latestView != null) {
                                    latestView.showUsername(finalUsername);
                                }
                                return Unit.INSTANCE;
                            }
                        }, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                LoginView latestView = view;
                                if (latestView != null) {
                                    // Mask 1 marks the info argument as defaulted: (1 & 1) != 0
                                    // selects null, so sign-up opens with no social info.
                                    LoginView.Defaults.navigateToSignUp$default(latestView, null, 1, null);
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    }
                    break;
                }

                // As in the email path, code 499 clears the session; other codes not listed get
                // only the base handling.
                case 499:
                    authUseCase.clearSession();
                    break;
            }

            // The base result is returned for every code, including the ones handled above.
            return super.onHttpError(errorMessage, e);
        }

        @Override
        public void handleError(@NotNull String errorMessage, @NotNull Throwable e) {
            super.handleError(errorMessage, e);
            // Only server errors carry a code. Any other throwable, or any other code, shows
            // errorMessage rather than the exception's own message.
            ElbeliaHttpException httpException = e instanceof ElbeliaHttpException ? (ElbeliaHttpException) e : null;
            // 1023 continues with a social registration, so no error is shown
            boolean canRegister = httpException != null &&
                    httpException.getErrorCode() == 1023;
            if (!canRegister) {
                LoginView loginView = view;
                if (loginView != null) {
                    loginView.showError(errorMessage);
                }
            }
        }

        @Override
        public void onNext(@NotNull LoginResponse response) {
            this.response = response;
        }

        @Override
        public void onCompleted() {
            // Success here updates the view but does not save a user id or navigate home.
            LoginView loginView = view;
            if (loginView != null) {
                handleLoginSuccess(loginView);
            }
            super.onCompleted();
        }

        @Override
        public void onError(@NotNull Throwable e) {
            LoginView loginView = view;
            if (loginView != null) {
                loginView.dismissLoading();
            }
            super.onError(e);
        }
    }

    /**
     * Handles social registration; registerWithSocial sets registeredInfo before subscribing, and
     * onCompleted maps it to the network reported to the view.
     */
    private final class RegisterSubscriber extends ApiSubscriber<AuthResponse> {

        private AuthResponse registerResponse;

        private SocialNetworksAuthenticationInfo registeredInfo;

        /**
         * Maps the info's concrete type to its network; any other subtype ends in
         * NoWhenBranchMatchedException.
         */
        private SocialNetworkingService toSocialNetwork(SocialNetworksAuthenticationInfo authInfo) {
            if (authInfo instanceof FacebookAuthenticationInfo) {
                return SocialNetworkingService.FACEBOOK;
            } else if (authInfo instanceof GoogleAuthenticationInfo) {
                return SocialNetworkingService.GOOGLE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Prefers the exception's message and falls back to errorMessage when it is null.
         */
        @Override
        public void handleError(@NotNull String errorMessage, @NotNull Throwable e) {
            LoginView loginView = view;
            if (loginView != null) {
                String message = e.getMessage();
                if (message == null) {
                    message = errorMessage;
                }
                loginView.showError(message);
            }
        }

        @Override
        public void onNext(@NotNull AuthResponse registerResponse) {
            this.registerResponse = registerResponse;
        }

        @Override
        public void onCompleted() {
            LoginView loginView = view;
            if (loginView != null) {
                // hideProgress pairs with the showLoading call in registerWithSocial; the user
                // data comes from the response stored by onNext.
                loginView.hideProgress();
                SocialNetworksAuthenticationInfo authInfo = registeredInfo;
                // The network is taken from the info of the request that just finished. If nothing
                // is stored, null is passed.
                loginView.showRegisterSuccess(authInfo != null ? toSocialNetwork(authInfo) : null, registerResponse.getUserData());
                // Called after the success message is shown, so the view learns the flow finished
                // only once registration is reported.
                loginView.onLoginCompleted();
            }

            super.onCompleted();
        }

        @Override
        public void onError(@NotNull Throwable e) {
            LoginView loginView = view;
            if (loginView != null) {
                // Progress is hidden on failure too, so the indicator raised by showLoading never
                // stays up.
                loginView.hideProgress();
            }
            super.onError(e);
        }
    }

    /**
     * Picks the registration call by the info's concrete type, passing the email with either the
     * Facebook access token or the Google id token. checkNotNull fails fast on a null email, so
     * callers must pass info built with one.
     */
    private Observable<AuthResponse> buildSocialAuthRequest(SocialNetworksAuthenticationInfo authInfo) {
        String email = authInfo.getEmail();
        Intrinsics.checkNotNull(email);

        if (authInfo instanceof FacebookAuthenticationInfo) {
            return authUseCase.registerWithFacebook(email, ((FacebookAuthenticationInfo) authInfo).getToken());
        } else if (authInfo instanceof GoogleAuthenticationInfo) {
            return authUseCase.registerWithGoogle(email, ((GoogleAuthenticationInfo) authInfo).getIdToken());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Shows the stored social email in the form, and does nothing when no social info is stored or
     * no view is attached.
     */
    public final void refreshSocialInfo() {
        SocialNetworksAuthenticationInfo socialInfo = this.socialInfo;
        if (socialInfo != null) {
            LoginView loginView = view;
            if (loginView != null) {
                loginView.showUsername(socialInfo.getEmail());
            }
        }
    }

    /**
     * Passing null detaches the screen, after which callbacks keep running but update nothing; a
     * non-null view gets the current state replayed at once.
     */
    public final void attachView(@Nullable LoginView view) {
        this.view = view;
        if (view != null) {
            applyViewState(view);
        }
    }

    private final void applyViewState(LoginView view) {
        // Only the login request drives this spinner; a registration in flight is not reflected on
        // reattach.
        if (DisposableUtils.isSubscribed(loginRequest)) {
            view.showLoginLoading();
        } else {
            view.dismissLoading();
        }
        refreshSocialInfo();
    }

    /**
     * A call made while any login is in flight is ignored rather than queued, so a second tap
     * during an email or social login returns at once.
     */
    public final void loginWithEmail(
            @NotNull String usernameOrEmail,
            @NotNull String password,
            @NotNull String uniqueDeviceId,
            boolean rememberMe
    ) {
        if (DisposableUtils.isSubscribed(loginRequest)) {
            return;
        }

        LoginView loginView = view;
        if (loginView != null) {
            loginView.showLoginLoading();
        }

        // doAfterTerminate nulls the shared field after completion or error, which reopens the
        // guard; cancelRequests nulls it when requests are dropped.
        loginRequest = authUseCase.login(usernameOrEmail, password, uniqueDeviceId)
                .doAfterTerminate(() -> clearLoginRequest(this))
                .subscribe(new LoginSubscriber(rememberMe));
    }

    /**
     * Uses the same guard and shared field as the email login; the factory pairs any email the
     * server reports with this access token.
     */
    public final void loginWithFacebook(@NotNull String accessToken) {
        if (DisposableUtils.isSubscribed(loginRequest)) {
            return;
        }

        LoginView loginView = view;
        if (loginView != null) {
            loginView.showLoginLoading();
        }

        loginRequest = authUseCase.loginWithFacebook(accessToken)
                .doAfterTerminate(() -> clearFacebookRequest(this))
                .subscribe(new SocialLoginSubscriber(SocialNetworkingService.FACEBOOK, new Function1<String, FacebookAuthenticationInfo>() {
                    @Override
                    public FacebookAuthenticationInfo invoke(String email) {
                        return new FacebookAuthenticationInfo(email, accessToken);
                    }
                }));
    }

    /**
     * Same as the Facebook path, but the factory pairs the reported email with this Google id
     * token.
     */
    public final void loginWithGoogle(@NotNull String idToken) {
        if (DisposableUtils.isSubscribed(loginRequest)) {
            return;
        }

        LoginView loginView = view;
        if (loginView != null) {
            loginView.showLoginLoading();
        }

        loginRequest = authUseCase.loginWithGoogle(idToken)
                .doAfterTerminate(() -> clearGoogleRequest(this))
                .subscribe(new SocialLoginSubscriber(SocialNetworkingService.GOOGLE, new Function1<String, GoogleAuthenticationInfo>() {
                    @Override
                    public GoogleAuthenticationInfo invoke(String email) {
                        return new GoogleAuthenticationInfo(email, idToken);
                    }
                }));
    }

    /**
     * Has its own guard, so a second registration is ignored while one runs, but it can still
     * start while a login is active.
     */
    public final void registerWithSocial(@NotNull SocialNetworksAuthenticationInfo thirdPartyData) {
        if (DisposableUtils.isSubscribed(socialRegisterRequest)) {
            return;
        }
        LoginView loginView = view;
        if (loginView != null) {
            loginView.showLoading();
        }

        RegisterSubscriber registerSubscriber = new RegisterSubscriber();
        // Set before subscribing so onCompleted can name the network even if the stream finishes
        // during subscribe.
        registerSubscriber.registeredInfo = thirdPartyData;
        socialRegisterRequest = buildSocialAuthRequest(thirdPartyData)
                .doAfterTerminate(() -> clearRegisterRequest(this))
                .subscribe(registerSubscriber);
    }

    /**
     * Both requests are unsubscribed and then both fields are nulled. After this, the isSubscribed
     * guards let new login and registration requests start again.
     */
    public final void cancelRequests() {
        DisposableUtils.unsubscribeAll(loginRequest, socialRegisterRequest);
        loginRequest = null;
        socialRegisterRequest = null;
    }

    @Nullable
    public final SocialNetworksAuthenticationInfo getSocialInfo() {
        return socialInfo;
    }

    public final void setSocialInfo(@Nullable SocialNetworksAuthenticationInfo e) {
        socialInfo = e;
    }

    /**
     * Contract for the screen the presenter drives; every method returns void, so all state the
     * presenter needs lives in its own fields.
     */
    public interface LoginView {
        void navigateToHome();

        void navigateToSignUp(@Nullable SocialNetworksAuthenticationInfo socialNetworksAuthenticationInfo);

        void setRememberMe(boolean rememberMe);

        void clearErrors();

        void showRegisterSuccess(@Nullable SocialNetworkingService socialNetwork, @NotNull UserData userResponse);

        void showLoginLoading();

        void showLoading();

        void showSocialLoading(@NotNull SocialNetworkingService network);

        void dismissLoading();

        void hideError();

        void hideProgress();

        void showBlockedMessage();

        void showBlockedUntil(long blockedUntil);

        void showError(@NotNull String error);

        void saveUserId(@NotNull String userId);

        /**
         * The link action comes first and the sign-up action second, and the 1024 handling passes
         * them in that order.
         */
        void showConfirmation(@NotNull Function0<Unit> positiveAction,
                              @NotNull Function0<Unit> negativeAction);

        void showUsername(@Nullable String username);

        void setSocialLoginPrompt(boolean includeSocialLogin);

        void onLoginCompleted();

        final class Defaults {
            /**
             * Bit 0 of mask means info was left at its default of null; a non-null handler is
             * rejected with UnsupportedOperationException.
             */
            public static void navigateToSignUp$default(LoginView view, SocialNetworksAuthenticationInfo info, int mask, Object handler) {
                if (handler != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToSignUp");
                }
                view.navigateToSignUp((mask & 1) != 0 ? null : info);
            }
        }
    }

    /**
     * Runs after the registration stream terminates, which reopens the registration guard.
     */
    private static final void clearRegisterRequest(LoginPresenter presenter) {
        presenter.socialRegisterRequest = null;
    }

    private static final void clearLoginRequest(LoginPresenter presenter) {
        presenter.loginRequest = null;
    }

    /**
     * The Facebook and Google variants clear the same loginRequest field as the email one, because
     * all logins share it.
     */
    private static final void clearFacebookRequest(LoginPresenter presenter) {
        presenter.loginRequest = null;
    }

    private static final void clearGoogleRequest(LoginPresenter presenter) {
        presenter.loginRequest = null;
    }

    /**
     * Each of these returns one private field of the given presenter and changes nothing.
     */
    public static final /* synthetic */ AuthUseCase access$getAuthUseCase$p(LoginPresenter $this) {
        return $this.authUseCase;
    }

    public static final /* synthetic */ LoginView access$getView$p(LoginPresenter $this) {
        return $this.view;
    }

    public static final /* synthetic */ CommunityEventEmitter access$getEventEmitter$p(LoginPresenter $this) {
        return $this.eventEmitter;
    }

    /**
     * Built through the marker constructor with null; the argument is ignored and only selects
     * that constructor.
     */
    @NotNull
    public static final LoginPresenter.Companion COMPANION = new LoginPresenter.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
