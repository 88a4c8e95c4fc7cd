/*
 * Drives the phone number screen once a view is attached with setView. loadPhoneNumberStatus
 * fetches the phone answer, caches it in phoneResponse and draws the matching status through
 * showStatus. onActivationButtonClick branches on that cached status: it navigates directly for an
 * unregistered account, calls requestActivation for a registered but unverified number, and calls
 * checkChangePermission for a verified one. loadSubscription and actionSubscription each block a
 * second request of their own kind. destroy cancels both requests and detaches the view.
 */
package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;

/**
 * Presenter of the phone number screen, in the way of EmailPresenter: loads the account's phone
 * status (v1/user/phone) and draws the screen for it, and runs the primary button of each status:
 * add a number, send the activation code of a registered number, or change a verified one. A
 * verified number is changed by OTP when the server can still send one to it; otherwise the user is
 * asked to verify with the identity card. One load and one action run at a time.
 */
public final class PhoneNumberPresenter {

    /** The status values of the phone answer, numbered like EmailInfo's. */
    private static final int STATUS_UNREGISTERED = 0;
    /**
     * Any status other than 0 or 1 is treated as registered but not verified, in both switches
     * below.
     */
    private static final int STATUS_VERIFIED = 1;

    @NotNull
    private final UserApi userApi;
    @NotNull
    private final AuthenticationService authenticationService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final SessionService sessionService;
    /**
     * Nullable because destroy clears it. Every callback checks it before drawing, so a network
     * result that arrives after destroy draws nothing.
     */
    @Nullable
    private PhoneNumberView view;
    /**
     * The last answer that loaded. onActivationButtonClick does nothing until this is set, and
     * checkChangePermission replaces it with a newer answer.
     */
    @Nullable
    private PhoneResponse phoneResponse;
    /**
     * Set while a load runs and nulled by doAfterTerminate, which lets the isSubscribed check
     * block a second load. Actions use their own subscription, so a load and an action can
     * overlap.
     */
    @Nullable
    private Subscription loadSubscription;
    @Nullable
    private Subscription actionSubscription;

    public interface PhoneNumberView {
        void showError(@NotNull String errorMessage);

        void hideProgressDialog();

        void showErrorState();

        void hideErrorState();

        void setActivationButtonEnabled(boolean enabled);

        void showActivationDialog(@NotNull VerificationResponse response);

        void showPermissionLoading();

        void showActivationProgress();

        void navigateToAddPhoneNumber();

        void showUnregisteredStatus();

        void showRefreshing();

        void showContent();

        void setInfoVisible(boolean visible);

        void hideContent();

        void showVerifiedStatus(@NotNull String currentPhoneNumber);

        void hideRefreshing();

        void showIdCardVerificationDialog();

        void navigateToChangePhoneNumber();

        void showRegisteredNotVerifiedStatus();
    }

    @Inject
    public PhoneNumberPresenter(@NotNull UserApi userApi, @NotNull AuthenticationService authenticationService,
            @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(userApi, "userApi");
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.userApi = userApi;
        this.authenticationService = authenticationService;
        this.schedulerComposer = schedulerComposer;
        this.sessionService = sessionService;
    }

    /**
     * Passing null detaches the view. Requests keep running, but their results are not drawn,
     * although a loaded answer is still cached.
     */
    public final void setView(@Nullable PhoneNumberView view) {
        this.view = view;
    }

    public final String getUsername() {
        return sessionService.getUsername();
    }

