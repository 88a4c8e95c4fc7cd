/*
 * Wraps a user repository so that each call is forwarded unchanged and, for most calls, a session
 * check is attached to the result. There are three checking paths. RxJava 1 Observables get a
 * doOnError action taken from sessionChecker, and the two RxJava 2 Flowables get a Consumer from
 * newSessionChecker. Synchronous Resource2 results are handed to sessionCheckerCoroutine.check
 * before they are returned, and the settings Flow reaches the same checker per emission through
 * SessionCheckFunction and onEach. Several Resource2 methods and two Observable methods forward
 * the repository result with no check at all. Every field is final and set once in the
 * constructor, so the facade holds no mutable state.
 */
package unnamed;

import com.elbelia.core.data.model.form.IdentificationPostForm;
import com.elbelia.core.enums.ResetPasswordMethod;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.NotificationItem;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserOption;
import com.elbelia.forum.model.UserWithOtpStatus;

import rx.Observable;
import rx.functions.Action1;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import io.reactivex.functions.Consumer;

/**
 * Facade repository for {@link UserRepository}.
 */
public final class UserRepositoryFacade {
    /**
     * RxJava-style results get their error hook from sessionChecker, except the two RxJava 2
     * methods, which use newSessionChecker.
     */
    @NotNull
    private final UserRepository userRepository;
    @NotNull
    private final NetworkMonitor generalRepository;
    /**
     * Each Observable method resolves this with get() when the method is called, not when the
     * Observable is subscribed, so the action handed out at that moment is the one attached to
     * that stream.
     */
    @NotNull
    private final Provider<Action1<Throwable>> sessionChecker;
    /**
     * Only getReputations and getVisitors read this provider, and each binds its Consumer through
     * a method reference when it runs.
     */
    @NotNull
    private final Provider<Consumer<Throwable>> newSessionChecker;
    /**
     * Resource-returning methods pass the Resource object to sessionCheckerCoroutine before
     * returning it. Methods without that call skip session checking entirely.
     */
    @NotNull
    private final SessionChecker sessionCheckerCoroutine;

    /**
     * Stores each dependency as given and calls none of them, so the providers are first resolved
     * only when a facade method executes.
     */
    @Inject
    public UserRepositoryFacade(
            @NotNull UserRepository userRepository,
            @NotNull NetworkMonitor generalRepository,
            @NotNull Provider<Action1<Throwable>> sessionChecker,
            @NotNull Provider<Consumer<Throwable>> newSessionChecker,
            @NotNull SessionChecker sessionCheckerCoroutine
    ) {
        this.userRepository = userRepository;
        this.generalRepository = generalRepository;
        this.sessionChecker = sessionChecker;
        this.newSessionChecker = newSessionChecker;
        this.sessionCheckerCoroutine = sessionCheckerCoroutine;
    }

    /**
     * Adapts the void check to the suspend-function calling convention. It returns
     * Unit.INSTANCE, and the continuation is never used.
     */
    private static final Object sessionCheckAndReturnUnit(SessionChecker checker, Resource2 results, Continuation continuation) {
        // Any exception thrown by check propagates out of this method and, through
        // SessionCheckFunction, out of the flow being collected.
        checker.check(results);
        // Returning Unit.INSTANCE instead of the coroutine suspension marker tells the caller that
        // the step finished without suspending.
        return Unit.INSTANCE;
    }

    // Entry point used by SessionCheckFunction.
    public static final Object checkSession(SessionChecker checker, Resource2 results, Continuation continuation) {
        // It is public and static so that SessionCheckFunction.invoke can reach the private
        // adapter; the continuation is passed along but never read.
        return sessionCheckAndReturnUnit(checker, results, continuation);
    }

