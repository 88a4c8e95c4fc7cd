/*
 * Drives a settings screen by reading and writing local flags held in SessionStorage and
 * UserStorage, and by running two kinds of RxJava requests: a save of push notification options
 * and a fetch of the user's notification options. Progress, results and errors from both go to an
 * optional SettingsView. Each request's Subscription sits in a field that is non-null while it
 * runs and is cleared after it terminates, and those fields act as guards: a save is skipped while
 * either request runs, and a fetch is skipped while another fetch runs. A successful save then
 * asks for a fresh fetch, and clearSubscriptions cancels both requests.
 */
package com.elbelia.forum.feature.settings;

import com.elbelia.forum.model.UserOption;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActionResponse;
import unnamed.BaseSubscriber;
import unnamed.CustomError;
import unnamed.DisposableUtils;
import kotlin.jvm.functions.Function1;
import rx.Observable;
import unnamed.ObservableTransformerProvider;
import unnamed.SessionService;
import unnamed.SessionStorage;
import rx.Subscription;
import unnamed.ThemeManager;
import unnamed.PushNotificationSettings;
import unnamed.UserRepositoryFacade;
import unnamed.UserStorage;

public final class SettingsController {
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final ThemeManager themeManager;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final UserStorage userStorage;
    /**
     * Non-null while a fetch of notification options runs; doAfterTerminate resets it so the next
     * refreshUserOptions call can proceed, and saveSettings also checks it.
     */
    @Nullable
    private Subscription userOptionSubscription;
    /**
     * Non-null while a save runs and reset after it terminates; saveSettings checks it, so a
     * second save is dropped while one is pending.
     */
    @Nullable
    private Subscription saveSubscription;
    /**
     * Optional receiver of callbacks; the subscribers read it through getListener when each
     * callback fires, so a listener set or cleared mid-request affects that request's remaining
     * callbacks.
     */
    @Nullable
    private SettingsView listener;

    /**
     * A save reports onChangeInProgress, then onProgressDone together with onSettingChanged or
     * onError; a fetch reports onSyncInProgress, then onUserOptionsSynced for each emitted option,
     * and finally onProgressDone or onError.
     */
    public interface SettingsView {

        void onChangeInProgress();

        void onShowAvatarAvailable();

        void onHideAdsAvailable();

        void onSyncInProgress();

        /**
         * Called after a save completes, with the label and flag that were passed to enableSetting
         * or disableSetting.
         */
        void onSettingChanged(@NotNull String analyticsLabel, boolean enabled);

        /** The user options page (UserOptionsFragment) has no message to clear. */
        default void clearError() {
        }

        /**
         * Receives the no-connection text for an IOException, otherwise the exception's message,
         * or an empty string when that message is null.
         */
        void onError(@NotNull String errorMessage);

        void onUserOptionsSynced();

        void onProgressDone();
    }

    public SettingsController(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull ThemeManager themeManager, @NotNull SessionService sessionService, @NotNull SessionStorage sessionStorage, @NotNull UserRepositoryFacade userService, @NotNull UserStorage userStorage) {
        this.schedulerComposer = schedulerComposer;
        this.themeManager = themeManager;
        this.sessionService = sessionService;
        this.sessionStorage = sessionStorage;
        this.userService = userService;
        this.userStorage = userStorage;
    }