    public final void loadPhoneNumberStatus() {
        // A repeated call while a load is pending returns without touching the view.
        if (DisposableUtils.isSubscribed(this.loadSubscription)) {
            return;
        }
        if (view != null) {
            view.showRefreshing();
            view.hideErrorState();
        }
        this.loadSubscription = userApi.getPhone().compose(schedulerComposer.getTransformer())
                .doAfterTerminate(() -> this.loadSubscription = null)
                .subscribe(new ApiSubscriber<PhoneResponse>() {
                    @Override
                    public void onNext(@NotNull PhoneResponse response) {
                        // The answer is cached even with no view attached, so a later click still
                        // has a status to branch on.
                        phoneResponse = response;
                        if (view != null) {
                            view.hideRefreshing();
                            view.showContent();
                            showStatus(view, response);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.hideRefreshing();
                            view.hideContent();
                            view.showErrorState();
                            view.showError(customError.getMessage());
                        }
                    }
                });
    }

    /**
     * For example, status 0 shows the unregistered screen with the info visible, status 1 shows
     * the verified number with the info hidden, and a status such as 2 falls to the default
     * branch. The button is re-enabled in every case.
     */
    private static void showStatus(PhoneNumberView view, PhoneResponse response) {
        switch (response.getStatus()) {
            case STATUS_UNREGISTERED:
                view.showUnregisteredStatus();
                view.setInfoVisible(true);
                break;
            case STATUS_VERIFIED:
                view.showVerifiedStatus(response.getPhone());
                view.setInfoVisible(false);
                break;
            default:
                view.showRegisteredNotVerifiedStatus();
                view.setInfoVisible(true);
                break;
        }
        view.setActivationButtonEnabled(true);
    }

    public final void onActivationButtonClick() {
        PhoneResponse response = this.phoneResponse;
        // The click is ignored before the first successful load, when no view is attached, or
        // while a previous action is still running.
        if (view == null || response == null || DisposableUtils.isSubscribed(this.actionSubscription)) {
            return;
        }
        switch (response.getStatus()) {
            case STATUS_UNREGISTERED:
                view.navigateToAddPhoneNumber();
                break;
            case STATUS_VERIFIED:
                checkChangePermission();
                break;
            default:
                requestActivation();
                break;
        }
    }

    private void requestActivation() {
        view.showActivationProgress();
        // The button is disabled for the request and re-enabled in both callbacks, so one tap
        // sends at most one activation request.
        view.setActivationButtonEnabled(false);
        this.actionSubscription = authenticationService.requestVerification().compose(schedulerComposer.getTransformer())
                .doAfterTerminate(() -> this.actionSubscription = null)
                .subscribe(new ApiSubscriber<VerificationResponse>() {
                    @Override
                    public void onNext(@NotNull VerificationResponse response) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.setActivationButtonEnabled(true);
                            view.showActivationDialog(response);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.setActivationButtonEnabled(true);
                            view.showError(customError.getMessage());
                        }
                    }
                });
    }

    /** Asks the server again whether an OTP can still go to the verified number. */
    private void checkChangePermission() {
        view.showPermissionLoading();
        view.setActivationButtonEnabled(false);
        this.actionSubscription = userApi.getPhone().compose(schedulerComposer.getTransformer())
                .doAfterTerminate(() -> this.actionSubscription = null)
                .subscribe(new ApiSubscriber<PhoneResponse>() {
                    @Override
                    public void onNext(@NotNull PhoneResponse response) {
                        // The fresh answer replaces the cached one, so a later click branches on
                        // the server's current status.
                        phoneResponse = response;
                        if (view != null) {
                            view.hideProgressDialog();
                            view.setActivationButtonEnabled(true);
                            if (response.getCanSendOtp()) {
                                view.navigateToChangePhoneNumber();
                            } else {
                                view.showIdCardVerificationDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.setActivationButtonEnabled(true);
                            view.showError(customError.getMessage());
                        }
                    }
                });
    }

    public final void destroy() {
        // Both requests are cancelled and their fields nulled so neither old subscription blocks a
        // later load or action. Dropping the view stops any late callback from drawing.
        DisposableUtils.unsubscribeAll(this.loadSubscription, this.actionSubscription);
        this.loadSubscription = null;
        this.actionSubscription = null;
        this.view = null;
    }
}
