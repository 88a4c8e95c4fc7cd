/*
 * Runs the sign-up screen's network flow. It starts social logins, third-party sign-ups and form
 * sign-ups through AuthInteractor and reports loading, errors and results to an optional
 * SocialSignUpView. Each request's Subscription sits in one of two fields that act as in-flight
 * guards, so a repeat call is ignored while one runs, and doOnTerminate clears the field
 * afterwards. When a social login fails with certain error codes, the login subscriber stores
 * social info and then asks for an email, retries as a third-party sign-up or offers account
 * linking. The stored socialInfo later picks the endpoint that a form sign-up uses.
 */
package com.elbelia.forum.feature.signup;

import com.elbelia.core.data.model.form.SignUpPostForm;
import com.elbelia.core.domain.ElbeliaHttpException;
import com.elbelia.forum.feature.socialnetworks.FacebookAuthenticationInfo;
import com.elbelia.forum.feature.socialnetworks.GoogleAuthenticationInfo;
import com.elbelia.forum.feature.socialnetworks.SocialNetworksAuthenticationInfo;
import com.elbelia.forum.model.UserGroup;

import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.Nullable;

import unnamed.ApiSubscriber;
import unnamed.AuthInteractor;
import unnamed.AuthResponse;
import unnamed.DisposableUtils;
import unnamed.FieldError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.LoginResponse;
import rx.Observable;
import com.elbelia.core.data.model.SocialNetworkingService;
import com.elbelia.core.enums.SignUpCredentialType;
import unnamed.StringMapKt;
import rx.Subscription;
import kotlin.Unit;

public final class SocialSignUpPresenter {

    /**
     * Performs every login and sign-up call; the presenter only subscribes to the Observables it
     * returns.
     */
    private final AuthInteractor useCase;

    /**
     * Nullable so that requests can outlive a detached view; every callback reads this field
     * afresh and skips its UI work when it is null.
     */
    @Nullable
    private SocialSignUpView view;

    /**
     * Set through setSocialInfo or by the login error handling. Its type decides which sign-up
     * endpoint createRegisterRequest calls and which network a completed registration reports.
     */
    @Nullable
    private SocialNetworksAuthenticationInfo socialInfo;

    /**
     * Shared by the Facebook login, the Google login and the form sign-up, so only one of those
     * three can be in flight at a time.
     */
    @Nullable
    private Subscription loginSubscription;

    /**
     * A separate slot for the sign-up that loginWithThirdParty starts, which can begin from inside
     * a login's error callback.
     */
    @Nullable
    private Subscription thirdPartySubscription;

    public SocialSignUpPresenter(AuthInteractor useCase) {
        this.useCase = useCase;
    }

    /**
     * Shows the email form when the social network gave no email, and shows the email otherwise;
     * with no social info the view is left untouched.
     */
    private void applySocialInfo(SocialSignUpView view) {
        if (socialInfo != null) {
            String socialNetworkEmail = socialInfo.getEmail();
            if (socialNetworkEmail == null) {
                view.clearSocialToken();
                view.showEmailForm();
            } else {
                view.clearSocialToken();
                view.showSocialToken(socialNetworkEmail);
            }
        }
    }

