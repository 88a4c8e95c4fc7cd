/*
 * Drives the OTP request screen of the password reset flow. It keeps the user's recovery status,
 * binds that status to an attached OtpView, and sends one recovery-method verification request at
 * a time. setUserWithOtpStatus must run before setView or requestOtp, because both read the status
 * and getUserWithOtpStatus throws while it is unset. Request results write the remaining attempt
 * count back into that shared status and then call whichever view is attached at that moment, so a
 * view detached with setView(null) just stops receiving updates. cancelRequest drops the in-flight
 * subscription.
 */
package com.elbelia.forum.feature.resetpassword;

import com.elbelia.forum.model.UserWithOtpStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiSubscriber;
import unnamed.CustomError;
import unnamed.DisposableUtils;
import unnamed.ErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableTransformerProvider;
import com.elbelia.core.enums.ResetPasswordMethod;
import unnamed.RecoveryMethodHolder;
import rx.Subscription;
import unnamed.UserRepositoryFacade;

public final class ResetPasswordOtpPresenter implements ErrorHandler {

    private final UserRepositoryFacade userService;
    private final ObservableTransformerProvider schedulerComposer;

    /**
     * Non-null only while a request is in flight, because doAfterTerminate and cancelRequest reset
     * it. isSubscribed on it both blocks duplicate requests and decides the progress state that
     * bindView shows.
     */
    @Nullable
    private Subscription subscription;
    /**
     * The currently attached view. Request callbacks re-read it through getView before each call,
     * so they never touch a view that was detached in the meantime.
     */
    @Nullable
    private OtpView view;
    /**
     * Shared with the fragment, which saves it in its instance state. Request results overwrite
     * the attempt counts in it.
     */
    public UserWithOtpStatus userWithOtpStatus;

