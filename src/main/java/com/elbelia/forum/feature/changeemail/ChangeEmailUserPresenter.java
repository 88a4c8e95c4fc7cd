/*
 * Runs the same single-request presenter pattern against UserRepositoryFacade.changeEmail, which
 * takes the current email, the new email and the password. It reports the outcome to a detachable
 * UserPresenterView as loading, an error message or onSuccess. The presenter passes itself to
 * CustomErrorSubscriber as the ErrorHandler. The subscription field blocks overlapping requests
 * and lets setView replay the loading state, and dispose unsubscribes.
 */
package com.elbelia.forum.feature.changeemail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CustomError;
import unnamed.DisposableUtils;
import unnamed.ActionResponse;
import unnamed.ErrorHandler;
import unnamed.ObservableTransformerProvider;
import unnamed.CustomErrorSubscriber;
import unnamed.UserRepositoryFacade;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;

public final class ChangeEmailUserPresenter implements ErrorHandler {

    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @Nullable
    private Subscription subscription;
    @Nullable
    private UserPresenterView view;

    public interface UserPresenterView {

        void showLoading();

        void hideLoading();

        void showError(@NotNull String errorMsg);

        void onSuccess();
    }

    public ChangeEmailUserPresenter(@NotNull UserRepositoryFacade userService,
            @NotNull ObservableTransformerProvider schedulerComposer) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        this.userService = userService;
        this.schedulerComposer = schedulerComposer;
    }

    @Nullable
    public final UserPresenterView getView() {
        return this.view;
    }

    public final void dispose() {
        DisposableUtils.unsubscribeAll(this.subscription);
        this.subscription = null;
    }

    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(customError, "customError");
    }

    /**
     * A null view detaches without touching any UI; a non-null view first gets showLoading or
     * hideLoading to match a running request, then is stored.
     */
    public final void setView(@Nullable UserPresenterView view) {
        UserPresenterView userPresenterView = null;
        if (view != null) {
            userPresenterView = view;
            updateLoadingState(userPresenterView);
        }
        this.view = userPresenterView;
    }

    private final void updateLoadingState(UserPresenterView view) {
        if (DisposableUtils.isSubscribed(this.subscription)) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    /**
     * Returns early while a request is subscribed, so a repeated call starts nothing; otherwise
     * shows loading and starts the call.
     */
    public final void changeEmail(@NotNull String currentEmail, @NotNull String newEmail, @NotNull String password) {
        Intrinsics.checkNotNullParameter(currentEmail, "currentEmail");
        Intrinsics.checkNotNullParameter(newEmail, "newEmail");
        Intrinsics.checkNotNullParameter(password, "password");
        if (DisposableUtils.isSubscribed(this.subscription)) {
            return;
        }
        UserPresenterView userPresenterView = this.view;
        if (userPresenterView != null) {
            userPresenterView.showLoading();
        }
        // doOnTerminate runs its action before the subscriber's terminal callback, so the field is
        // already null by the time onSuccess or showError reaches the view.
        this.subscription = this.userService.changeEmail(currentEmail, newEmail, password).compose(this.schedulerComposer.getTransformer()).doOnTerminate(() -> {
            changeEmail$lambda$0(this);
        }).subscribe(new CustomErrorSubscriber<ActionResponse>(this) {
            private ActionResponse response;

            @Override
            public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(customError, "customError");
                UserPresenterView currentView = ChangeEmailUserPresenter.this.getView();
                if (currentView != null) {
                    currentView.hideLoading();
                    String message = customError.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                    currentView.showError(message);
                }
                super.onError(e, customError);
            }

            @Override
            public void onNext(@NotNull ActionResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                this.response = response;
            }

            @Override
            public void onCompleted() {
                ActionResponse actionResponse = this.response;
                UserPresenterView userPresenterView2 = null;
                if (actionResponse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("response");
                    actionResponse = null;
                }
                boolean checkPassed = true;
                // An unsuccessful response falls through to the error path below, which reports
                // an error to the view.
                if (actionResponse.isSuccess()) {
                    UserPresenterView currentView = ChangeEmailUserPresenter.this.getView();
                    if (currentView != null) {
                        currentView.hideLoading();
                        userPresenterView2 = currentView;
                        userPresenterView2.onSuccess();
                    }
                    super.onCompleted();
                } else {
                    checkPassed = false;
                }
                if (checkPassed) {
                    return;
                }
                String message = "Check failed.".toString();
                onError(new IllegalStateException(message));
            }
        });
    }

    // Clears the subscription once the request has terminated.
    private static final void changeEmail$lambda$0(ChangeEmailUserPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.subscription = null;
    }
}
