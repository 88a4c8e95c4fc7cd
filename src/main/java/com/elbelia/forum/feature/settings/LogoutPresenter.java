/*
 * Runs the logout request and reports its progress to an optional LogoutListener. logout()
 * subscribes to authenticationService.logout(). A true value triggers finishLogout in doOnNext,
 * and the subscriber keeps the last value so that onCompleted either clears sessionStorage and
 * calls onLoggedOut or reports an unknown-error CustomError. logoutSubscription is shared state:
 * it blocks a second request while one is running, and it is cleared on unsubscribe or by
 * cancelLogout. setListener replays the current loading state, and the username accessors read and
 * write generalService's language value.
 */
package com.elbelia.forum.feature.settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AuthSynchronizer;
import unnamed.AuthenticationService;
import unnamed.CustomError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisposableUtils;
import unnamed.ErrorHandler;
import unnamed.ApiSubscriber;
import unnamed.GeneralService;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import unnamed.ObservableTransformerProvider;
import unnamed.RecentSmileyStorage;
import unnamed.SessionStorage;
import rx.Subscription;

public final class LogoutPresenter implements ErrorHandler {

    @NotNull
    private final AuthenticationService authenticationService;
    @NotNull
    private final AuthSynchronizer authSynchronizer;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final GeneralService generalService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final RecentSmileyStorage recentSmileyStorage;

    /**
     * May be null or replaced at any time, so every callback reads it afresh and null-checks it
     * before calling.
     */
    @Nullable
    private LogoutListener listener;
    /**
     * Non-null only while a logout request is subscribed; reset to null by doOnUnsubscribe and by
     * cancelLogout so a later logout can start.
     */
    @Nullable
    private Subscription logoutSubscription;

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public LogoutPresenter(@NotNull AuthenticationService authenticationService,
                           @NotNull AuthSynchronizer authSynchronizer,
                           @NotNull SessionStorage sessionStorage,
                           @NotNull GeneralService generalService,
                           @NotNull ObservableTransformerProvider schedulerComposer,
                           @NotNull RecentSmileyStorage recentSmileyStorage) {
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(authSynchronizer, "authSynchronizer");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(recentSmileyStorage, "recentSmileyStorage");
        this.authenticationService = authenticationService;
        this.authSynchronizer = authSynchronizer;
        this.sessionStorage = sessionStorage;
        this.generalService = generalService;
        this.schedulerComposer = schedulerComposer;
        this.recentSmileyStorage = recentSmileyStorage;
    }

    /**
     * Errors routed here are only null-checked; the listener learns of failures through the
     * subscriber's onFailure instead.
     */
    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(customError, "customError");
    }

    /**
     * This runs when the server confirms logout with true, before the scheduler transform is applied. Recent
     * smileys are cleared and then the session is synced.
     */
    private final void finishLogout() {
        clearRecentSmileys();
        authSynchronizer.syncSession();
    }

    private final void clearRecentSmileys() {
        // defer delays the storage clear until subscription, which happens immediately here with
        // no scheduler applied, so the clear runs during this call; toCompletable discards the
        // emitted TRUE.
        Observable.defer(this::clearSmileysTask).toCompletable().subscribe(new LogoutObserver());
    }

    private Observable<Boolean> clearSmileysTask() {
        recentSmileyStorage.clear();
        return Observable.just(Boolean.TRUE);
    }

    public final void logout() {
        // A call while a request is still subscribed does nothing, so repeated taps do not start
        // parallel logouts or show loading twice.
        if (!DisposableUtils.isSubscribed(logoutSubscription)) {
            LogoutListener listener = this.listener;
            if (listener != null) {
                listener.showLoading();
            }

            // finishLogout is attached before compose, so it runs where the raw logout result is
            // emitted; doOnUnsubscribe resets the field after completion, failure or cancellation.
            logoutSubscription = authenticationService.logout()
                .doOnNext(result -> {
                    if (Boolean.TRUE.equals(result)) {
                        finishLogout();
                    }
                })
                .compose(schedulerComposer.getTransformer())
                .doOnUnsubscribe(() -> logoutSubscription = null)
                .subscribe(new ApiSubscriber(this) {
                    // Holds the last emitted value and stays false if nothing is emitted, so a
                    // stream that completes empty is reported as an error.
                    private boolean loggedOut;

                    public void setLoggedOut(boolean b) {
                        loggedOut = b;
                    }

                    @Override
                    public void onCompleted() {
                        LogoutListener listener = getListener();
                        if (listener != null) {
                            listener.hideLoading();
                        }

                        // For example, logout emits true then completes: loading hides,
                        // sessionStorage is cleared and onLoggedOut fires; if it emits false, the
                        // listener gets CustomError("Unknown logout error") instead.
                        if (loggedOut) {
                            sessionStorage.clear();
                            LogoutListener listener1 = getListener();
                            if (listener1 != null) {
                                listener1.onLoggedOut();
                            }
                        } else {
                            LogoutListener listener2 = getListener();
                            if (listener2 != null) {
                                listener2.onError(new CustomError("Unknown logout error"));
                            }
                        }

                        super.onCompleted();
                    }

                    // On failure the stored loggedOut value is ignored: loading is hidden and the
                    // given customError goes to the listener, so the session is not cleared here.
                    @Override
                    public void onFailure(@NotNull Throwable e, @NotNull CustomError customError) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        Intrinsics.checkNotNullParameter(customError, "customError");
                        LogoutListener listener = getListener();
                        if (listener != null) {
                            listener.hideLoading();
                        }

                        LogoutListener listener1 = getListener();
                        if (listener1 != null) {
                            listener1.onError(customError);
                        }
                        super.onFailure(e, customError);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Unboxing the cast value throws if the stream emits null.
                        setLoggedOut((Boolean) o);
                    }
                });
        }
    }

    /**
     * Unsubscribing also fires doOnUnsubscribe; the listener receives no hideLoading from this
     * path.
     */
    public final void cancelLogout() {
        DisposableUtils.unsubscribeAll(logoutSubscription);
        logoutSubscription = null;
    }

    /**
     * Lets a listener attached mid-request show a spinner immediately, or hide any stale one when
     * no request is running.
     */
    private void notifyLogoutState(LogoutListener listener) {
        if (DisposableUtils.isSubscribed(logoutSubscription)) {
            listener.showLoading();
        } else {
            listener.hideLoading();
        }
    }

    @Nullable
    public final LogoutListener getListener() {
        return listener;
    }

    public final void setListener(@Nullable LogoutListener value) {
        listener = value;
        if (value != null) {
            notifyLogoutState(value);
        }
    }

    @Nullable
    public final String getUsername() {
        return generalService.getLanguage();
    }

    public final void setUsername(@Nullable String username) {
        // areEqual is null-safe; writing and notifying happen only when the value differs, so
        // setting the same value twice notifies once.
        if (!Intrinsics.areEqual(username, generalService.getLanguage())) {
            generalService.setLanguage(username);
            LogoutListener listener = this.listener;
            if (listener != null) {
                listener.onUsernameChanged();
            }
        }
    }

    /**
     * Callbacks the presenter drives; every call site tolerates no listener being attached.
     */
    public interface LogoutListener {
        void showLoading();
        void hideLoading();
        void onLoggedOut();
        void onUsernameChanged();
        void onError(@NotNull CustomError error);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
