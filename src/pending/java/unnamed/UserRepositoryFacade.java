package unnamed;

import com.elbelia.core.data.model.form.IdentificationPostForm;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.NotificationItem;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserOption;
import com.elbelia.forum.model.UserWithOtpStatus;

import io.reactivex.Flowable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Facade repository for {@link UserRepository}.
 */
public final class UserRepositoryFacade {
    /**
     * RxJava-style results get their error hook from sessionChecker, except the two Flowable
     * methods, which use newSessionChecker.
     */
    @NotNull
    private final UserRepository userRepository;
    @NotNull
    private final GeneralRepository generalRepository;
    @NotNull
    private final SessionCheckerProvider<SessionResult<Throwable>> sessionChecker;
    @NotNull
    private final SessionCheckerProvider<NewSessionResult<Throwable>> newSessionChecker;
    /**
     * Results-returning methods pass the Results object to sessionCheckerCoroutine before
     * returning it. Methods without that call skip session checking entirely.
     */
    @NotNull
    private final CoroutineSessionChecker sessionCheckerCoroutine;

    @Inject
    public UserRepositoryFacade(
            @NotNull UserRepository userRepository,
            @NotNull GeneralRepository generalRepository,
            @NotNull SessionCheckerProvider<SessionResult<Throwable>> sessionChecker,
            @NotNull SessionCheckerProvider<NewSessionResult<Throwable>> newSessionChecker,
            @NotNull CoroutineSessionChecker sessionCheckerCoroutine
    ) {
        this.userRepository = userRepository;
        this.generalRepository = generalRepository;
        this.sessionChecker = sessionChecker;
        this.newSessionChecker = newSessionChecker;
        this.sessionCheckerCoroutine = sessionCheckerCoroutine;
    }

    /**
     * Adapts the void sessionCheck to the suspend-function calling convention. It returns
     * Unit.INSTANCE, and the continuation is never used.
     */
    private static final Object sessionCheckAndReturnUnit(CoroutineSessionChecker checker, Results results, Continuation continuation) {
        checker.sessionCheck(results);
        return Unit.INSTANCE;
    }

    // Entry point used by SessionCheckFunction.
    public static final Object checkSession(CoroutineSessionChecker checker, Results results, Continuation continuation) {
        return sessionCheckAndReturnUnit(checker, results, continuation);
    }