    /**
     * The info must carry an email, because requireNonNull throws NullPointerException otherwise.
     * Any info type other than the two handled ones throws NoWhenBranchMatchedException.
     */
    private Observable<AuthResponse> loginWithSocialInfo(SocialNetworksAuthenticationInfo socialInfo) {
        String validEmail = Objects.requireNonNull(socialInfo.getEmail());
        Observable<AuthResponse> response;

        if (socialInfo instanceof FacebookAuthenticationInfo) {
            response = useCase
                    .signUpWithFacebook(validEmail, ((FacebookAuthenticationInfo)socialInfo).getToken());
        } else if (socialInfo instanceof GoogleAuthenticationInfo) {
            response = useCase
                    .signUpWithGoogle(validEmail, ((GoogleAuthenticationInfo)socialInfo).getIdToken());
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return response;
    }

    /**
     * With no social info, or an info of an unhandled type, this falls back to the plain form
     * sign-up; otherwise the form goes out together with that network's token.
     */
    private Observable<AuthResponse> createRegisterRequest(SignUpPostForm signUpPostForm) {
        Observable<AuthResponse> response;

        if (socialInfo instanceof FacebookAuthenticationInfo) {
            FacebookAuthenticationInfo facebookAuthenticationInfo = (FacebookAuthenticationInfo)socialInfo;
            response = useCase
                    .signUpWithFacebookForm(signUpPostForm, facebookAuthenticationInfo.getToken());
        } else if (socialInfo instanceof GoogleAuthenticationInfo) {
            GoogleAuthenticationInfo googleAuthenticationInfo = (GoogleAuthenticationInfo)socialInfo;
            response = useCase
                    .signUpWithGoogleForm(signUpPostForm, googleAuthenticationInfo.getIdToken());
        } else {
            response = useCase.signUp(signUpPostForm);
        }

        return response;
    }

    /**
     * Stops both requests, and nulling the fields leaves the presenter as if neither had started.
     */
    public void cancelRequests() {
        DisposableUtils.unsubscribeAll(loginSubscription, thirdPartySubscription);
        loginSubscription = null;
        thirdPartySubscription = null;
    }

    public void loginWithFacebook(String facebookToken) {
        // Ignores the call while an earlier login or form sign-up is still subscribed.
        if (DisposableUtils.isSubscribed(loginSubscription)) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }

        // The info factory captures this token, so the error handling can rebuild social info for
        // the same token with whatever email the server returns.
        final String token = facebookToken;
        // doOnTerminate runs on completion or error before the subscriber sees that event, so the
        // guard is already clear inside the subscriber's callbacks.
        loginSubscription = useCase.loginWithFacebook(token)
                .doOnTerminate(() -> clearFacebookSubscription(this))
                .subscribe(new SocialLoginSubscriber(
                        SocialNetworkingService.FACEBOOK,
                        (email) -> new FacebookAuthenticationInfo(email, token)));
    }

    public void loginWithGoogle(String idToken) {
        if (DisposableUtils.isSubscribed(loginSubscription)) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }

