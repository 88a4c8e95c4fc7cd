/*
 * Keeps the last loaded EmailInfo, which both drawing the screen and the primary button read, so a
 * load must succeed once before onPrimaryActionClick does anything. Loads and actions each hold
 * their own Rx subscription, cleared in doAfterTerminate, and a new one of the same kind is
 * refused while its field is set; a load and an action can run together. Results go to whichever
 * view is set when they arrive and are dropped when none is, and destroy unsubscribes both and
 * detaches the view.
 */
package com.elbelia.forum.feature.email;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import unnamed.ApiSubscriber;
import unnamed.AuthenticationService;
import unnamed.CustomError;
import unnamed.DisposableUtils;
import unnamed.EmailInfo;
import unnamed.EmailResendResult;
import unnamed.ObservableTransformerProvider;
import unnamed.SessionService;
import unnamed.UserRepositoryFacade;
import unnamed.VerificationResponse;

/**
 * Presenter of the e-mail screen: loads the account's e-mail status and draws the screen for it,
 * and runs the primary button of each status: register an address, send the activation code,
 * resend the verification e-mail, or change a verified address. One load and one action run at a
 * time; the view may be replaced at any time.
 */
public final class EmailPresenter {

    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final AuthenticationService authenticationService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final SessionService sessionService;
    @Nullable
    private EmailView view;
    /**
     * Null until the first successful load. A failed load leaves the previous value in place, so
     * the primary button keeps acting on the last known status.
     */
    @Nullable
    private EmailInfo emailInfo;
    /**
     * Set while a status load runs and cleared when it ends or in destroy; it is the only guard
     * against overlapping loads.
     */
    @Nullable
    private Subscription loadSubscription;
    /**
     * Shared by the activation request and the resend, so only one of the two can run at a time.
     */
    @Nullable
    private Subscription actionSubscription;

    /**
     * Implemented by the screen. Every call on it is made only after checking that a view is set,
     * or with a view that was just checked.
     */
    public interface EmailView {
        void onChangeEmailRequested();

        void onRegisterRequested();

        void onVerifiedNoop();

        void showVerificationDialog(@NotNull VerificationResponse response);

        void showChangeEmailButton();

        void showResendActivationButtons();

        void showResendButton();

        void showRemainingResends(int remainder);

        void showRegisterButton();

        void hideLoadingDialog();

        void showResendProgress();

        void setResendEnabled(boolean enabled);

        void onCustomError(@NotNull CustomError customError);

        void showResendSuccess();

        void openEmailApp();

        void showEmptyState();

        void hideEmptyState();

        void hideResendCounter();

        void showStatusMessage(@Nullable String message);

        void showWaitingStatus();

        void showUnverifiedStatus();

        void showNoneStatus();

        void showRegisterArea();

        void hideRefreshing();

        void hideResendCount();

        void showZeroResendMessage();

        void showRefreshing();

        void hideStatusViews();

        void showStatusViews();

        void showActivationProgress();
    }

    @Inject
    public EmailPresenter(@NotNull UserRepositoryFacade userService, @NotNull AuthenticationService authenticationService,
            @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionService sessionService) {
        // Each dependency fails at construction with the parameter's name if it is null.
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.userService = userService;
        this.authenticationService = authenticationService;
        this.schedulerComposer = schedulerComposer;
        this.sessionService = sessionService;
    }

    public final void setView(@Nullable EmailView view) {
        // May be null or replaced at any time; each callback reads the field anew, so a pending
        // result reaches the current view.
        this.view = view;
    }

    /** The loaded address, or the session's one before the first load. */
    @Nullable
    public final String getEmail() {
        EmailInfo info = this.emailInfo;
        // A loaded info whose address is null also falls back to the session's address.
        if (info != null && info.getEmail() != null) {
            return info.getEmail();
        }
        return sessionService.getEmail();
    }

    public final void loadEmailStatus() {
        // A second call while a load runs is ignored rather than restarting it, so the refresh
        // shown by the first call stays until that load ends.
        if (DisposableUtils.isSubscribed(this.loadSubscription)) {
            return;
        }
        if (view != null) {
            view.showRefreshing();
            view.hideEmptyState();
        }
        // doAfterTerminate clears the field after the subscriber's success or error path has run,
        // so the next call can start a new load.
        this.loadSubscription = userService.getEmail().compose(schedulerComposer.getTransformer())
                .doAfterTerminate(() -> this.loadSubscription = null)
                .subscribe(new ApiSubscriber<EmailInfo>() {
                    @Override
                    public void onNext(@NotNull EmailInfo info) {
                        // Stored even with no view, so a view set later can use the primary
                        // button, although it is not drawn from this result until the next load.
                        emailInfo = info;
                        if (view != null) {
                            view.hideRefreshing();
                            showStatus(view, info);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.hideRefreshing();
                            // On failure the status areas are hidden and the empty state shown,
                            // since no status is known to draw.
                            view.hideStatusViews();
                            view.showEmptyState();
                            view.onCustomError(customError);
                        }
                    }
                });
    }