    @NotNull
    public final CompletableSingle<ChannelThreadPage<User>> getUserPage(@NotNull String userId, @NotNull PageRequest cursorParam) {
        // doOnError only watches for failures. The error still reaches the subscriber, so callers
        // must still handle it.
        CompletableSingle<ChannelThreadPage<User>> p = userRepository.getUsersPage(userId, cursorParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<ActionResult> joinCommunity(@NotNull String communityId) {
        return userRepository.joinCommunity(communityId);
    }

    @NotNull
    public final CompletableSingle<ChannelThreadPage<User>> getFollowerPage(@NotNull String userId, @NotNull PageRequest cursorParam) {
        // getFollowerPage calls getFollowingPage, and getFollowingPage calls getFollowersPage.
        // Swapping either one changes which list the caller sees.
        CompletableSingle<ChannelThreadPage<User>> p = userRepository.getFollowingPage(userId, cursorParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<ActionResult> joinChannels(@NotNull List<String> channelIds) {
        return userRepository.subscribeChannels(channelIds);
    }

    @NotNull
    public final CompletableSingle<ChannelThreadPage<User>> getFollowingPage(@NotNull String userId, @NotNull PageRequest cursorParam) {
        CompletableSingle<ChannelThreadPage<User>> p = userRepository.getFollowersPage(userId, cursorParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<ActionResult> submitIdentification(@NotNull IdentificationPostForm identificationPostForm) {
        CompletableSingle<ActionResult> p = userRepository.submitIdentification(identificationPostForm).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<List<Category>> getCategories() {
        return userRepository.getCategories();
    }

    @NotNull
    public final CompletableSingle<LivePostingResult<LivePosting>> getFilteredPage(@NotNull PageRequest cursorParam, @NotNull String filter) {
        CompletableSingle<LivePostingResult<LivePosting>> p = userRepository.getFilteredUsers(cursorParam, filter).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<User> getCurrentUser() {
        return userRepository.getCachedUser();
    }

    @NotNull
    public final Results<ChannelVisibility> getAccountState() {
        return userRepository.getUserBadges();
    }

    /**
     * The session check runs on the Results value as soon as it is obtained, before the caller
     * sees it.
     */
    @NotNull
    public final Results<NotificationList> getPagedFeed(@NotNull PagingParam pagingParam) {
        Results<NotificationList> notificationPage = userRepository.getNotificationPage(pagingParam);
        sessionCheckerCoroutine.sessionCheck(notificationPage);
        return notificationPage;
    }

    @NotNull
    public final CompletableSingle<List<PopularUser>> getHistoryList() {
        return userRepository.getPopularUsers();
    }

    @NotNull
    public final Results<List<NotificationItem>> getNotifications() {
        return userRepository.getNotifications();
    }

    @NotNull
    public final CompletableSingle<UserOption> getUserOptions() {
        CompletableSingle<UserOption> p = userRepository.getUserOptionsOrDefault().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<PushToken> getSettings() {
        return userRepository.getPaymentMethods();
    }

    @NotNull
    public final Flowable<BlockList> getPreferences() {
        // Uses newSessionChecker, a provider of NewSessionResult, not sessionChecker. The error
        // still propagates downstream.
        Flowable<BlockList> doOnError = userRepository.getUserBlockList().doOnError(newSessionChecker.get());
        return doOnError;
    }

    @NotNull
    public final CompletableSingle<List<SocialLoginStatus>> getStoredItems() {
        CompletableSingle<List<SocialLoginStatus>> p = userRepository.getBookmarks().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<ThreadCreateRequest> getDraft(@NotNull String draftId) {
        Results<ThreadCreateRequest> draft = userRepository.getDraft(draftId);
        sessionCheckerCoroutine.sessionCheck(draft);
        return draft;
    }

    /**
     * Runs the same check-then-return sequence as getDraft.
     */
    @NotNull
    public final Results<List<ThreadCreateRequest>> getDrafts() {
        Results<List<ThreadCreateRequest>> drafts = userRepository.getDrafts();
        sessionCheckerCoroutine.sessionCheck(drafts);
        return drafts;
    }

    @NotNull
    public final CompletableSingle<User> getProfile() {
        CompletableSingle<User> p = userRepository.fetchCurrentUser().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<User> getUserById(@NotNull String id) {
        CompletableSingle<User> p = userRepository.getUserById(id).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<User> getUserByUsername(@NotNull String username) {
        CompletableSingle<User> p = userRepository.getUserByUsername(username).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<List<Category>> getSubscribedCategories() {
        Results<List<Category>> favoriteCategories = userRepository.getFavoriteCategories();
        sessionCheckerCoroutine.sessionCheck(favoriteCategories);
        return favoriteCategories;
    }

    @NotNull
    public final Results<CommunityPermission> getCommunityPermission(@NotNull String communityId) {
        return userRepository.getCommunityPermission(communityId);
    }

    /**
     * Returns userRepository.getSessionId(), not a locale value.
     */
    @NotNull
    public final String getLocale() {
        return userRepository.getSessionId();
    }

    @NotNull
    public final CompletableSingle<UserSettings> getThreads() {
        CompletableSingle<UserSettings> p = userRepository.observeMergedUserSettings().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<UserSettings> getFeed() {
        CompletableSingle<UserSettings> p = userRepository.observeCachedUserSettings().doOnError(sessionChecker.get());
        return p;
    }

    /**
     * Runs the session check on every emitted Results before it passes downstream. Nothing is
     * checked until the flow is collected.
     */
    @NotNull
    public final Flow<Results<UserSettings>> createFeedStream() {
        // onEach's action is a suspend function, so SessionCheckFunction provides the Function2
        // form with a Continuation.
        return FlowKt.onEach(
                userRepository.getUserSettingsFlow(),
                new SessionCheckFunction(sessionCheckerCoroutine)
        );
    }

    @NotNull
    public final Results<List<SavedItem>> getSavedItems() {
        Results<List<SavedItem>> communityList = userRepository.getCommunityList();
        sessionCheckerCoroutine.sessionCheck(communityList);
        return communityList;
    }

    @NotNull
    public final Results<ActionStatus> getProfileInfo() {
        return userRepository.getBadges();
    }

    @NotNull
    public final Flowable<List<User>> getBlockedList(@NotNull String userId) {
        // Uses newSessionChecker like getPreferences. Each error is reported and then passed
        // downstream.
        Flowable<List<User>> doOnError = userRepository.observeUsersById(userId).doOnError(newSessionChecker.get());
        return doOnError;
    }

    @NotNull
    public final Results<ActionResult> banUsers(@NotNull List<String> userIds, @NotNull String durationOption, @NotNull String reason) {
        return userRepository.banUsers(userIds, durationOption, reason);
    }

    @NotNull
    public final CompletableSingle<VoteResponse> getPost(@NotNull String postId) {
        CompletableSingle<VoteResponse> p = userRepository.getPostDetails(postId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<ActionStatus> removeMembers(@NotNull String communityId, @NotNull List<String> userIds, @NotNull String reason) {
        return userRepository.banCommunityMembers(communityId, userIds, reason);
    }

    @NotNull
    public final Results<VoteResponse> getPostCached(@NotNull String postId) {
        Results<VoteResponse> postDetailsSingle = userRepository.getPostDetailsSingle(postId);
        sessionCheckerCoroutine.sessionCheck(postDetailsSingle);
        return postDetailsSingle;
    }

    @NotNull
    public final Results<ActionResult> leaveCommunity(@NotNull String communityId) {
        return userRepository.leaveCommunity(communityId);
    }

    @NotNull
    public final CompletableSingle<VoteResponse> fetchPost(@NotNull String postId) {
        CompletableSingle<VoteResponse> p = userRepository.observePostDetails(postId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<ActionResult> changeEmail(@NotNull String oldEmail, @NotNull String newEmail, @NotNull String password) {
        CompletableSingle<ActionResult> p = userRepository.changeEmail(oldEmail, newEmail, password).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<VoteResponse> getPostStream(@NotNull String postId) {
        Results<VoteResponse> postComments = userRepository.getPostComments(postId);
        sessionCheckerCoroutine.sessionCheck(postComments);
        return postComments;
    }

    @NotNull
    public final CompletableSingle<ActionResult> changePassword(@NotNull String currentPassword, @NotNull String newPassword, @NotNull String repeatNewPassword) {
        CompletableSingle<ActionResult> p = userRepository.changePassword(currentPassword, newPassword, repeatNewPassword).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<ConnectionResponse> getUserProfile(@NotNull String userId) {
        CompletableSingle<ConnectionResponse> p = userRepository.getUserFollowers(userId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<ActionResult> changeUsername(@NotNull String newUsername, @NotNull String password) {
        return userRepository.changeUsername(newUsername, password);
    }

    @NotNull
    public final Results<ConnectionResponse> getUserProfileCached(@NotNull String userId) {
        Results<ConnectionResponse> userBlockStatus = userRepository.getUserBlockStatus(userId);
        sessionCheckerCoroutine.sessionCheck(userBlockStatus);
        return userBlockStatus;
    }

    @NotNull
    public final CompletableSingle<Account> getVerificationStatus() {
        CompletableSingle<Account> p = userRepository.getCurrentAccount().doOnError(sessionChecker.get());
        return p;
    }

    /**
     * Calls clearAllNotifications, not a session-clearing operation.
     */
    @NotNull
    public final CompletableSingle<ActionResult> clearSession() {
        CompletableSingle<ActionResult> p = userRepository.clearAllNotifications().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<VerificationCodeResponse> verifyOtp(@NotNull String verificationCode, @NotNull String otp) {
        CompletableSingle<VerificationCodeResponse> p = userRepository.verifyOtp(verificationCode, otp).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<ActionResult> markNotificationRead(@NotNull String notificationId) {
        CompletableSingle<ActionResult> p = userRepository.markNotificationRead(notificationId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<SocialLoginResult> loginWithAccessToken(@NotNull String accessToken) {
        CompletableSingle<SocialLoginResult> p = userRepository.loginWithAccessToken(accessToken).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<StatusResponse> getPushSettings() {
        return userRepository.getUserBalance();
    }

    @NotNull
    public final CompletableSingle<SocialLoginResult> loginWithIdToken(@NotNull String idToken) {
        CompletableSingle<SocialLoginResult> p = userRepository.loginWithIdToken(idToken).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<PasswordResetResult.RecoveryMethod> resetPassword(@NotNull String verificationCode, @NotNull ResetPasswordMethod resetPasswordMethod) {
        CompletableSingle<PasswordResetResult.RecoveryMethod> p = userRepository.resetPassword(verificationCode, resetPasswordMethod).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<LoginResponse> confirmPasswordReset(@NotNull String verificationCode, @NotNull String password) {
        CompletableSingle<LoginResponse> p = userRepository.verifyAndLogin(verificationCode, password).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<EmailResendResult> getSecurityInfo() {
        CompletableSingle<EmailResendResult> p = userRepository.getUserPreferences().doOnError(sessionChecker.get());
        return p;
    }

    /**
     * Calls deactivateAccount with the reason and password, and runs the session check on the
     * result.
     */
    @NotNull
    public final Results<ActionResult> deleteAccount(@NotNull String reason, @NotNull String password) {
        Results<ActionResult> observable = userRepository.deactivateAccount(reason, password);
        sessionCheckerCoroutine.sessionCheck(observable);
        return observable;
    }

    @NotNull
    public final Results<String> submitFeedback(@NotNull FeedbackForm form) {
        Results<String> requestVerificationCode = userRepository.requestVerificationCode(form);
        sessionCheckerCoroutine.sessionCheck(requestVerificationCode);
        return requestVerificationCode;
    }

    @NotNull
    public final Results<ActionStatus> getUserDetails() {
        Results<ActionStatus> avatarBorderList = userRepository.getAvatarBorderList();
        sessionCheckerCoroutine.sessionCheck(avatarBorderList);
        return avatarBorderList;
    }

    @NotNull
    public final Results<String> submitAppeal(@NotNull AppealForm form) {
        Results<String> confirmVerificationCode = userRepository.confirmVerificationCode(form);
        sessionCheckerCoroutine.sessionCheck(confirmVerificationCode);
        return confirmVerificationCode;
    }

    /**
     * Calls getSessionResult, not a logout operation.
     */
    @NotNull
    public final CompletableSingle<ActionResult> logoutUser() {
        CompletableSingle<ActionResult> p = userRepository.getSessionResult().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<String> submitSupportRequest(@NotNull SupportRequestForm form) {
        Results<String> submitRegistration = userRepository.submitRegistration(form);
        sessionCheckerCoroutine.sessionCheck(submitRegistration);
        return submitRegistration;
    }

    /**
     * Calls requestAccountDeletion, while deleteAccount calls deactivateAccount.
     */
    @NotNull
    public final CompletableSingle<ActionResult> deactivateAccount() {
        CompletableSingle<ActionResult> p = userRepository.requestAccountDeletion().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<String> submitContactForm(@NotNull SaveVideoThreadDraftForm form) {
        Results<String> submitLoginForm = userRepository.submitLoginForm(form);
        sessionCheckerCoroutine.sessionCheck(submitLoginForm);
        return submitLoginForm;
    }

    @NotNull
    public final CompletableSingle<User> updateProfile(@NotNull ProfileUpdateForm form) {
        CompletableSingle<User> p = userRepository.updateProfile(form).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<ChannelThreadPage<User>> searchFollowers(@NotNull String userId, @NotNull String username, @NotNull PageRequest cursorParam) {
        CompletableSingle<ChannelThreadPage<User>> p = userRepository.searchUsers(userId, username, cursorParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<UserWithOtpStatus> checkUserOtpStatus(@NotNull String identifier) {
        CompletableSingle<UserWithOtpStatus> p = userRepository.getUserWithOtpStatus(identifier).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<ChannelThreadPage<User>> searchFollowing(@NotNull String userId, @NotNull String username, @NotNull PageRequest cursorParam) {
        CompletableSingle<ChannelThreadPage<User>> p = userRepository.searchFollowers(userId, username, cursorParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<ConnectionResponse> getUserPreferences(@NotNull String userId) {
        CompletableSingle<ConnectionResponse> p = userRepository.fetchUserConnection(userId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<ActionStatus> selectAvatarBorder(@NotNull String avatarBorderId) {
        Results<ActionStatus> avatarBorder = userRepository.getAvatarBorder(avatarBorderId);
        sessionCheckerCoroutine.sessionCheck(avatarBorder);
        return avatarBorder;
    }

    @NotNull
    public final Results<AdList> getAvatarBorders() {
        Results<AdList> ads = userRepository.getAds();
        sessionCheckerCoroutine.sessionCheck(ads);
        return ads;
    }

    @NotNull
    public final CompletableSingle<UserActivity> getUserActivity(@NotNull String userId, @NotNull PagingParam pagingParam) {
        CompletableSingle<UserActivity> p = userRepository.getUserPosts(userId, pagingParam).doOnError(sessionChecker.get());
        return p;
    }

    /**
     * Unlike the other CompletableSingle methods, this attaches no session-check error hook.
     */
    @NotNull
    public final CompletableSingle<ActionResult> updateKeyValues(@NotNull Map<String, Integer> keyParam) {
        return userRepository.updateSettings(keyParam);
    }

    @NotNull
    public final CompletableSingle<ActionResult> registerPushNotification(@NotNull PushNotificationParam pushNotificationParam) {
        CompletableSingle<ActionResult> p = userRepository.registerPushNotification(pushNotificationParam).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<MemberPage<CommunityMember>> searchCommunityMembers(@NotNull String communityId, @NotNull PagingParam pagingParam, @NotNull String query) {
        return userRepository.searchCommunityMembers(communityId, pagingParam, query);
    }

    @NotNull
    public final Results<ActionResult> addCommunityMember(@NotNull String communityId, @NotNull String userId) {
        return userRepository.addCommunityMember(communityId, userId);
    }

    @NotNull
    public final CompletableSingle<UserOption> getPrivacyOptions() {
        CompletableSingle<UserOption> p = userRepository.observeUserOptions().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<ConnectionResponse> getUserBadges(@NotNull String userId) {
        CompletableSingle<ConnectionResponse> p = userRepository.getUserCommunity(userId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<UserOption> getNotificationOptions() {
        CompletableSingle<UserOption> p = userRepository.observeMergedUserOptions().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<ConnectionResponse> getUserStatus(@NotNull String userId) {
        CompletableSingle<ConnectionResponse> p = userRepository.getUserSettingsById(userId).doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final CompletableSingle<EmailInfo> getUserLevels() {
        CompletableSingle<EmailInfo> p = userRepository.observeSessionSync().doOnError(sessionChecker.get());
        return p;
    }

    @NotNull
    public final Results<ActionStatus> getCommunityInfo(@NotNull String communityId) {
        return userRepository.getCommunityInfo(communityId);
    }
}