        final String token = idToken;
        // Same flow as the Facebook login, with the Google id token captured for the info factory.
        loginSubscription = useCase.loginWithGoogle(token)
                .doOnTerminate(() -> clearGoogleSubscription(this))
                .subscribe(new SocialLoginSubscriber(
                        SocialNetworkingService.GOOGLE,
                        (email) -> new GoogleAuthenticationInfo(email, token)));
    }

    /**
     * thirdPartyData must carry an email (see loginWithSocialInfo). The third-party
     * RegisterSubscriber hides field errors and ends with onSocialSignUpSuccess.
     */
    public void loginWithThirdParty(SocialNetworksAuthenticationInfo thirdPartyData) {
        if (DisposableUtils.isSubscribed(thirdPartySubscription)) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }

        thirdPartySubscription = loginWithSocialInfo(thirdPartyData)
                .doOnTerminate(() -> clearThirdPartySubscription(this))
                .subscribe(new RegisterSubscriber(true));
    }

    public void signUp(SignUpPostForm signUpPostForm) {
        if (DisposableUtils.isSubscribed(loginSubscription)) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }

        // Shares loginSubscription with the social logins, so a form submit is ignored while a
        // social login runs.
        loginSubscription = createRegisterRequest(signUpPostForm)
                .doOnTerminate(() -> clearRegisterSubscription(this))
                .subscribe(new RegisterSubscriber(false));
    }

    /**
     * The new view is brought up to date before it is stored; passing null detaches the view so
     * that later callbacks do no UI work.
     */
    public void setView(@Nullable SocialSignUpView view) {
        if (view != null) {
            updateViewState(view);
        }
        this.view = view;
    }

    public void setSocialInfo(@Nullable SocialNetworksAuthenticationInfo socialInfo) {
        this.socialInfo = socialInfo;
    }

    @Nullable
    public SocialNetworksAuthenticationInfo getSocialInfo() {
        return socialInfo;
    }

    /**
     * Shows loading if either slot still holds a request and hides progress otherwise, then
     * reapplies the social state.
     */
    private void updateViewState(SocialSignUpView view) {
        if (DisposableUtils.isSubscribed(loginSubscription)
                || DisposableUtils.isSubscribed(thirdPartySubscription)) {
            view.showLoading();
        } else {
            view.hideProgress();
        }

        applySocialInfo(view);
    }

    /**
     * Each of these static helpers nulls only its own slot, and three of them clear the shared
     * loginSubscription.
     */
    private static void clearFacebookSubscription(SocialSignUpPresenter presenter) {
        presenter.loginSubscription = null;
    }

    private static void clearGoogleSubscription(SocialSignUpPresenter presenter) {
        presenter.loginSubscription = null;
    }

    private static void clearRegisterSubscription(SocialSignUpPresenter presenter) {
        presenter.loginSubscription = null;
    }

    private static void clearThirdPartySubscription(SocialSignUpPresenter presenter) {
        presenter.thirdPartySubscription = null;
    }

    // =========== inner classes

    public interface SocialSignUpView {

        void clearSocialToken();

        void disableForm();

        void enableForm();

        void finishSocialFlow();

        void hideProgress();

        void hideSocialLoading();

        void linkSocialAccount(SocialNetworksAuthenticationInfo socialNetworksAuthenticationInfo);

        void onSocialSignUpSuccess();

        void resetFormErrors();

        void onSignUpSuccess(String identifier, SignUpCredentialType credentialType);

        void showEmailForm();

        void showError(String errorMessage);

        void showFieldErrors(Map<String, String> fieldErrors);

        void showLinkAccountDialog(Function0<Unit> linkAction, Function0<Unit> declineAction);

        void showLoading();

        void showRegisterComplete();

        /**
         * socialNetwork is null after a plain form sign-up, because no social info was stored.
         */
        void showRegisteredUser(@Nullable SocialNetworkingService socialNetwork, SignUpCredentialType credentialType);

        void showSocialNetworkLinked(SocialNetworkingService socialNetwork);

        void showSocialToken(String email);
    }

    /**
     * Handles a social login's result. infoFactory turns an email, or null, into social info for
     * the network that started the login, and networkService is the network reported as linked on
     * success.
     */
    final class SocialLoginSubscriber extends ApiSubscriber<LoginResponse> {

        private final Function1<String, SocialNetworksAuthenticationInfo> infoFactory;
        private final SocialNetworkingService networkService;

        private LoginResponse loginResponse;

        SocialLoginSubscriber(SocialNetworkingService networkService,
                              Function1<String, SocialNetworksAuthenticationInfo> infoFactory) {
            super();
            this.networkService = networkService;
            this.infoFactory = infoFactory;
        }

        /**
         * Runs the code-specific step first, then pushes the error details to the view as field
         * errors, then lets ApiSubscriber decide the return value.
         */
        @Override
        public boolean onHttpError(String errorMessage, ElbeliaHttpException e) {
            int errorCode = e.getErrorCode();
            switch (errorCode) {
                case 1070:
                    // keep the social network but ask the user for an email
                    socialInfo = infoFactory.invoke(null);
                    SocialSignUpView view = SocialSignUpPresenter.this.view;
                    if (view != null) {
                        view.clearSocialToken();
                        view.showEmailForm();
                    }
                    break;
                // Uses the email from the error details to start a third-party sign-up at once.
                // handleError skips its error message for this code.
                case 1023:
                    // sign up again with the email returned in the error details
                    FieldError validatedDetail = e.getErrorDetails().get("");
                    final String validatedEmail = validatedDetail != null ? validatedDetail.getValue() : null;

                    socialInfo = infoFactory.invoke(validatedEmail);
                    // Runs in the thirdPartySubscription slot, separate from this login's slot.
                    loginWithThirdParty(socialInfo);
                    break;
                case 1024:
                    // let the user choose between linking the account and entering another email
                    final SocialSignUpView currentView = SocialSignUpPresenter.this.view;
                    FieldError linkDetail = e.getErrorDetails().get("");
                    final String email = linkDetail != null ? linkDetail.getValue() : null;
                    final SocialSignUpPresenter presenter2 = SocialSignUpPresenter.this;

                    // Built up front so that both dialog actions refer to the same info; the
                    // presenter's socialInfo changes only if the user declines.
                    final SocialNetworksAuthenticationInfo linkInfo = infoFactory.invoke(email);

                    // Without a view no dialog is shown, and neither action runs.
                    if (currentView != null) {
                        currentView.showLinkAccountDialog(
                                new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        linkAccount();
                                        return Unit.INSTANCE;
                                    }

                                    // Reads the view at click time, so a view detached in the
                                    // meantime receives nothing.
                                    private void linkAccount() {
                                        SocialSignUpView v = presenter2.view;
                                        if (v != null) {
                                            v.linkSocialAccount(linkInfo);
                                            v.finishSocialFlow();
                                        }
                                    }
                                },
                                new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        declineLinkAccount();
                                        return Unit.INSTANCE;
                                    }

                                    // Dropping the social info makes the next form sign-up use the
                                    // plain endpoint, and then the view asks for an email.
                                    private void declineLinkAccount() {
                                        presenter2.setSocialInfo(null);

                                        SocialSignUpView v = presenter2.view;
                                        if (v != null) {
                                            v.clearSocialToken();
                                            v.showEmailForm();
                                        }
                                    }
                                }
                        );
                    }
                    break;
                default:
                    break;
            }

            // Field errors are shown for every code, including the three handled above.
            SocialSignUpView viewToShow = SocialSignUpPresenter.this.view;
            if (viewToShow != null) {
                viewToShow.showFieldErrors(StringMapKt.toStringMap(e.getErrorDetails()));
            }

            return super.onHttpError(errorMessage, e);
        }

        /**
         * Shows the exception's message, or errorMessage when it has none. Non-HTTP errors and any
         * HTTP code other than 1023 always reach the view.
         */
        @Override
        public void handleError(String errorMessage, Throwable e) {
            boolean handled;

            if (e instanceof ElbeliaHttpException) {
                ElbeliaHttpException ke = (ElbeliaHttpException)e;
                handled = ke.getErrorCode() == 1023;
            } else {
                handled = false;
            }

            if (!handled) {
                SocialSignUpView view = SocialSignUpPresenter.this.view;
                if (view != null) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = errorMessage;
                    }
                    view.showError(message);
                }
            }
        }

        @Override
        public void onNext(LoginResponse response) {
            this.loginResponse = response;
        }

        /**
         * Runs only after the login stream completes without an error.
         */
        @Override
        public void onCompleted() {
            SocialSignUpView view = SocialSignUpPresenter.this.view;
            if (view != null) {
                showLoginSuccess(view);
            }
            super.onCompleted();
        }

        /**
         * The form ends up disabled, because disableForm is the later of the two form calls; the
         * method then reports the linked network and finishes the flow.
         */
        private void showLoginSuccess(SocialSignUpView view) {
            view.resetFormErrors();
            view.enableForm();
            view.disableForm();
            view.hideSocialLoading();
            view.hideProgress();
            view.showSocialNetworkLinked(networkService);
            view.showRegisterComplete();
            view.finishSocialFlow();
        }

        /**
         * Hides progress on any failure, then defers to ApiSubscriber.
         */
        @Override
        public void onError(Throwable e) {
            SocialSignUpView view = SocialSignUpPresenter.this.view;
            if (view != null) {
                view.hideProgress();
            }

            super.onError(e);
        }
    }

    /**
     * Handles a sign-up result. isThirdParty is true for loginWithThirdParty and false for a form
     * submit, and it changes both the error display and the success path.
     */
    private final class RegisterSubscriber extends ApiSubscriber<AuthResponse> {

        private final boolean isThirdParty;

        private AuthResponse registerResponse;

        RegisterSubscriber(boolean isThirdParty) {
            this.isThirdParty = isThirdParty;
        }

        @Override
        public boolean onHttpError(String errorMessage, ElbeliaHttpException e) {
            // Field errors are shown only for a form sign-up.
            if (!isThirdParty) {
                SocialSignUpView view = SocialSignUpPresenter.this.view;
                if (view != null) {
                    view.showFieldErrors(StringMapKt.toStringMap(e.getErrorDetails()));
                }
            }
            return super.onHttpError(errorMessage, e);
        }

        /**
         * Unlike the login subscriber, this passes every error message to the view.
         */
        @Override
        public void handleError(String errorMessage, Throwable e) {
            SocialSignUpView view = SocialSignUpPresenter.this.view;
            if (view != null) {
                String message = e.getMessage();
                if (message == null) {
                    message = errorMessage;
                }
                view.showError(message);
            }
        }

        @Override
        public void onNext(AuthResponse response) {
            this.registerResponse = response;
        }

        @Override
        public void onCompleted() {
            SocialSignUpView view = SocialSignUpPresenter.this.view;
            if (view != null) {
                view.resetFormErrors();
                view.enableForm();
                view.hideSocialLoading();
                view.hideProgress();

                SocialNetworksAuthenticationInfo socialInfo = getSocialInfo();
                // Null for a plain form sign-up, which showRegisteredUser then receives as no
                // network.
                SocialNetworkingService socialNetworkType = socialInfo != null ? toNetworkType(socialInfo) : null;
                // Uses the value stored by onNext, so this assumes onNext ran before completion.
                // The account was made with its e-mail address, else with its phone number.
                boolean byEmail = registerResponse.getEmail() != null && !registerResponse.getEmail().isEmpty();
                // An empty email counts as missing, so a response with an empty email and a phone
                // number yields PHONE, and the phone number is passed on below.
                SignUpCredentialType credentialType = byEmail ? SignUpCredentialType.EMAIL : SignUpCredentialType.PHONE;
                view.showRegisteredUser(socialNetworkType, credentialType);

                // A third-party sign-up gets only onSocialSignUpSuccess, without the identifier
                // callback.
                if (isThirdParty) {
                    view.onSocialSignUpSuccess();
                } else {
                    // This version confirms every new account's e-mail or phone with a code (the
                    // sign-up OTP step), where the older one showed an e-mail confirmation only to
                    // the wait-for-email-confirmation group. Completion and finishSocialFlow follow.
                    view.onSignUpSuccess(byEmail ? registerResponse.getEmail() : registerResponse.getPhone(), credentialType);

                    view.showRegisterComplete();
                    view.finishSocialFlow();
                }
            }
            // Runs whether or not a view is attached.
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            SocialSignUpView view = SocialSignUpPresenter.this.view;
            if (view != null) {
                view.hideProgress();
            }
            super.onError(e);
        }


        /**
         * Maps only the two handled info types; anything else throws NoWhenBranchMatchedException.
         */
        private SocialNetworkingService toNetworkType(SocialNetworksAuthenticationInfo info) {
            SocialNetworkingService network;
            if (info instanceof FacebookAuthenticationInfo) {
                network = SocialNetworkingService.FACEBOOK;
            } else if (info instanceof GoogleAuthenticationInfo) {
                network = SocialNetworkingService.GOOGLE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return network;
        }
    }
}
