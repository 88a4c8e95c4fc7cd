/*
 * Runs the reset request through UserRepositoryFacade.resetPassword on the schedulers from
 * ObservableTransformerProvider. It reports loading, field errors, a general error or success to
 * whichever view is attached when each event arrives. The single subscription field is the shared
 * state: while it is live, new requests are ignored and setView shows loading. It is cleared when
 * the request ends or is cancelled.
 */
package com.elbelia.forum.feature.resetpassword;

import com.elbelia.core.domain.ElbeliaHttpException;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Subscription;
import unnamed.ApiSubscriber;
import unnamed.DisposableUtils;
import unnamed.LoginResponse;
import unnamed.ObservableTransformerProvider;
import unnamed.StringMapKt;
import unnamed.UserRepositoryFacade;

/**
 * The last step of a reset (NewPasswordFragment): sends the new password with the verification code
 * of the confirmed OTP (UserRepositoryFacade.resetPassword, which signs the user in with the
 * answer), one request at a time, to the view attached when its result arrives.
 */
public final class NewPasswordPresenter {
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    /**
     * Null between views; results that arrive then are dropped, and the next setView shows loading
     * or not from the subscription instead.
     */
    @Nullable
    private NewPasswordView view;
    @Nullable
    private Subscription subscription;

    public NewPasswordPresenter(@NotNull UserRepositoryFacade userService, @NotNull ObservableTransformerProvider schedulerComposer) {
        this.userService = userService;
        this.schedulerComposer = schedulerComposer;
    }

    public void setView(@Nullable NewPasswordView view) {
        this.view = view;
        if (view != null) {
            if (DisposableUtils.isSubscribed(subscription)) {
                view.showLoading();
            } else {
                view.hideLoading();
            }
        }
    }

    public void createNewPassword(@NotNull String verificationCode, @NotNull String password) {
        // A request already in flight makes this return, so a double tap on save sends one
        // request.
        if (DisposableUtils.isSubscribed(subscription)) {
            return;
        }
        if (view != null) {
            view.showLoading();
        }
        subscription = userService.resetPassword(verificationCode, password)
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate(() -> subscription = null)
                .subscribe(new ApiSubscriber<LoginResponse>() {
                    @Override
                    public boolean onHttpError(@NotNull String errorMessage, @NotNull ElbeliaHttpException e) {
                        if (view != null) {
                            // The server's error details become field errors before the base
                            // handling runs.
                            view.showFieldErrors(StringMapKt.toStringMap(e.getErrorDetails()));
                        }
                        return super.onHttpError(errorMessage, e);
                    }

                    @Override
                    public void handleError(@NotNull String errorMessage, @NotNull Throwable e) {
                        if (view != null) {
                            view.hideLoading();
                            view.showError(errorMessage);
                        }
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        if (view != null) {
                            view.hideLoading();
                            view.onPasswordCreated();
                        }
                    }
                });
    }

    public void cancelRequest() {
        // Called from the fragment's onDestroy; once unsubscribed, the request makes no further
        // view callbacks.
        DisposableUtils.unsubscribeAll(subscription);
        subscription = null;
    }

    public interface NewPasswordView {
        void showLoading();

        void hideLoading();

        void showError(@NotNull String message);

        void showFieldErrors(@NotNull Map<String, String> errors);

        void onPasswordCreated();
    }
}
