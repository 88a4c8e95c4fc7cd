/*
 * Runs the account lookup for a password reset and reports its progress and outcome to whichever
 * PresenterView is attached. At most one request runs at a time, held in subscription, which
 * doOnTerminate or cancelRequest clears. The view can be swapped or removed while a request runs,
 * since each callback fetches the current view and skips the call when none is set. setView brings
 * the loading indicator in line with the request state, so a reattached view shows the dialog if
 * the lookup is still running.
 */
package com.elbelia.forum.feature.resetpassword;

import com.elbelia.core.domain.ElbeliaHttpException;
import com.elbelia.forum.model.UserWithOtpStatus;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiSubscriber;
import unnamed.DisposableUtils;
import unnamed.ObservableTransformerProvider;
import unnamed.StringMapKt;
import unnamed.UserRepositoryFacade;
import rx.Subscription;

public final class ResetPasswordPresenter {

    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @Nullable
    private PresenterView view;
    /**
     * Non-null while a lookup is running; requestReset uses it to ignore repeated submits.
     */
    @Nullable
    private Subscription subscription;


    public ResetPasswordPresenter(@NotNull UserRepositoryFacade userService,
                                  @NotNull ObservableTransformerProvider schedulerComposer) {
        this.userService = userService;
        this.schedulerComposer = schedulerComposer;
    }

    /**
     * Shows loading if a request is still subscribed and hides it otherwise; does nothing without
     * a view.
     */
    private void updateLoadingState() {
        if (DisposableUtils.isSubscribed(subscription)) {
            final PresenterView view = this.view;
            if (view != null) {
                view.showLoading();
            }
        } else {
            final PresenterView view = this.view;
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    @Nullable
    public final PresenterView getView() {
        return view;
    }

    /**
     * With RxJava unsubscribing, terminal callbacks stop, so doOnTerminate may never run; nulling
     * the field here lets a later requestReset start.
     */
    public final void cancelRequest() {
        DisposableUtils.unsubscribeAll(subscription);
        subscription = null;
    }

    public final void requestReset(@NotNull String identifier) {
        // A second submit while a lookup is running is ignored, not queued.
        if (DisposableUtils.isSubscribed(subscription)) {
            return;
        }
        PresenterView view = this.view;
        if (view != null) {
            view.showLoading();
        }
        // The transformer from schedulerComposer sets the threading; results reach the view
        // through the subscriber below.
        subscription = userService.findAccountForRecovery(identifier)
        .compose(schedulerComposer.getTransformer()).doOnTerminate(() -> {
                // the request has ended, so a new one may be started
                subscription = null;
        }).subscribe(new ApiSubscriber<UserWithOtpStatus>() {
            @Override
            public boolean onHttpError(@NotNull String errorMessage,
                             @NotNull ElbeliaHttpException exception) {
                PresenterView view = getView();
                if (view != null) {
                    // Error details from the HTTP response go to the view as a string map, from
                    // which the fragment shows only the identifier entry.
                    view.showFieldErrors(StringMapKt.toStringMap(exception.getErrorDetails()));
                }
                return super.onHttpError(errorMessage, exception);
            }

            @Override
            public void onCompleted() {
                PresenterView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
                super.onCompleted();
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                PresenterView view = getView();
                if (view != null) {
                    view.hideLoading();
                }

                PresenterView errorView = getView();
                if (errorView != null) {
                    String message = throwable.getMessage();
                    // A throwable with no message yields an empty string, since showErrorMessage
                    // takes a non-null message.
                    errorView.showErrorMessage(message != null ? message : "");
                }
                super.onError(throwable);
            }

            @Override
            public void onNext(@NotNull UserWithOtpStatus userWithOtpStatus) {
                PresenterView presenterView = getView();
                if (presenterView != null) {
                    // Only forwards the result; onCompleted hides the loading dialog afterwards.
                    presenterView.onUserResolved(userWithOtpStatus);
                }
            }


        });
    }

    public final void setView(@Nullable PresenterView view) {
        // Brings a new view in line with the current request state at once; with a null view this
        // does nothing.
        this.view = view;
        updateLoadingState();
    }

    public interface PresenterView {
        void showLoading();

        void hideLoading();

        void showErrorMessage(@NotNull String message);

        void showFieldErrors(@NotNull Map<String, String> errors);

        void onUserResolved(@NotNull UserWithOtpStatus userWithOtpStatus);
    }
}