    @NotNull
    public final Observable<CursoredList<User>> getIgnoredList(@NotNull String userId, @NotNull PageRequest cursorParam) {
        // doOnError runs the action when the upstream signals an error and then still forwards
        // that error, so subscribers see the same failure after the session action has run. If the
        // action itself throws, RxJava emits both errors together.
        Observable<CursoredList<User>> p = userRepository.getIgnoredList(userId, cursorParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<ActionResponse> getCommunityNotificationSettings(@NotNull String communityId) {
        // Returned as-is with no session check, unlike getNotificationPage and the draft methods,
        // which check their Resource first.
        return userRepository.getCommunityNotificationSettings(communityId);
    }

    @NotNull
    public final Observable<CursoredList<User>> getFollowerPage(@NotNull String userId, @NotNull PageRequest cursorParam) {
        // The followers page; FollowersPresenter searches the same list through searchFollowers.
        Observable<CursoredList<User>> p = userRepository.getFollowersPage(userId, cursorParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<ActionResponse> setChannelSettings(@NotNull List<String> channelIds) {
        return userRepository.setChannelSettings(channelIds);
    }

    @NotNull
    public final Observable<CursoredList<User>> getFollowingPage(@NotNull String userId, @NotNull PageRequest cursorParam) {
        Observable<CursoredList<User>> p = userRepository.getFollowingPage(userId, cursorParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<ActionResponse> submitIdentification(@NotNull IdentificationPostForm identificationPostForm) {
        // The identification form goes to the repository untouched; only the error path is
        // wrapped.
        Observable<ActionResponse> p = userRepository.submitIdentification(identificationPostForm).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<List<Category>> getCommunities() {
        // Forwards without a session check, whereas getRecentlyVisitedCommunities checks its
        // Resource before returning it.
        return userRepository.getCommunities();
    }

    @NotNull
    public final Observable<LivePostingResult<LivePosting>> getLivePostings(@NotNull PageRequest cursorParam, @NotNull String filter) {
        // The page request and filter string reach the repository exactly as given, with no
        // validation here.
        Observable<LivePostingResult<LivePosting>> p = userRepository.getLivePostings(cursorParam, filter).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<User> getCurrentUser() {
        // Reads through getCachedUser, which is a different repository method from the
        // fetchCurrentUser that getProfile uses, and performs no session check.
        return userRepository.getCachedUser();
    }

    @NotNull
    public final Resource2<ChannelVisibility> getChannelSettings() {
        return userRepository.getChannelSettings();
    }

    /**
     * The session check runs on the Resource value as soon as it is obtained, before the caller
     * sees it.
     */
    @NotNull
    public final Resource2<NotificationList> getNotificationPage(@NotNull PagingParam pagingParam) {
        Resource2<NotificationList> notificationPage = userRepository.getNotificationPage(pagingParam);
        // If check throws, the exception leaves this method and the fetched page is never returned
        // to the caller.
        sessionCheckerCoroutine.check(notificationPage);
        return notificationPage;
    }

    @NotNull
    public final Observable<List<NotificationSettingGroup>> getNotificationSections() {
        // This is one of two Observable methods returned with no doOnError hook, so its errors
        // reach subscribers without any session action.
        return userRepository.getNotificationSections();
    }

    @NotNull
    public final Resource2<List<NotificationItem>> getNotifications() {
        // Returned unchecked, whereas getNotificationPage, which takes a paging parameter, checks
        // its Resource.
        return userRepository.getNotifications();
    }

    @NotNull
    public final Observable<UserOption> getUserOptions() {
        // Wraps getUserOptionsOrDefault, while getPrivacyOptions and getNotificationOptions read
        // options through observeUserOptions and observeMergedUserOptions.
        Observable<UserOption> p = userRepository.getUserOptionsOrDefault().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<PushToken> getPushToken() {
        return userRepository.getPushToken();
    }

    /**
     * newSessionChecker.get() is evaluated once, when this method runs, and ::accept binds that
     * Consumer; if the provider returned null, the method reference would throw immediately rather
     * than on a later error.
     */
    @NotNull
    public final io.reactivex.Flowable<MultipleReputation> getReputations() {
        // Uses newSessionChecker, a provider of RxJava 2 error consumers, not sessionChecker. The error
        // still propagates downstream.
        io.reactivex.Flowable<MultipleReputation> doOnError = userRepository.getReputations().doOnError(newSessionChecker.get()::accept);
        return doOnError;
    }

    @NotNull
    public final Observable<List<SocialLoginStatus>> getSocialLogins() {
        Observable<List<SocialLoginStatus>> p = userRepository.getSocialLogins().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<ThreadCreateRequest> getDraft(@NotNull String draftId) {
        Resource2<ThreadCreateRequest> draft = userRepository.getDraft(draftId);
        sessionCheckerCoroutine.check(draft);
        return draft;
    }

    @NotNull
    public final Resource2<List<ThreadCreateRequest>> getDrafts() {
        Resource2<List<ThreadCreateRequest>> drafts = userRepository.getDrafts();
        sessionCheckerCoroutine.check(drafts);
        return drafts;
    }

    @NotNull
    public final Observable<User> getProfile() {
        Observable<User> p = userRepository.fetchCurrentUser().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<User> getUserById(@NotNull String id) {
        Observable<User> p = userRepository.getUserById(id).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<User> getUserByUsername(@NotNull String username) {
        // Lookup by username takes the same error path as lookup by id above.
        Observable<User> p = userRepository.getUserByUsername(username).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<List<Category>> getRecentlyVisitedCommunities() {
        Resource2<List<Category>> favoriteCategories = userRepository.getRecentlyVisitedCommunities();
        // The Resource is checked before it is returned, while addRecentlyVisitedCommunity at the
        // end of the class returns its result unchecked.
        sessionCheckerCoroutine.check(favoriteCategories);
        return favoriteCategories;
    }

    @NotNull
    public final Resource2<CommunityPermission> getCommunityPermission(@NotNull String communityId) {
        // The permission lookup is returned without a session check.
        return userRepository.getCommunityPermission(communityId);
    }

    /**
     * The signed-in account's id, as the session stores it.
     */
    @NotNull
    public final String getCurrentUserId() {
        // A plain String passthrough from getAccountInfoId; nothing wraps it, so anything the
        // repository throws reaches the caller directly.
        return userRepository.getAccountInfoId();
    }

    @NotNull
    public final Observable<UserSettings> observeMergedUserSettings() {
        Observable<UserSettings> p = userRepository.observeMergedUserSettings().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<UserSettings> fetchUserSettings() {
        // fetchUserSettings and observeMergedUserSettings both use the RxJava 1 hook, while the
        // Flow form in createFeedStream uses the coroutine checker instead.
        Observable<UserSettings> p = userRepository.fetchUserSettings().doOnError(sessionChecker.get());
        return p;
    }

    /**
     * Runs the session check on every emitted Resource before it passes downstream. Nothing is
     * checked until the flow is collected.
     */
    @NotNull
    public final Flow<Resource2<UserSettings>> createFeedStream() {
        // onEach takes a suspend (T) -> Unit, which Java sees as a Function2 of the value and a
        // Continuation; SessionCheckFunction fills that shape with sessionCheckerCoroutine as its
        // receiver. Each call builds a new wrapper around the same checker, and a check that
        // throws ends the collection with that exception.
        return FlowKt.onEach(
                userRepository.getUserSettingsFlow(),
                new SessionCheckFunction(sessionCheckerCoroutine)
        );
    }

    @NotNull
    public final Resource2<List<UserTitle>> getUserTitles() {
        Resource2<List<UserTitle>> userTitles = userRepository.getUserTitles();
        sessionCheckerCoroutine.check(userTitles);
        return userTitles;
    }

    @NotNull
    public final Resource2<ActionStatus> allowTokenExchange() {
        return userRepository.allowTokenExchange();
    }

    @NotNull
    public final io.reactivex.Flowable<List<User>> getVisitors(@NotNull String userId) {
        // Uses newSessionChecker like getReputations. Each error is reported and then passed
        // downstream.
        io.reactivex.Flowable<List<User>> doOnError = userRepository.getVisitors(userId).doOnError(newSessionChecker.get()::accept);
        return doOnError;
    }

    @NotNull
    public final Resource2<ActionResponse> banUsers(@NotNull List<String> userIds, @NotNull String durationOption, @NotNull String reason) {
        // banUsers and banCommunityMembers both skip the session check, although giveReputation
        // and ignoreUser on this facade run it.
        return userRepository.banUsers(userIds, durationOption, reason);
    }

    @NotNull
    public final Observable<VoteResponse> giveNegativeReputationObservable(@NotNull String postId) {
        // The Observable variant reacts only to stream errors, while giveNegativeReputation hands
        // the Resource itself to the checker.
        Observable<VoteResponse> p = userRepository.giveNegativeReputationObservable(postId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<ActionStatus> banCommunityMembers(@NotNull String communityId, @NotNull List<String> userIds, @NotNull String reason) {
        return userRepository.banCommunityMembers(communityId, userIds, reason);
    }

    @NotNull
    public final Resource2<VoteResponse> giveNegativeReputation(@NotNull String postId) {
        Resource2<VoteResponse> voteResponse = userRepository.giveNegativeReputation(postId);
        // check is called on every Resource returned here, successful or not, unlike doOnError,
        // which fires only on error.
        sessionCheckerCoroutine.check(voteResponse);
        return voteResponse;
    }

    @NotNull
    public final Resource2<ActionResponse> cancelCommunityJoinRequest(@NotNull String communityId) {
        return userRepository.cancelCommunityJoinRequest(communityId);
    }

    @NotNull
    public final Observable<VoteResponse> giveReputationObservable(@NotNull String postId) {
        Observable<VoteResponse> p = userRepository.giveReputationObservable(postId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<ActionResponse> changeEmail(@NotNull String oldEmail, @NotNull String newEmail, @NotNull String password) {
        Observable<ActionResponse> p = userRepository.changeEmail(oldEmail, newEmail, password).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<VoteResponse> giveReputation(@NotNull String postId) {
        Resource2<VoteResponse> voteResponse = userRepository.giveReputation(postId);
        sessionCheckerCoroutine.check(voteResponse);
        return voteResponse;
    }

    @NotNull
    public final Observable<ActionResponse> changePassword(@NotNull String currentPassword, @NotNull String newPassword, @NotNull String repeatNewPassword) {
        Observable<ActionResponse> p = userRepository.changePassword(currentPassword, newPassword, repeatNewPassword).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<FollowResult> ignoreUserObservable(@NotNull String userId) {
        Observable<FollowResult> p = userRepository.ignoreUserObservable(userId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<ActionResponse> changeUsername(@NotNull String newUsername, @NotNull String password) {
        return userRepository.changeUsername(newUsername, password);
    }

    @NotNull
    public final Resource2<FollowResult> ignoreUser(@NotNull String userId) {
        Resource2<FollowResult> ignoreResult = userRepository.ignoreUser(userId);
        // ignoreUser checks its Resource, whereas ignoreUserObservable only reacts to stream
        // errors.
        sessionCheckerCoroutine.check(ignoreResult);
        return ignoreResult;
    }

    @NotNull
    public final Observable<AccountResponse> getPhone() {
        Observable<AccountResponse> p = userRepository.getPhone().doOnError(sessionChecker.get());
        return p;
    }

    /**
     * Marks every notification as read; it does not touch the session.
     */
    @NotNull
    public final Observable<ActionResponse> markAllNotificationsAsRead() {
        Observable<ActionResponse> p = userRepository.markAllNotificationsAsRead().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<VerificationCodeResponse> recoverPassword(@NotNull String verificationCode, @NotNull String otp) {
        Observable<VerificationCodeResponse> p = userRepository.recoverPassword(verificationCode, otp).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<ActionResponse> markNotificationRead(@NotNull String notificationId) {
        Observable<ActionResponse> p = userRepository.markNotificationRead(notificationId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<SocialLoginResult> loginWithAccessToken(@NotNull String accessToken) {
        // Login calls also attach the session action, so an error from a failed login passes
        // through it before reaching the subscriber.
        Observable<SocialLoginResult> p = userRepository.loginWithAccessToken(accessToken).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<StatusResponse> completeOnboarding() {
        return userRepository.completeOnboarding();
    }

    @NotNull
    public final Observable<SocialLoginResult> loginWithIdToken(@NotNull String idToken) {
        Observable<SocialLoginResult> p = userRepository.loginWithIdToken(idToken).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<RecoveryMethodHolder.RecoveryMethod> verifyRecoveryMethod(@NotNull String verificationCode, @NotNull ResetPasswordMethod resetPasswordMethod) {
        Observable<RecoveryMethodHolder.RecoveryMethod> p = userRepository.verifyRecoveryMethod(verificationCode, resetPasswordMethod).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<LoginResponse> resetPassword(@NotNull String verificationCode, @NotNull String password) {
        Observable<LoginResponse> p = userRepository.resetPassword(verificationCode, password).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<EmailInfo> getEmail() {
        Observable<EmailInfo> p = userRepository.getEmail().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<ActionResponse> deleteAccount(@NotNull String reason, @NotNull String password) {
        // Forwards to deactivateAccount with the same reason and password, then checks the
        // Resource before returning it.
        Resource2<ActionResponse> observable = userRepository.deactivateAccount(reason, password);
        sessionCheckerCoroutine.check(observable);
        return observable;
    }

    @NotNull
    public final Resource2<String> createCommerceThreadDraft(@NotNull CreateCommerceThreadForm form) {
        Resource2<String> commerceDraftId = userRepository.createCommerceThreadDraft(form);
        // All four create*ThreadDraft methods follow the same order of fetching, checking and then
        // returning the Resource.
        sessionCheckerCoroutine.check(commerceDraftId);
        return commerceDraftId;
    }

    @NotNull
    public final Resource2<ActionStatus> deleteAllThreadDrafts() {
        Resource2<ActionStatus> deleteResult = userRepository.deleteAllThreadDrafts();
        sessionCheckerCoroutine.check(deleteResult);
        return deleteResult;
    }

    @NotNull
    public final Resource2<String> createImageThreadDraft(@NotNull CreateThreadForm form) {
        Resource2<String> imageDraftId = userRepository.createImageThreadDraft(form);
        sessionCheckerCoroutine.check(imageDraftId);
        return imageDraftId;
    }

    /**
     * Unlinks the Facebook login; it does not log out.
     */
    @NotNull
    public final Observable<ActionResponse> unlinkFacebook() {
        Observable<ActionResponse> p = userRepository.unlinkFacebook().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<String> createTextThreadDraft(@NotNull SaveTextThreadDraftForm form) {
        Resource2<String> textDraftId = userRepository.createTextThreadDraft(form);
        sessionCheckerCoroutine.check(textDraftId);
        return textDraftId;
    }

    /**
     * Unlinks the Google login; deleteAccount is the call that deactivates the account.
     */
    @NotNull
    public final Observable<ActionResponse> unlinkGoogle() {
        Observable<ActionResponse> p = userRepository.unlinkGoogle().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<String> createVideoThreadDraft(@NotNull SaveVideoThreadDraftForm form) {
        Resource2<String> videoDraftId = userRepository.createVideoThreadDraft(form);
        sessionCheckerCoroutine.check(videoDraftId);
        return videoDraftId;
    }

    @NotNull
    public final Observable<User> updateProfile(@NotNull ProfileForm form) {
        Observable<User> p = userRepository.updateProfile(form).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<CursoredList<User>> searchFollowing(@NotNull String userId, @NotNull String username, @NotNull PageRequest cursorParam) {
        Observable<CursoredList<User>> p = userRepository.searchFollowing(userId, username, cursorParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<UserWithOtpStatus> findAccountForRecovery(@NotNull String identifier) {
        Observable<UserWithOtpStatus> p = userRepository.findAccountForRecovery(identifier).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<CursoredList<User>> searchFollowers(@NotNull String userId, @NotNull String username, @NotNull PageRequest cursorParam) {
        Observable<CursoredList<User>> p = userRepository.searchFollowers(userId, username, cursorParam).doOnError(sessionChecker.get());
        // Takes the same three arguments in the same order as searchFollowing and attaches the
        // same RxJava 1 hook.
        return p;
    }

    @NotNull
    public final Observable<FollowResult> followUser(@NotNull String userId) {
        Observable<FollowResult> p = userRepository.followUser(userId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<ActionStatus> selectAvatarBorder(@NotNull String avatarBorderId) {
        Resource2<ActionStatus> avatarBorder = userRepository.selectAvatarBorder(avatarBorderId);
        sessionCheckerCoroutine.check(avatarBorder);
        return avatarBorder;
    }

    @NotNull
    public final Resource2<AvatarBorders> getAvatarBorders() {
        Resource2<AvatarBorders> avatarBorders = userRepository.getAvatarBorders();
        sessionCheckerCoroutine.check(avatarBorders);
        return avatarBorders;
    }

    @NotNull
    public final Observable<PostPage> getUserBadgesPage(@NotNull String userId, @NotNull PagingParam pagingParam) {
        Observable<PostPage> p = userRepository.getUserBadgesPage(userId, pagingParam).doOnError(sessionChecker.get());
        return p;
    }

    /**
     * Unlike the other Observable methods, this attaches no session-check error hook.
     */
    @NotNull
    public final Observable<ActionResponse> setNotificationSetting(@NotNull Map<String, Integer> keyParam) {
        return userRepository.setNotificationSetting(keyParam);
    }

    @NotNull
    public final Observable<ActionResponse> updateUserOptions(@NotNull PushNotificationSettings pushNotificationParam) {
        Observable<ActionResponse> p = userRepository.updateUserOptions(pushNotificationParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<Page<LikeItem>> getBlockedUsers(@NotNull String communityId, @NotNull PagingParam pagingParam, @NotNull String query) {
        return userRepository.getBlockedUsers(communityId, pagingParam, query);
    }

    @NotNull
    public final Resource2<ActionResponse> unblockUser(@NotNull String communityId, @NotNull String userId) {
        return userRepository.unblockUser(communityId, userId);
    }

    @NotNull
    public final Observable<UserOption> getPrivacyOptions() {
        Observable<UserOption> p = userRepository.observeUserOptions().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<FollowResult> unfollowUser(@NotNull String userId) {
        Observable<FollowResult> p = userRepository.unfollowUser(userId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<UserOption> getNotificationOptions() {
        Observable<UserOption> p = userRepository.observeMergedUserOptions().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<FollowResult> unignoreUser(@NotNull String userId) {
        Observable<FollowResult> p = userRepository.unignoreUser(userId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Observable<EmailResendResult> resendEmailVerification() {
        Observable<EmailResendResult> p = userRepository.resendEmailVerification().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Resource2<ActionStatus> addRecentlyVisitedCommunity(@NotNull String communityId) {
        // The Resource from the repository is returned directly, with no check on it.
        return userRepository.addRecentlyVisitedCommunity(communityId);
    }
}