    private void showStatus(EmailView view, EmailInfo info) {
        // For example, STATUS_WAITING with a remainder of 2 shows the address, the resend button
        // and showRemainingResends(2), with the button enabled.
        switch (info.getStatus()) {
            case EmailInfo.STATUS_NONE:
                view.showNoneStatus();
                view.hideStatusViews();
                view.showRegisterArea();
                view.showRegisterButton();
                view.hideResendCount();
                view.setResendEnabled(true);
                break;
            case EmailInfo.STATUS_UNVERIFIED:
                view.showUnverifiedStatus();
                showAddress(view, info);
                view.showRegisterArea();
                view.showResendActivationButtons();
                showRemainder(view, info.getResendRemainder());
                break;
            case EmailInfo.STATUS_WAITING:
                view.showWaitingStatus();
                showAddress(view, info);
                view.showRegisterArea();
                view.showResendButton();
                showRemainder(view, info.getResendRemainder());
                break;
            // Every status other than the three constants takes this branch, including a verified
            // address.
            default:
                view.onVerifiedNoop();
                showAddress(view, info);
                view.showChangeEmailButton();
                view.hideResendCounter();
                view.hideResendCount();
                view.setResendEnabled(true);
                break;
        }
    }

    private static void showAddress(EmailView view, EmailInfo info) {
        view.showStatusViews();
        view.showStatusMessage(info.getEmail());
    }

    /** No resend left disables the primary button. */
    private static void showRemainder(EmailView view, int remainder) {
        // A remainder of 0 shows the zero message and disables the button; 3 shows
        // showRemainingResends(3) and enables it.
        if (remainder == 0) {
            view.showZeroResendMessage();
        } else {
            view.showRemainingResends(remainder);
        }
        view.setResendEnabled(remainder != 0);
    }

    /**
     * The fragment's onChangeEmailRequested opens the registration of an address and its
     * onRegisterRequested the change of a verified one.
     */
    public final void onPrimaryActionClick() {
        EmailInfo info = this.emailInfo;
        // Nothing happens before a successful load, with no view, or while an activation request
        // or resend is still running.
        if (view == null || info == null || DisposableUtils.isSubscribed(this.actionSubscription)) {
            return;
        }
        // The branch follows the last loaded status, not a fresh one, so a status changed
        // elsewhere acts only after a reload.
        switch (info.getStatus()) {
            case EmailInfo.STATUS_NONE:
                view.onChangeEmailRequested();
                break;
            case EmailInfo.STATUS_UNVERIFIED:
                requestActivation();
                break;
            case EmailInfo.STATUS_WAITING:
                resendVerification();
                break;
            default:
                view.onRegisterRequested();
                break;
        }
    }

    private void requestActivation() {
        // Reached only from onPrimaryActionClick after its view check, which is why the view is
        // used here without one.
        view.showActivationProgress();
        this.actionSubscription = authenticationService.requestVerification().compose(schedulerComposer.getTransformer())
                .doAfterTerminate(() -> this.actionSubscription = null)
                .subscribe(new ApiSubscriber<VerificationResponse>() {
                    @Override
                    public void onNext(@NotNull VerificationResponse response) {
                        if (view != null) {
                            // hideLoadingDialog ends the progress from showActivationProgress on
                            // success and failure alike.
                            view.hideLoadingDialog();
                            view.showVerificationDialog(response);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.hideLoadingDialog();
                            view.onCustomError(customError);
                        }
                    }
                });
    }

    private void resendVerification() {
        // Same precondition as requestActivation: the view was checked by the caller.
        view.showResendProgress();
        this.actionSubscription = userService.resendEmailVerification().compose(schedulerComposer.getTransformer())
                .doAfterTerminate(() -> this.actionSubscription = null)
                .subscribe(new ApiSubscriber<EmailResendResult>() {
                    @Override
                    public void onNext(@NotNull EmailResendResult result) {
                        if (view != null) {
                            view.hideLoadingDialog();
                            view.showResendSuccess();
                            // The server's new remainder redraws the counter, so reaching 0
                            // disables the button without a reload.
                            showRemainder(view, result.getResendRemainder());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.hideLoadingDialog();
                            view.onCustomError(customError);
                        }
                    }
                });
    }

    public final void destroy() {
        // Unsubscribing stops doAfterTerminate from running, so the fields are nulled here by
        // hand; a later load on the same presenter can then start afresh.
        DisposableUtils.unsubscribeAll(this.loadSubscription, this.actionSubscription);
        this.loadSubscription = null;
        this.actionSubscription = null;
        // With the view gone, a result already on its way is dropped by the callbacks' view
        // checks.
        this.view = null;
    }
}
