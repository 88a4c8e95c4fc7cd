/*
 * Drives a profile screen by loading a user by username or by id, running follow, ignore and block
 * style actions, and reflecting progress and results on an optional view. Two subscriptions, one
 * for loads and one for actions, each block an overlapping request of their own kind and clear
 * themselves when their stream terminates. refreshButtons reads both of them to choose between
 * showing and hiding the loading indicator. Every call on the view is guarded because it may be
 * detached at any time. A load by name stores the returned user's id, so later actions and session
 * checks use that id. firstLoad stays true until the first load completes, and it gates the
 * referrer report and the verification prompt.
 */
package com.elbelia.forum.feature.profile;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserGroup;
import com.elbelia.forum.model.enums.ConnectionStatus;

import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.Assert;

import unnamed.CommunityEventEmitter;
import unnamed.CustomError;
import unnamed.DisposableUtils;
import unnamed.ErrorHandler;
import unnamed.FollowResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.HtmlFormatter;
import rx.Observable;
import unnamed.ObservableTransformerProvider;
import unnamed.OnboardingState;
import unnamed.SessionService;
import unnamed.CustomErrorSubscriber;
import rx.Subscription;
import kotlin.Unit;
import unnamed.UserRepositoryFacade;
import unnamed.UserStorage;

public final class ProfilePresenter implements ErrorHandler {
    private final String username;
    private final ElbeliaSectionReferrer referrer;

    /**
     * Set by injection or by setEventEmitter, and it must be set before any action result arrives,
     * because the result consumers call it without a null check.
     */
    @Inject
    public CommunityEventEmitter eventEmitter;

    @NotNull
    private final UserRepositoryFacade userService;

    @NotNull
    private final UserStorage userStorage;

    @NotNull
    private final SessionService sessionService;

    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    /**
     * Holds the last user delivered by a load; the field starts null, so readers such as ignore
     * and onCompleted check it before use.
     */
    public User user;

    /**
     * Can be replaced by a load by name with the loaded user's id, so it may differ from the value
     * passed to the constructor.
     */
    @NotNull
    private String userId;

    @Nullable
    private ProfileView view;

    /**
     * Non-null only while a load is in flight; doOnTerminate and dispose reset it, and loadUser
     * treats a live one as busy.
     */
    @Nullable
    private Subscription userSubscription;

    /**
     * Non-null only while an action is in flight, which makes performAction ignore new actions
     * until it is cleared.
     */
    @Nullable
    private Subscription actionSubscription;

    /**
     * Read by reportReferrer and the verification prompt, then set to false at the end of the
     * first completed load.
     */
    private boolean firstLoad;

    public ProfilePresenter(@NotNull UserRepositoryFacade userService,
                            @NotNull UserStorage userStorage,
                            @NotNull SessionService sessionService,
                            @NotNull ObservableTransformerProvider schedulerComposer,
                            @NotNull String userId,
                            @NotNull String username,
                            @Nullable ElbeliaSectionReferrer referrer) {
        this.userService = userService;
        this.userStorage = userStorage;
        this.sessionService = sessionService;
        this.schedulerComposer = schedulerComposer;
        this.userId = userId;
        this.username = username;
        this.referrer = referrer;
        firstLoad = true;
    }

    /**
     * Runs from onCompleted just before firstLoad is cleared, so the referrer is shown at most
     * after the first completed load, and only if both a referrer and a view exist.
     */
    private void reportReferrer() {
        if (firstLoad && referrer != null && view != null) {
            view.showReferrer(userId, referrer);
        }
    }

    /**
     * Called whenever a view is attached, so a new view shows the spinner if either a load or an
     * action is still running and hides it otherwise.
     */
    private void refreshButtons() {
        updateFollowButton();
        if (!DisposableUtils.isSubscribed(userSubscription)
                && !DisposableUtils.isSubscribed(actionSubscription)) {
            if (view != null) {
                view.hideLoading();
            }
        } else {
            if (view != null) {
                view.showLoading();
            }

        }
    }

    /**
     * A session waiting for email confirmation gets the confirmation prompt in place of the follow
     * buttons; Objects.equals lets a null group id fall through to the buttons.
     */
    private void updateFollowButton() {
        if (Objects.equals(sessionService.getUserGroupId(),
                UserGroup.WAIT_EMAIL_CONFIRMATION.getId())) {
            if (view != null) {
                view.showEmailConfirmationRequired();
            }
        } else {
            if (view != null) {
                view.showFollowButtons();
            }
        }
    }

