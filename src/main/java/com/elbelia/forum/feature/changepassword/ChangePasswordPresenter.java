/*
 * Runs the password-change request and drives a ChangePasswordView through loading, success, field
 * errors and general errors. The subscription field tracks at most one request. It is cleared when
 * the stream terminates or on unsubscribe, and attachView re-syncs a newly attached view's loading
 * state with it. The view may be null at any time, so every callback checks it before use.
 */
package com.elbelia.forum.feature.changepassword;

import com.elbelia.core.domain.ElbeliaHttpException;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DisposableUtils;
import unnamed.UserRepositoryFacade;
import rx.Subscription;
import unnamed.ActionResponse;
import unnamed.UserStorage;
import unnamed.ObservableTransformerProvider;
import unnamed.ApiSubscriber;
import unnamed.StringMapKt;

public final class ChangePasswordPresenter {
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final UserStorage userStorage;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    /**
     * Non-null only while a request is in flight; it also guards against starting a second
     * request.
     */
    @Nullable
    private Subscription subscription;
    @Nullable
    private ChangePasswordView view;

    public ChangePasswordPresenter(@NotNull UserRepositoryFacade userService, @NotNull UserStorage userStorage, @NotNull ObservableTransformerProvider schedulerComposer) {
        super();
        this.userService = userService;
        this.userStorage = userStorage;
        this.schedulerComposer = schedulerComposer;
    }

    public final void changePassword(@NotNull String currentPassword, @NotNull String newPassword, @NotNull String repeatPassword) {
        // Input that fails any check is dropped without feedback to the view. For example, ("abc",
        // "xyz", "xyz") proceeds, while ("abc", "xyz", "xy"), or any call made while a request is
        // running, does nothing.
        if (!currentPassword.isEmpty() && !newPassword.isEmpty() && !repeatPassword.isEmpty() && newPassword.equals(repeatPassword) && !DisposableUtils.isSubscribed(this.subscription)) {
            if (this.view != null) {
                this.view.showLoading();
            }

            // doOnTerminate clears the field on both completion and error, so the next call passes
            // the isSubscribed guard.
            this.subscription = this.userService.changePassword(currentPassword, newPassword, repeatPassword).compose(this.schedulerComposer.getTransformer()).doOnTerminate(() -> clearSubscription(this)).subscribe(new ApiSubscriber<ActionResponse>() {
                @Override
                public boolean onHttpError(@NotNull String errorMessage, @NotNull ElbeliaHttpException e) {
                    if (ChangePasswordPresenter.this.view != null) {
                        // Server error details are mapped to per-field messages before the default
                        // handling runs.
                        ChangePasswordPresenter.this.view.showFieldErrors(StringMapKt.toStringMap(e.getErrorDetails()));
                    }

                    return super.onHttpError(errorMessage, e);
                }

                @Override
                public void handleError(@NotNull String errorMessage, @NotNull Throwable e) {
                    if (ChangePasswordPresenter.this.view != null) {
                        // The exception's own message is preferred over the supplied fallback.
                        ChangePasswordPresenter.this.view.showError(e.getMessage() != null ? e.getMessage() : errorMessage);
                    }

                }

                @Override
                public void onNext(@NotNull ActionResponse resultResponse) {
                    // A response that arrives but is not successful shows its result text as an
                    // error instead of finishing the screen.
                    if (resultResponse.isSuccess()) {
                        if (ChangePasswordPresenter.this.view != null) {
                            ChangePasswordPresenter.this.view.onPasswordChanged();
                        }
                    } else if (ChangePasswordPresenter.this.view != null) {
                        ChangePasswordPresenter.this.view.showError(resultResponse.getResult());
                    }

                }

                @Override
                public void onCompleted() {
                    if (ChangePasswordPresenter.this.view != null) {
                        // Loading is hidden here and in onError, so the dialog is dismissed
                        // however the stream ends, if a view is attached.
                        ChangePasswordPresenter.this.view.hideLoading();
                    }

                    super.onCompleted();
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    if (ChangePasswordPresenter.this.view != null) {
                        ChangePasswordPresenter.this.view.hideLoading();
                    }

                    super.onError(e);
                }
            });
        }

    }

    // Releases the finished request so a new one can be started
    private static final void clearSubscription(ChangePasswordPresenter presenter) {
        presenter.subscription = null;
    }

    public final int getMinPasswordLength() {
        // Read from storage on every call, so each set of rules that is built uses the current
        // policy.
        return this.userStorage.getPasswordPolicy().getCount();
    }

    public final void unsubscribe() {
        // Cancels an in-flight request; nulling the field lets a later changePassword start again.
        DisposableUtils.unsubscribeAll(this.subscription);
        this.subscription = null;
    }

    public final void attachView(@Nullable ChangePasswordView view) {
        this.view = view;
        this.updateViewState();
    }

    private final void updateViewState() {
        // A view attached while a request is running shows the loading dialog again; otherwise the
        // dialog is hidden.
        if (DisposableUtils.isSubscribed(this.subscription)) {
            if (this.view != null) {
                this.view.showLoading();
            }
        } else if (this.view != null) {
            this.view.hideLoading();
        }

    }

    public interface ChangePasswordView {
        void showLoading();

        void hideLoading();

        void showError(@Nullable String message);

        void onPasswordChanged();

        void showFieldErrors(@NotNull Map<String, String> fieldErrors);
    }
}
