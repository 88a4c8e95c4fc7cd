/*
 * Sends a change-credential request of type EMAIL to AuthenticationService and reports its
 * progress and outcome to a PresenterView that can be attached and detached. The subscription
 * field both blocks a second request while one is running and lets setView replay the loading
 * state to a newly attached view. Each callback looks the view up at delivery time, so nothing is
 * delivered while no view is attached. dispose unsubscribes and drops the request.
 */
package com.elbelia.forum.feature.changeemail;

import com.elbelia.core.domain.ElbeliaHttpException;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiSubscriber;
import unnamed.AuthenticationService;
import unnamed.VerificationResponse;
import com.elbelia.core.enums.SignUpCredentialType;
import unnamed.DisposableUtils;
import unnamed.FieldError;
import unnamed.ObservableTransformerProvider;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;

public final class ChangeEmailPresenter {

    @NotNull
    private final AuthenticationService authenticationService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    /**
     * Set while a request is running; cleared by the terminate action once it ends, and by
     * dispose.
     */
    @Nullable
    private Subscription subscription;
    @Nullable
    private PresenterView view;

    public interface PresenterView {
        void hideLoading();

        void onCredentialsObtained(@NotNull String identifier, @NotNull SignUpCredentialType credentialType);

        void showError(@NotNull String errorMessage);

        void showFieldErrors(@NotNull Map<String, FieldError> errorDetails);

        void showLoading();
    }

    public ChangeEmailPresenter(@NotNull AuthenticationService authenticationService, @NotNull ObservableTransformerProvider schedulerComposer) {
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        this.authenticationService = authenticationService;
        this.schedulerComposer = schedulerComposer;
    }

    @Nullable
    public final PresenterView getView() {
        return this.view;
    }

    public final void dispose() {
        DisposableUtils.unsubscribeAll(this.subscription);
        this.subscription = null;
    }

    /**
     * A null view detaches without touching any UI; a non-null view is first brought in line with
     * whether a request is running, then stored.
     */
    public final void setView(@Nullable PresenterView presenterView) {
        PresenterView newView = null;
        if (presenterView != null) {
            newView = presenterView;
            updateLoadingState(newView);
        }
        this.view = newView;
    }

    private final void updateLoadingState(PresenterView presenterView) {
        if (DisposableUtils.isSubscribed(this.subscription)) {
            presenterView.showLoading();
        } else {
            presenterView.hideLoading();
        }
    }

    /**
     * Returns without doing anything while a request is subscribed, so a second tap sends no
     * duplicate request. Otherwise it shows loading and starts the call through the scheduler
     * transformer.
     */
    public final void changeEmail(@NotNull String newEmail, @NotNull String password) {
        Intrinsics.checkNotNullParameter(newEmail, "newEmail");
        Intrinsics.checkNotNullParameter(password, "password");
        if (DisposableUtils.isSubscribed(this.subscription)) {
            return;
        }
        PresenterView presenterView = this.view;
        if (presenterView != null) {
            presenterView.showLoading();
        }
        // doAfterTerminate clears the field only after the subscriber's onCompleted or onError has
        // run.
        this.subscription = this.authenticationService.changeCredential(newEmail, SignUpCredentialType.EMAIL, password).compose(this.schedulerComposer.getTransformer()).doAfterTerminate(() -> {
            changeEmail$lambda$0(this);
        }).subscribe(new ApiSubscriber<VerificationResponse>() {
            // Keeps the last value from onNext for onCompleted to read; if the stream completes
            // without one, onCompleted throws UninitializedPropertyAccessException.
            private VerificationResponse response;

            @Override
            public boolean onHttpError(@NotNull String errorMessage, @NotNull ElbeliaHttpException e) {
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                Intrinsics.checkNotNullParameter(e, "e");
                ChangeEmailPresenter.PresenterView currentView = ChangeEmailPresenter.this.getView();
                if (currentView != null) {
                    Map<String, FieldError> errorDetails = e.getErrorDetails();
                    currentView.showFieldErrors(errorDetails);
                }
                return super.onHttpError(errorMessage, e);
            }

            @Override
            public void handleError(@NotNull String errorMessage, @NotNull Throwable e) {
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                Intrinsics.checkNotNullParameter(e, "e");
                ChangeEmailPresenter.PresenterView currentView = ChangeEmailPresenter.this.getView();
                if (currentView != null) {
                    currentView.hideLoading();
                    currentView.showError(errorMessage);
                }
                super.handleError(errorMessage, e);
            }

            @Override
            public void onNext(@NotNull VerificationResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                this.response = response;
            }

            @Override
            public void onCompleted() {
                VerificationResponse currentResponse = this.response;
                VerificationResponse checkedResponse = null;
                if (currentResponse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("response");
                    currentResponse = null;
                }
                boolean checkPassed = true;
                if (currentResponse.isSuccess()) {
                    ChangeEmailPresenter.PresenterView currentView = ChangeEmailPresenter.this.getView();
                    if (currentView != null) {
                        currentView.hideLoading();
                        VerificationResponse identifierResponse = this.response;
                        if (identifierResponse == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("response");
                            identifierResponse = null;
                        }
                        String identifier = identifierResponse.getIdentifier();
                        VerificationResponse typeResponse = this.response;
                        if (typeResponse == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("response");
                        } else {
                            checkedResponse = typeResponse;
                        }
                        currentView.onCredentialsObtained(identifier, checkedResponse.getCredentialType());
                    }
                    super.onCompleted();
                } else {
                    checkPassed = false;
                }
                if (checkPassed) {
                    return;
                }
                String message = "Check failed.".toString();
                throw new IllegalStateException(message);
            }
        });
    }

    // Clears the subscription once the request has terminated.
    private static final void changeEmail$lambda$0(ChangeEmailPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.subscription = null;
    }
}
