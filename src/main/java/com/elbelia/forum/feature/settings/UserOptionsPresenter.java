/*
 * Loads the user profile and translates session state into view flags. loadUser subscribes once
 * per outstanding request, drops null users, and for each user applies the view state and calls
 * onLoaded, while errors go to showError. setListener applies the same view state immediately, so
 * a newly attached view is configured before any profile arrives. The subscription field is shared
 * state that blocks overlapping loads and is cleared on unsubscribe.
 */
package com.elbelia.forum.feature.settings;

import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DisposableUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableTransformerProvider;
import unnamed.ApiSubscriber;
import unnamed.SessionService;
import rx.Subscription;
import unnamed.UserRepositoryFacade;

public final class UserOptionsPresenter {

    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @Nullable
    private UserOptionsView listener;
    /**
     * Non-null only while a profile load is subscribed; reset by doOnUnsubscribe so loadUser can
     * run again.
     */
    @Nullable
    private Subscription subscription;

    public UserOptionsPresenter(@NotNull UserRepositoryFacade userService,
                                @NotNull SessionService sessionService,
                                @NotNull ObservableTransformerProvider schedulerComposer) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        this.userService = userService;
        this.sessionService = sessionService;
        this.schedulerComposer = schedulerComposer;
    }

    public final void loadUser() {
        // Calls made while a load is in progress are ignored.
        if (!DisposableUtils.isSubscribed(subscription)) {
            // Null profiles are filtered out, so a stream that emits only null reaches neither
            // onLoaded nor showError.
            subscription = userService.getProfile()
                .filter(NonNullUserPredicate.INSTANCE::invoke)
                .compose(schedulerComposer.getTransformer())
                .doOnUnsubscribe(() -> subscription = null)
                .subscribe(new ApiSubscriber<User>() {
                    @Override
                    public void onNext(@NotNull User user) {
                        UserOptionsView listener = getListener();
                        if (listener != null) {
                            applyViewState(listener);
                        }

                        UserOptionsView listener1 = getListener();
                        if (listener1 != null) {
                            listener1.onLoaded();
                        }
                    }

                    @Override
                    public void handleError(@NotNull String errorMessage, @NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                        Intrinsics.checkNotNullParameter(e, "e");
                        UserOptionsView listener = getListener();
                        if (listener != null) {
                            listener.showError(errorMessage);
                        }
                        super.handleError(errorMessage, e);
                    }
                });
        }
    }

    private void applyViewState(UserOptionsView view) {
        // Users awaiting email confirmation get every control disabled and hidden; otherwise the
        // view is visible and editable, with option and session controls enabled only for
        // non-guests, e.g. a guest gets setOptionEnabled(false) and setVisible(true). Both
        // branches pass true to setLoading.
        if (sessionService.getUserGroup() == UserGroup.WAIT_EMAIL_CONFIRMATION) {
            view.setLoading(true);
            view.setOptionEnabled(false);
            view.setSessionEnabled(false);
            view.setVisible(false);
            view.setEditEnabled(false);
        } else {
            view.setLoading(true);
            view.setOptionEnabled(!sessionService.isGuest());
            view.setSessionEnabled(!sessionService.isGuest());
            view.setVisible(true);
            view.setEditEnabled(true);
        }
    }

    @Nullable
    public final UserOptionsView getListener() {
        return listener;
    }

    /**
     * The state is applied immediately from the session, before any profile load completes.
     */
    public final void setListener(@Nullable UserOptionsView value) {
        listener = value;
        if (value != null) {
            applyViewState(value);
        }
    }

    public interface UserOptionsView {
        void showError(@NotNull String message);
        void setLoading(boolean loading);
        void setOptionEnabled(boolean enabled);
        void setSessionEnabled(boolean enabled);
        void setEditEnabled(boolean enabled);
        void setVisible(boolean visible);
        void onLoaded();
    }
}