    public ResetPasswordOtpPresenter(@NotNull UserRepositoryFacade userService,
                                     @NotNull ObservableTransformerProvider schedulerComposer) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        this.userService = userService;
        this.schedulerComposer = schedulerComposer;
    }

    @Override
    public void handleError(@Nullable Throwable e, @Nullable CustomError customError) {
        // Nothing to do here; the request subscriber reports errors to the view.
    }

    /**
     * Shows the limit notice only when the counter for the given method is exactly zero, and any
     * other value hides it. For example, with two email attempts and zero phone attempts,
     * PHONE_METHOD shows the limit and EMAIL_METHOD hides it. Any method other than PHONE_METHOD
     * reads the email counter.
     */
    private final void updateOtpLimitState(OtpView view, ResetPasswordMethod resetPasswordMethod) {
        int numOfOpt = resetPasswordMethod == ResetPasswordMethod.PHONE_METHOD
                ? this.getUserWithOtpStatus().getOtpByPhoneAttemptLeft()
                : this.getUserWithOtpStatus().getOtpByEmailAttemptLeft();
        if (numOfOpt == 0) {
            view.showOtpLimitExceeded();
        } else {
            view.hideOtpLimitExceeded();
        }
    }

    /**
     * Each contact is offered only if the status reports it present, so a user with just an email
     * sees no phone option at all.
     */
    private final void showContactOptions(OtpView view) {
        if (this.getUserWithOtpStatus().hasEmail()) {
            String email = this.getUserWithOtpStatus().getEmail();
            Intrinsics.checkNotNullExpressionValue(email, "getEmail(...)");
            view.showEmailOption(email);
        }
        if (this.getUserWithOtpStatus().hasPhone()) {
            String phone = this.getUserWithOtpStatus().getPhone();
            Intrinsics.checkNotNullExpressionValue(phone, "getPhone(...)");
            view.showPhoneOption(phone);
        }
    }

    /**
     * Takes the view as a parameter because setView assigns the field only after this returns.
     * With both email and phone, phone is disabled behind a notice and email is selected. With
     * email only, email is selected. Otherwise phone is selected and its counter decides the limit
     * state.
     */
    private final void bindView(OtpView view) {
        view.showUser(this.getUserWithOtpStatus());
        this.showContactOptions(view);
        if (this.getUserWithOtpStatus().hasEmail()) {
            if (this.getUserWithOtpStatus().hasPhone()) {
                view.showPhoneUnavailableNotice();
                view.disablePhoneOption();
            }
            view.selectEmailOption();
            this.updateOtpLimitState(view, ResetPasswordMethod.EMAIL_METHOD);
        } else {
            view.selectPhoneOption();
            this.updateOtpLimitState(view, ResetPasswordMethod.PHONE_METHOD);
        }

        // A view attached while a request is still running, such as a rebuilt fragment view, shows
        // progress again instead of looking idle.
        if (DisposableUtils.isSubscribed(this.subscription)) {
            view.showProgress();
        } else {
            view.hideProgress();
        }
    }

    /**
     * Called when the user taps a contact radio button; does nothing while no view is attached.
     */
    public final void refreshOtpLimitState(@NotNull ResetPasswordMethod resetPasswordMethod) {
        Intrinsics.checkNotNullParameter(resetPasswordMethod, "resetPasswordMethod");
        OtpView currentView = this.view;
        if (currentView != null) {
            this.updateOtpLimitState(currentView, resetPasswordMethod);
        }
    }

    @Nullable
    public final OtpView getView() {
        return this.view;
    }

    /**
     * Throws the uninitialized-property error if setUserWithOtpStatus has not run yet, so the
     * return after it is never reached.
     */
    @NotNull
    public final UserWithOtpStatus getUserWithOtpStatus() {
        UserWithOtpStatus status = this.userWithOtpStatus;
        if (status != null) {
            return status;
        }
        Intrinsics.throwUninitializedProperty("userWithOtpStatus");
        return null;
    }

    /**
     * After unsubscribing, no further callbacks reach this presenter, and the null field lets a
     * new request start. The fragment calls this from onDestroy.
     */
    public final void cancelRequest() {
        DisposableUtils.unsubscribeAll(this.subscription);
        this.subscription = null;
    }

    /**
     * Ignores the call while an earlier request is still subscribed, so repeated taps send a
     * single request.
     */
    public final void requestOtp(@NotNull ResetPasswordMethod resetPasswordMethod) {
        Intrinsics.checkNotNullParameter(resetPasswordMethod, "resetPasswordMethod");
        if (!DisposableUtils.isSubscribed(this.subscription)) {
            OtpView currentView = this.view;
            if (currentView != null) {
                currentView.showProgress();
            }

            UserRepositoryFacade service = this.userService;
            String verificationCode = this.getUserWithOtpStatus().getVerificationCode();
            Intrinsics.checkNotNullExpressionValue(verificationCode, "getVerificationCode(...)");
            // The status's verification code and the chosen method go to the server call, with the
            // provider's transformer applied before subscribing. Clearing the field after
            // termination lets a later call start a new request.
            this.subscription = service.verifyRecoveryMethod(verificationCode, resetPasswordMethod)
                    .compose(this.schedulerComposer.getTransformer())
                    .doAfterTerminate(() -> this.subscription = null)
                    .subscribe(new ApiSubscriber<RecoveryMethodHolder.RecoveryMethod>(this) {
                        @Override
                        public void onFailure(@NotNull Throwable e, @NotNull CustomError customError) {
                            Intrinsics.checkNotNullParameter(e, "e");
                            Intrinsics.checkNotNullParameter(customError, "customError");
                            OtpView view = ResetPasswordOtpPresenter.this.getView();
                            if (view != null) {
                                view.hideProgress();
                            }

                            // For error code 1040, the method's counter is set to zero in the
                            // shared status, so a later refreshOtpLimitState or a restored screen
                            // keeps the button disabled. Every other error shows the server's
                            // message instead.
                            if (customError.getCode() == 1040) {
                                ResetPasswordOtpPresenter.this.updateRemainingAttempts(0, resetPasswordMethod);
                                view = ResetPasswordOtpPresenter.this.getView();
                                if (view != null) {
                                    view.showOtpLimitExceeded();
                                }
                            } else {
                                view = ResetPasswordOtpPresenter.this.getView();
                                if (view != null) {
                                    String message = customError.getMessage();
                                    Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                                    view.showError(message);
                                }
                            }

                            super.onFailure(e, customError);
                        }

                        @Override
                        public void onNext(@NotNull RecoveryMethodHolder.RecoveryMethod response) {
                            Intrinsics.checkNotNullParameter(response, "response");
                            ResetPasswordOtpPresenter.this.updateRemainingAttempts(response.getAttemptLeft(), resetPasswordMethod);
                            OtpView view = ResetPasswordOtpPresenter.this.getView();
                            if (view != null) {
                                int remainingAttempts = response.getAttemptLeft();
                                ResetPasswordMethod method = resetPasswordMethod;
                                String code = ResetPasswordOtpPresenter.this.getUserWithOtpStatus().getVerificationCode();
                                Intrinsics.checkNotNullExpressionValue(code, "getVerificationCode(...)");
                                view.onOtpRequested(remainingAttempts, method, code);
                            }

                        }

                        @Override
                        public void onCompleted() {
                            OtpView view = ResetPasswordOtpPresenter.this.getView();
                            if (view != null) {
                                view.hideProgress();
                            }

                            super.onCompleted();
                        }
                    });
        }
    }

    /**
     * Binding runs before the field is assigned. Passing null only detaches the view and leaves
     * any running request alive.
     */
    public final void setView(@Nullable OtpView view) {
        if (view != null) {
            this.bindView(view);
        }

        this.view = view;
    }

    public final void setUserWithOtpStatus(@NotNull UserWithOtpStatus userWithOtpStatus) {
        Intrinsics.checkNotNullParameter(userWithOtpStatus, "<set-?>");
        this.userWithOtpStatus = userWithOtpStatus;
    }

    /**
     * Writes into the shared status object; any method other than PHONE_METHOD updates the email
     * counter.
     */
    public final void updateRemainingAttempts(int remainingAttempts, @NotNull ResetPasswordMethod resetPasswordMethod) {
        Intrinsics.checkNotNullParameter(resetPasswordMethod, "resetPasswordMethod");
        if (resetPasswordMethod == ResetPasswordMethod.PHONE_METHOD) {
            this.getUserWithOtpStatus().setOtpByPhoneAttemptLeft(remainingAttempts);
        } else {
            this.getUserWithOtpStatus().setOtpByEmailAttemptLeft(remainingAttempts);
        }

    }

    /**
     * The fragment's OtpViewImpl implements this by writing each call into its view binding or
     * progress dialog.
     */
    public interface OtpView {
        void hideProgress();

        void showPhoneUnavailableNotice();

        void showError(@NotNull String error);

        void disablePhoneOption();

        void hideOtpLimitExceeded();

        void showOtpLimitExceeded();

        void showPhoneOption(@NotNull String phone);

        void showProgress();

        void showUser(@NotNull UserWithOtpStatus userWithOtpStatus);

        void onOtpRequested(int remainingAttempts, @NotNull ResetPasswordMethod method, @NotNull String verificationCode);

        void selectPhoneOption();

        void selectEmailOption();

        void showEmailOption(@NotNull String email);
    }
}