    /**
     * Only one action runs at a time: a call made while another is in flight is dropped, not
     * queued, and the spinner is left as it is.
     */
    private void performAction(final Function0<? extends Observable<FollowResult>> actionProvider,
                               final Function1<? super FollowResult, Unit> resultConsumer) {

        if (DisposableUtils.isSubscribed(actionSubscription)) {
            return;
        }

        if (view != null) {
            view.showLoading();
        }

        // doOnTerminate clears the reference on both completion and error, so the next follow,
        // ignore or block call is accepted afterwards.
        actionSubscription = actionProvider.invoke()
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate(() -> actionSubscription = null)
                .subscribe(new CustomErrorSubscriber<FollowResult>(this) {
                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.hideLoading();
                            view.showError(customError.getMessage());
                        }
                        super.onError(e, customError);
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.hideLoading();
                        }
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(@NotNull FollowResult response) {
                        // Loading is hidden in onCompleted and onError, not here, so a
                        // consumer that emits several results keeps the spinner showing.
                        resultConsumer.invoke(response);
                    }
                });
    }

    /**
     * Shared by both load paths: the checker rejects blank input, the provider supplies the
     * stream, userConsumer runs for each non-null user and completedAction runs on completion. For
     * example, a by-name load with an empty username stops refreshing, shows the error and
     * subscribes to nothing.
     */
    private void loadUser(final Function0<Boolean> usernameBlankChecker,
                          final Function0<? extends Observable<User>> actionProvider,
                          final Function0<Unit> completedAction,
                          final Function1<? super User, Unit> userConsumer) {

        // The refresh indicator is turned off for both early exits so the view does not stay in a
        // refreshing state.
        if (DisposableUtils.isSubscribed(userSubscription) || usernameBlankChecker.invoke()) {
            if (view != null) {
                view.setRefreshing(false);
            }
            // Only blank input shows an error; a call made while a load is already running is
            // ignored quietly.
            if (usernameBlankChecker.invoke()) {
                if (view != null) {
                    view.showError("username/userid not found");
                }
            }

            return;
        }

        if (view != null) {
            view.setRefreshing(true);
        }

        userSubscription = actionProvider.invoke()
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate(() -> userSubscription = null)
                .subscribe(new CustomErrorSubscriber<User>(this) {
                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        if (view != null) {
                            view.setRefreshing(false);
                            view.showError(customError.getMessage());

                            // user not found
                            if (customError.getCode() == 113) {
                                view.showUserNotFound();
                            }
                        }

                        super.onError(e, customError);
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.setRefreshing(false);
                        }

                        // Compares the current userId, which a by-name load may already have
                        // replaced in onNext, with the session user's id to decide whether this is
                        // the viewer's own profile.
                        if (userId.equals(sessionService.getUserId())) {
                            if (view != null) {
                                view.showContent();
                            }

                            // The verification prompt appears only on the own profile, on the
                            // first load, and while the onboarding modal has not been opened.
                            if (getUser() != null
                                    && getUser().getOnboardingState() == OnboardingState.MODAL_HAS_NOT_OPENED
                                    && firstLoad) {
                                if (view != null) {
                                    view.showVerificationPrompt();
                                }
                            }
                        }

                        // completedAction and reportReferrer both run before firstLoad is set to
                        // false, because reportReferrer needs to see the flag still true on the
                        // first load.
                        completedAction.invoke();
                        reportReferrer();
                        firstLoad = false;
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(@Nullable User loadedUser) {
                        // Null items are skipped. userConsumer runs before setUser and showUser,
                        // so in a by-name load the id is updated before the view receives the
                        // user.
                        if (loadedUser != null) {
                            userConsumer.invoke(loadedUser);
                            setUser(loadedUser);
                            if (view != null) {
                                view.showUser(loadedUser);
                            }
                        }
                    }
                });
    }

    /**
     * Loads by the current userId. On completion it re-checks the follow area only when that id
     * belongs to the session user.
     */
    private void loadSessionUser() {
        loadUser(() -> HtmlFormatter.isEmpty(userId),
                () -> userService.getUserById(userId),
                () -> {
                    if (userId.equals(sessionService.getUserId())) {
                        updateFollowButton();
                    }
                    return Unit.INSTANCE;
                },
                EmptyUserConsumer.INSTANCE);
    }

    /**
     * Loads by username and, through the user consumer, switches userId to the id of the user that
     * was returned.
     */
    private void loadUserByName() {
        loadUser(() -> HtmlFormatter.isEmpty(username),
                () -> userService.getUserByUsername(username),
                EmptyAction.INSTANCE,
                user1 -> {
                    setUserId(user1.getId());
                    return Unit.INSTANCE;
                });
    }

    public void setEventEmitter(@NotNull CommunityEventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    /**
     * Cancels both requests and drops the references, so the busy checks accept new loads and
     * actions afterwards.
     */
    public void dispose() {
        DisposableUtils.unsubscribeAll(actionSubscription, userSubscription);
        actionSubscription = null;
        userSubscription = null;
    }

    /**
     * Passing null detaches the view; refreshButtons still runs, but each of its view calls is
     * then skipped.
     */
    public void setView(@Nullable ProfileView view) {
        this.view = view;
        refreshButtons();
    }

    public void setUser(@NotNull User user) {
        this.user = user;
    }

    public void setUserId(@NotNull String userId) {
        this.userId = userId;
    }

    public boolean isLoggedIn() {
        return sessionService.isLoggedIn();
    }

    /**
     * Requests unfollowUser for the profile id. On success it emits NO_CONNECTION and tells the
     * view this user is blocked.
     */
    public void block() {
        performAction(() -> userService.unfollowUser(userId), response -> {
            // A result whose isSuccess is false makes Assert.assertTrue throw AssertionError
            // inside onNext, so no event is emitted and the view is not updated.
            Assert.assertTrue(response.isSuccess());
            eventEmitter.emitConnectionStatus(userId, ConnectionStatus.NO_CONNECTION);
            if (view != null) {
                view.showBlocked(userId);
            }
            return Unit.INSTANCE;
        });
    }

    public void unblock() {
        // Requests unignoreUser. On success it emits NO_CONNECTION and tells the view the user is
        // unblocked.
        performAction(() -> userService.unignoreUser(userId), response -> {
            Assert.assertTrue(response.isSuccess());
            eventEmitter.emitConnectionStatus(userId, ConnectionStatus.NO_CONNECTION);
            if (view != null) {
                view.showUnblocked(userId);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Left empty on purpose. Errors are shown to the user by the onError overrides above.
     */
    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
    }

    public void follow() {
        // Requests followUser. On success it emits FOLLOWING for this id and shows the followed
        // state.
        performAction(() -> userService.followUser(userId), response -> {
            Assert.assertTrue(response.isSuccess());
            eventEmitter.emitConnectionStatus(userId, ConnectionStatus.FOLLOWING);
            if (view != null) {
                view.showFollowed(userId);
            }
            return Unit.INSTANCE;
        });
    }

    @NotNull
    public CommunityEventEmitter getEventEmitter() {
        return eventEmitter;
    }

    @Nullable
    public ProfileView getView() {
        return view;
    }

    @NotNull
    public User getUser() {
        return user;
    }

    @NotNull
    public String getUserId() {
        return userId;
    }

    public void ignore() {
        // Requests ignoreUserObservable and emits IGNORED, then passes the view the response
        // count, which may be null.
        performAction(() -> userService.ignoreUserObservable(userId), response -> {
            Assert.assertTrue(response.isSuccess());
            eventEmitter.emitConnectionStatus(userId, ConnectionStatus.IGNORED);
            if (view != null) {
                // The connected flag is true only if the loaded user was being followed before the
                // ignore. It is false if no user has been loaded yet.
                view.showIgnoreState(userId, getUser() != null && getUser()
                        .getUserDetail()
                        .getConnectionStatus() == ConnectionStatus.FOLLOWING, response.getCount());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns the same value as isLoggedIn.
     */
    public boolean hasSession() {
        return sessionService.isLoggedIn();
    }

    /**
     * Uses the current userId, so before a by-name load completes it compares against the id given
     * to the constructor.
     */
    public boolean isSessionUser() {
        return userId.equals(sessionService.getUserId());
    }

    /**
     * A non-empty username takes priority. For example, username "" with userId "42" loads by id,
     * while username "sam" loads by name and then adopts the returned id.
     */
    public void loadProfile() {
        if (!HtmlFormatter.isEmpty(username)) {
            loadUserByName();
        } else {
            loadSessionUser();
        }
    }

    /**
     * Implemented by the screen. The presenter keeps it nullable and calls it only after a null
     * check.
     */
    public interface ProfileView {
        void showLoading();

        void hideLoading();

        void showError(@NotNull String errorMsg);

        void showContent();

        void setRefreshing(boolean refreshing);

        void showUser(@NotNull User user);

        void showUnblocked(@NotNull String userId);

        void showFollowButtons();

        void showVerificationPrompt();

        void showBlocked(@NotNull String userId);

        /**
         * connected is true only when the loaded user was being followed; count is whatever the
         * ignore response reported, possibly null.
         */
        void showIgnoreState(@NotNull String userId, boolean connected, @Nullable Integer count);

        void showEmailConfirmationRequired();

        void showFollowed(@NotNull String userId);

        void showUserNotFound();

        /**
         * The presenter passes the profile's current userId as siteRefId.
         */
        void showReferrer(@NotNull String siteRefId, @Nullable ElbeliaSectionReferrer referrer);
    }
}