    /**
     * Sends settings to the server unless a fetch or another save is running, in which case the
     * call is dropped without any callback. The analyticsLabel and enabled arguments are only
     * handed back through onSettingChanged.
     */
    private final void saveSettings(final String analyticsLabel, final boolean enabled, final PushNotificationSettings settings) {
        if (!DisposableUtils.isSubscribed(this.userOptionSubscription) && !DisposableUtils.isSubscribed(this.saveSubscription)) {
            SettingsView view = this.listener;
            if (view != null) {
                view.onChangeInProgress();
            }

            // Raw Observable, hence the cast to ActionResponse inside flatMap below.
            Observable saveRequest = this.userService.updateUserOptions(settings);
            // A request carrying the push option also fetches the user again before the response is emitted
            Function1<ActionResponse, Observable<? extends ActionResponse>> saveFunction = new Function1<ActionResponse, Observable<? extends ActionResponse>>() {
                @Override
                public Observable<? extends ActionResponse> invoke(ActionResponse resultResponse) {
                    // Only requests built by enableSetting set the show-avatar value. For those,
                    // the user is loaded again and the thread running this flatMap blocks until
                    // the first item arrives; that item's value is discarded, and the save's
                    // response is passed on unchanged.
                    if (settings.getShowAvatar() != null) {
                        userService.getUserById(sessionService.getUserId()).toBlocking().first();
                    }
                    return Observable.just(resultResponse);
                }
            };
            // The subscription is stored so the guards in saveSettings see it. doAfterTerminate
            // clears it only after the subscriber's onCompleted or onError has run, so it is still
            // set while onCompleted calls refreshUserOptions, which does not check it.
            this.saveSubscription = saveRequest.flatMap(response -> saveFunction.invoke((ActionResponse) response))
                    .compose(this.schedulerComposer.getTransformer())
                    .doAfterTerminate(() -> this.saveSubscription = null)
                    .subscribe(new BaseSubscriber<ActionResponse>() {
                        @Override
                        public void onNext(@NotNull ActionResponse resultResponse) {
                        }

                        @Override
                        public void onCompleted() {
                            SettingsView view = SettingsController.this.getListener();
                            if (view != null) {
                                view.onProgressDone();
                                view.onSettingChanged(analyticsLabel, enabled);
                            }

                            // The saved values are read back from the server by a fetch rather
                            // than applied locally.
                            SettingsController.this.refreshUserOptions();
                            super.onCompleted();
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {
                            SettingsView view = SettingsController.this.getListener();
                            if (view != null) {
                                // Clears any earlier error before hiding progress and reporting
                                // the new one.
                                view.clearError();
                                view.onProgressDone();
                                String message;
                                // Example: a dropped connection raising an IOException shows the
                                // no-connection text rather than the exception's own message.
                                if (e instanceof IOException) {
                                    message = CustomError.NO_INTERNET_CONNECTION.getMessage();
                                } else {
                                    message = e.getMessage();
                                    if (message == null) {
                                        message = "";
                                    }
                                }

                                view.onError(message);
                            }

                            super.onError(e);
                        }
                    });
        }

    }

    /**
     * Cancels both requests and resets both fields so the guards no longer block later calls; the
     * listener is kept.
     */
    public final void clearSubscriptions() {
        DisposableUtils.unsubscribeAll(this.userOptionSubscription, this.saveSubscription);
        this.userOptionSubscription = null;
        this.saveSubscription = null;
    }

    /**
     * Reads the hide-ads option from the stored notification settings; a missing value counts as
     * false.
     */
    public final boolean isPushEnabled() {
        Boolean pushEnabled = this.userStorage.getNotificationSetting().getHideAds();
        return pushEnabled != null ? pushEnabled : false;
    }

    public final boolean isEmailEnabled() {
        return this.userStorage.getNotificationSetting().getAvatar();
    }

    /**
     * Reads the same visible flag that setEmailEnabled writes.
     */
    public final boolean isSessionSaved() {
        return this.sessionStorage.isVisible();
    }

    public final boolean isSessionExpired() {
        return this.sessionStorage.isReady();
    }

    public final boolean isSessionActive() {
        return this.sessionStorage.isEnabled();
    }

    public final boolean isServiceConnected() {
        return this.sessionService.isLoggedIn();
    }

    /**
     * Fetches notification options unless a fetch is already running; a save in progress does not
     * block it.
     */
    public final void refreshUserOptions() {
        if (!DisposableUtils.isSubscribed(this.userOptionSubscription)) {
            SettingsView view = this.listener;
            if (view != null) {
                view.onSyncInProgress();
            }

            this.userOptionSubscription = this.userService.getNotificationOptions()
                    .compose(this.schedulerComposer.getTransformer())
                    .doAfterTerminate(() -> this.userOptionSubscription = null)
                    .subscribe(new BaseSubscriber<UserOption>() {
                        @Override
                        public void onNext(@NotNull UserOption userOption) {
                            SettingsView view = SettingsController.this.getListener();
                            if (view != null) {
                                // The hide-ads callback fires only when the fetched option carries
                                // that value.
                                if (userOption.getHideAds() != null) {
                                    view.onHideAdsAvailable();
                                }

                                view.onUserOptionsSynced();
                                // Runs after onUserOptionsSynced for every emitted option, so each
                                // successful item wipes any error shown earlier.
                                view.clearError();
                            }

                        }

                        @Override
                        public void onCompleted() {
                            SettingsView view = SettingsController.this.getListener();
                            if (view != null) {
                                view.onProgressDone();
                            }

                            super.onCompleted();
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {
                            SettingsView view = SettingsController.this.getListener();
                            if (view != null) {
                                view.onProgressDone();
                                String message;
                                if (e instanceof IOException) {
                                    message = CustomError.NO_INTERNET_CONNECTION.getMessage();
                                } else {
                                    message = e.getMessage();
                                    if (message == null) {
                                        message = "";
                                    }
                                }

                                view.onError(message);
                            }

                            super.onError(e);
                        }
                    });
        }

    }

    /**
     * Writes the selected flag in SessionStorage; nothing is sent to the server.
     */
    public final void setPushEnabled(boolean value) {
        this.sessionStorage.setSelected(value);
    }

    @Nullable
    public final SettingsView getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable SettingsView listener) {
        this.listener = listener;
    }

    public final void setEmailEnabled(boolean value) {
        this.sessionStorage.setVisible(value);
    }

    public final void setSessionFlag(boolean value) {
        this.sessionStorage.setOpen(value);
    }

    /**
     * Builds a request with only the show-avatar value set, which also makes the save refetch the
     * user; enabled is both that value and the flag reported through onSettingChanged.
     */
    public final void enableSetting(@NotNull String analyticsLabel, boolean enabled) {
        PushNotificationSettings request = new PushNotificationSettings.Builder().setShowAvatar(enabled).build();
        this.saveSettings(analyticsLabel, enabled, request);
    }

    /**
     * Builds a request whose hide-ads value is the given flag and hands it to saveSettings with
     * the same label and flag.
     */
    public final void disableSetting(@NotNull String analyticsLabel, boolean enabled) {
        PushNotificationSettings request = new PushNotificationSettings.Builder().setHideAds(enabled).build();
        this.saveSettings(analyticsLabel, enabled, request);
    }
}
