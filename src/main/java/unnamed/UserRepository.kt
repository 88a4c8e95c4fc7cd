/*
 * Wraps a cloud user store and a disk user store in one repository for profile, social,
 * notification, draft, moderation and account calls. Most methods forward straight to the cloud
 * store. The user, page, settings, option, visitor and reputation reads first emit the disk copy
 * and then the cloud answer, and pass results to a step that writes them back to disk. When the
 * signed-in user is loaded or updated, updateSessionStorageInfo copies its fields into the session
 * store. A password reset's login response replaces the stored session and the OAuth token.
 */
package unnamed

import android.os.Build
import com.elbelia.core.enums.ResetPasswordMethod
import com.elbelia.core.data.model.form.IdentificationPostForm
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.NotificationItem
import com.elbelia.forum.model.User
import com.elbelia.forum.model.UserOption
import com.elbelia.forum.model.UserWithOtpStatus
import io.reactivex.Flowable
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rx.functions.Action1

/**
 * The two UserDataStore parameters share one type and are told apart only by their CLOUD and DISK
 * qualifiers, so swapping the names would swap every read and write path below.
 */
@Suppress("TooManyFunctions")
class UserRepository @Inject constructor(
    @param:Named("CLOUD") private val cloudUserDataStore: UserDataStore,
    @param:Named("DISK") private val diskUserDataStore: UserDataStore,
    private val sessionStorage: SettingsStore,
    private val userStorage: NetworkClient,
    private val oAuthConsumer: AccountManager
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later launches from
     * updateSessionStorageInfo still run; work runs on the Default dispatcher, off the caller's
     * thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Read from the session store on every access and not held here; getPhone is the method in
     * this class that writes it.
     */
    val accountInfoId: String
        get() = sessionStorage.getAccountInfoId()

    /**
     * Runs for each LoginResponse it is attached to. It saves the response to the session, then
     * puts the new token and secret on the account manager, then clears the network client, in
     * that order.
     */
    private val sessionUpdater = Action1<LoginResponse> {
        sessionStorage.saveLoginResponse(it)
        oAuthConsumer.setTokenWithSecret(it.token, it.tokenSecret)
        userStorage.clear()
    }

    /**
     * A null user returns at once and leaves every stored session field as it was, which is how
     * refreshCachedUser copes with an empty disk cache.
     */
    private fun updateSessionStorageInfo(user: User?) {
        user ?: return
        val userProfile = user.userProfile
        val userDetail = user.userDetail
        sessionStorage.setUserId(user.id)
        sessionStorage.setEmail(userProfile.emailAddress)
        sessionStorage.setPhone(userProfile.phoneNumber)
        sessionStorage.setUsername(user.username)
        sessionStorage.setAvatarUrl(user.avatar.url)
        // The raw epoch-second value is stored as well as the derived age below, so both stay in
        // the session.
        sessionStorage.setDateOfBirth(userProfile.dateOfBirth)
        // Both branches turn the date of birth into a count of whole years, read as epoch
        // seconds in the system zone. LocalDate and Instant exist only from API 26, so older
        // devices take the Calendar path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LocalDate.now() reads the system clock in the default zone, the same zone the birth
            // instant is moved into below, so both dates are compared on one calendar.
            val current = LocalDate.now()
            val user = Instant.ofEpochSecond(userProfile.dateOfBirth)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            // Period counts only completed years: if the birthday falls tomorrow, the years are
            // one fewer than the plain difference of the year numbers.
            val age = Period.between(user, current).years.toString()
            sessionStorage.setAge(age)
        } else {
            // Despite the names, userAge holds the current instant and registrationDate is set to
            // the birth instant on the next lines.
            val userAge = Calendar.getInstance()
            val registrationDate = Calendar.getInstance()
            // the stored date is in epoch seconds
            registrationDate.time = Date(userProfile.dateOfBirth * 1000L)
            // Whole years are counted by calendar year, then one is taken off when the current
            // day-of-year has not yet reached the birth day-of-year. Born on day 200
            // and today is day 100 three years on: 3 - 1 = 2.
            var diff = userAge.get(Calendar.YEAR) - registrationDate.get(Calendar.YEAR)
            if (userAge.get(Calendar.DAY_OF_YEAR) < registrationDate.get(Calendar.DAY_OF_YEAR)) {
                diff--
            }
            // This branch stores diff, which matches the Period years stored by the O+ branch for
            // the same dates.
            sessionStorage.setAge(diff.toString())
        }
        // Stored as the text form of whatever the gender value's toString gives.
        sessionStorage.setGender(userProfile.gender.toString())
        // Balance and points are written only when present; a null value keeps the previously
        // stored number rather than clearing it.
        if (userProfile.balance != null) {
            sessionStorage.setBalance(userProfile.balance as Int)
        }
        if (userProfile.points != null) {
            sessionStorage.setPoints(userProfile.points as Int)
        }
        // Reputation follows the same rule, but is stored as text.
        if (null != user.userReputation) {
            sessionStorage.setReputation(user.userReputation.toString())
        }
        // Launched asynchronously, so this method returns before the notification flag is stored;
        // a caller reading the flag straight after may still see the old value.
        coroutineScope.launch {
            sessionStorage.setHasNewNotification(user.hasNewNotification())
        }
    }

    // cached user from disk
    val cachedUser get() = diskUserDataStore.loadCachedUser()

    fun selectAvatarBorder(avatarBorderId: String): Resource2<ActionStatus> {
        return cloudUserDataStore.selectAvatarBorder(avatarBorderId)
    }

    fun getCommunities(): Resource2<List<Category>> {
        return cloudUserDataStore.getCommunities()
    }

    /**
     * Only the cloud store is called here; this repository does not refresh the disk UserOption
     * copy that getUserOptionsOrDefault reads.
     */
    fun updateUserOptions(pushNotificationParam: PushNotificationSettings): rx.Observable<ActionResponse> {
        return cloudUserDataStore.updateUserOptions(pushNotificationParam)
    }

    fun searchFollowing(
        userId: String,
        username: String,
        cursorParam: PageRequest
    ): rx.Observable<CursoredList<User>> {
        return cloudUserDataStore.searchFollowing(userId, username, cursorParam)
    }

    fun getBlockedUsers(
        communityId: String,
        pagingParam: PagingParam,
        query: String
    ): Resource2<Page<LikeItem>> {
        return cloudUserDataStore.getBlockedUsers(communityId, pagingParam, query)
    }

    fun getUserBadgesPage(
        userId: String,
        pagingParam: PagingParam
    ): rx.Observable<PostPage> {
        // startWith puts the disk page first, so subscribers get the cached page and then the
        // cloud page. The ActionOperator is lifted after startWith, so it sits over the merged
        // stream; its lambda writes a page to disk under the same userId and pagingParam key it
        // was read with.
        return cloudUserDataStore.getUserBadgesPage(userId, pagingParam)
            .startWith(diskUserDataStore.getUserBadgesPage(userId, pagingParam))
            .lift(ActionOperator<PostPage> { cursedList ->
                diskUserDataStore.cacheUserBadgesPage(cursedList, userId, pagingParam)
            })
    }

    fun getNotifications(): Resource2<List<NotificationItem>> {
        return cloudUserDataStore.getNotifications()
    }

    fun getNotificationPage(pagingParam: PagingParam): Resource2<NotificationList> {
        return cloudUserDataStore.getNotificationPage(pagingParam)
    }

    fun markNotificationRead(notificationId: String): rx.Observable<ActionResponse> {
        return cloudUserDataStore.markNotificationRead(notificationId)
    }

    fun markAllNotificationsAsRead(): rx.Observable<ActionResponse> {
        return cloudUserDataStore.markAllNotificationsAsRead()
    }

    fun unlinkFacebook(): rx.Observable<ActionResponse> {
        return cloudUserDataStore.unlinkFacebook()
    }

    fun unlinkGoogle(): rx.Observable<ActionResponse> {
        return cloudUserDataStore.unlinkGoogle()
    }

    fun deactivateAccount(reason: String, password: String): Resource2<ActionResponse> {
        return cloudUserDataStore.deactivateAccount(reason, password)
    }

    fun unignoreUser(userId: String): rx.Observable<FollowResult> {
        return cloudUserDataStore.unignoreUser(userId)
    }

    fun getEmail(): rx.Observable<EmailInfo> {
        return cloudUserDataStore.getEmail()
    }

    /**
     * ignoreUser returns a Resource2, while ignoreUserObservable below makes the same call as an
     * rx.Observable; the reputation calls further down come in the same two forms.
     */
    fun ignoreUser(userId: String): Resource2<FollowResult> {
        return cloudUserDataStore.ignoreUser(userId)
    }

    fun followUser(userId: String): rx.Observable<FollowResult> {
        return cloudUserDataStore.followUser(userId)
    }

    fun ignoreUserObservable(userId: String): rx.Observable<FollowResult> {
        return cloudUserDataStore.ignoreUserObservable(userId)
    }

    fun setChannelSettings(channelIds: List<String>): Resource2<ActionResponse> {
        return cloudUserDataStore.setChannelSettings(channelIds)
    }

    fun getLivePostings(
        cursorParam: PageRequest,
        filter: String
    ): rx.Observable<LivePostingResult<LivePosting>> {
        // Same disk-then-cloud shape as getUserBadgesPage, keyed by cursorParam and filter instead
        // of a user id.
        return cloudUserDataStore.getLivePostings(cursorParam, filter)
            .startWith(diskUserDataStore.getLivePostings(cursorParam, filter))
            .lift(ActionOperator<LivePostingResult<LivePosting>> { cursoredList ->
                diskUserDataStore.cacheLivePostings(cursoredList, cursorParam, filter)
            })
    }

    fun getNotificationSections(): rx.Observable<List<NotificationSettingGroup>> {
        return cloudUserDataStore.getNotificationSections()
    }

    fun giveReputationObservable(postId: String): rx.Observable<VoteResponse> {
        return cloudUserDataStore.giveReputationObservable(postId)
    }

    fun giveNegativeReputationObservable(postId: String): rx.Observable<VoteResponse> {
        return cloudUserDataStore.giveNegativeReputationObservable(postId)
    }

    fun giveNegativeReputation(postId: String): Resource2<VoteResponse> {
        return cloudUserDataStore.giveNegativeReputation(postId)
    }

    fun giveReputation(postId: String): Resource2<VoteResponse> {
        return cloudUserDataStore.giveReputation(postId)
    }

    fun getDraft(draftId: String): Resource2<ThreadCreateRequest> {
        return cloudUserDataStore.getDraft(draftId)
    }

    fun getDrafts(): Resource2<List<ThreadCreateRequest>> {
        return cloudUserDataStore.getDrafts()
    }

    fun getPhone(): rx.Observable<AccountResponse> {
        // The account id is stored as the session's account info id (getAccountInfoId).
        return cloudUserDataStore.getPhone().doOnNext {
            // An answer with a null account stores nothing, so accountInfoId keeps its earlier
            // value.
            it.account?.let { account ->
                sessionStorage.setAccountInfoId(account.getId().toString())
            }
        }
    }

    /**
     * concatWith waits for the disk Flowable to complete before subscribing to the cloud one. Only
     * cloud items are cached, because doOnNext is attached to the cloud source rather than to the
     * joined stream.
     */
    fun getVisitors(userId: String): Flowable<List<User>> {
        return diskUserDataStore.getVisitors(userId)
            .concatWith(cloudUserDataStore.getVisitors(userId).doOnNext {
                diskUserDataStore.cacheUsers(it, userId)
            })
    }

    /**
     * The cache lambda is lifted over the merged stream, as in getUserBadgesPage.
     */
    fun getUserById(id: String): rx.Observable<User> {
        return cloudUserDataStore.getUserById(id)
            .startWith(diskUserDataStore.getUserById(id))
            .lift(ActionOperator<User> { user ->
                diskUserDataStore.cacheUserUpdate(user, id)
                // The session is refreshed only when the loaded id is the signed-in user's, so
                // viewing someone else's profile never overwrites the session fields.
                if (sessionStorage.getUserId() == id) {
                    updateSessionStorageInfo(user)
                }
            })
    }

    fun getUserByUsername(username: String): rx.Observable<User> {
        return cloudUserDataStore.getUserByUsername(username)
    }

    /**
     * The user is cached on disk before the session is refreshed, so both hold the same updated
     * values.
     */
    fun updateProfile(form: ProfileForm): rx.Observable<User> {
        return cloudUserDataStore.updateProfile(form)
            .doOnNext { user ->
                diskUserDataStore.cacheUser(user)
                // Every session field is refreshed from the updated user after a profile update.
                updateSessionStorageInfo(user)
            }
    }

    fun getSocialLogins(): rx.Observable<List<SocialLoginStatus>> {
        return cloudUserDataStore.getSocialLogins()
    }

    fun getAvatarBorders(): Resource2<AvatarBorders> {
        return cloudUserDataStore.getAvatarBorders()
    }

    fun addRecentlyVisitedCommunity(communityId: String): Resource2<ActionStatus> {
        return cloudUserDataStore.addRecentlyVisitedCommunity(communityId)
    }

    fun getCommunityNotificationSettings(communityId: String): Resource2<ActionResponse> {
        return cloudUserDataStore.getCommunityNotificationSettings(communityId)
    }

    fun cancelCommunityJoinRequest(communityId: String): Resource2<ActionResponse> {
        return cloudUserDataStore.cancelCommunityJoinRequest(communityId)
    }

    fun getCommunityPermission(communityId: String): Resource2<CommunityPermission> {
        return cloudUserDataStore.getCommunityPermission(communityId)
    }

    fun unblockUser(communityId: String, userId: String): Resource2<ActionResponse> {
        return cloudUserDataStore.unblockUser(communityId, userId)
    }

    fun banCommunityMembers(
        communityId: String,
        userIds: List<String>,
        reason: String
    ): Resource2<ActionStatus> {
        return cloudUserDataStore.banCommunityMembers(communityId, userIds, reason)
    }

    fun deleteAllThreadDrafts(): Resource2<ActionStatus> {
        return cloudUserDataStore.deleteAllThreadDrafts()
    }

    fun allowTokenExchange(): Resource2<ActionStatus> {
        return cloudUserDataStore.allowTokenExchange()
    }

    /**
     * Same merged shape as getUserById, but every user passed to the lambda is cached and copied
     * into the session with no id check, because this is always the signed-in user.
     */
    fun fetchCurrentUser(): rx.Observable<User> {
        return cloudUserDataStore.fetchCurrentUser()
            .startWith(diskUserDataStore.fetchCurrentUser())
            .lift(ActionOperator<User> {
                diskUserDataStore.cacheUser(it)
                updateSessionStorageInfo(it)
            })
    }

    fun getUserOptionsOrDefault(): rx.Observable<UserOption> {
        // The cloud call is used only when the disk stream completes without emitting. defer
        // delays building the cloud observable until then, so no cloud request is set up when the
        // disk holds options.
        return diskUserDataStore.observeUserOptions().switchIfEmpty(rx.Observable.defer { observeUserOptions() })
    }

    /**
     * Each cloud UserOption is written to disk, which is what lets getUserOptionsOrDefault and
     * observeMergedUserOptions find a disk copy later.
     */
    fun observeUserOptions(): rx.Observable<UserOption> {
        return cloudUserDataStore.observeUserOptions()
            .doOnNext { diskUserDataStore.cacheUserOption(it) }
    }

    /**
     * Cloud only, with no disk emission first; the result is still cached.
     */
    fun fetchUserSettings(): rx.Observable<UserSettings> {
        return cloudUserDataStore.observeSettings()
            .lift(ActionOperator<UserSettings> { diskUserDataStore.cacheSettings(it) })
    }

    /**
     * Unlike fetchUserSettings, the disk settings are emitted before the cloud ones.
     */
    fun observeMergedUserSettings(): rx.Observable<UserSettings> {
        return cloudUserDataStore.observeSettings()
            .startWith(diskUserDataStore.observeSettings())
            .lift(ActionOperator<UserSettings> { diskUserDataStore.cacheSettings(it) })
    }

    /**
     * Unlike getUserOptionsOrDefault, the cloud options are always fetched, after the disk stream
     * completes, and each one is cached by observeUserOptions.
     */
    fun observeMergedUserOptions(): rx.Observable<UserOption> {
        return diskUserDataStore.observeUserOptions().concatWith(observeUserOptions())
    }

    /**
     * The flow is cold, so each collection repeats both reads. The disk result is emitted before
     * the cloud call starts. A cloud result that is not Resource2.Success is still emitted but is
     * not cached, so the disk copy stays as it was.
     */
    fun getUserSettingsFlow(): Flow<Resource2<UserSettings>> {
        return flow {
            emit(diskUserDataStore.getSettings())
            val settings = cloudUserDataStore.getSettings()
            emit(settings)
            if (settings is Resource2.Success) {
                diskUserDataStore.cacheSettings(settings.data)
            }
        }
    }

    fun setNotificationSetting(keyParam: Map<String, Int>): rx.Observable<ActionResponse> {
        return cloudUserDataStore.setNotificationSetting(keyParam)
    }

    fun completeOnboarding(): Resource2<StatusResponse> {
        return cloudUserDataStore.completeOnboarding()
    }

    fun getPushToken(): Resource2<PushToken> {
        return cloudUserDataStore.getPushToken()
    }

    fun getUserTitles(): Resource2<List<UserTitle>> {
        return cloudUserDataStore.getUserTitles()
    }

    fun getChannelSettings(): Resource2<ChannelVisibility> {
        return cloudUserDataStore.getChannelSettings()
    }

    fun banUsers(
        userIds: List<String>,
        durationOption: String,
        reason: String
    ): Resource2<ActionResponse> {
        return cloudUserDataStore.banUsers(userIds, durationOption, reason)
    }

    fun getFollowersPage(
        userId: String,
        cursorParam: PageRequest
    ): rx.Observable<CursoredList<User>> {
        // Same disk-then-cloud shape, keyed by userId and cursorParam and cached through
        // cacheFollowerPage.
        return cloudUserDataStore.getFollowersPage(userId, cursorParam)
            .startWith(diskUserDataStore.getFollowersPage(userId, cursorParam))
            .lift(ActionOperator<CursoredList<User>> { c ->
                diskUserDataStore.cacheFollowerPage(c, userId, cursorParam)
            })
    }

    fun getIgnoredList(userId: String, cursorParam: PageRequest): rx.Observable<CursoredList<User>> {
        // The ignored list is cached through cacheUserCursorPage, not through a list-specific
        // method like the follower and following pages.
        return cloudUserDataStore.getIgnoredList(userId, cursorParam)
            .startWith(diskUserDataStore.getIgnoredList(userId, cursorParam))
            .lift(ActionOperator<CursoredList<User>> { c ->
                diskUserDataStore.cacheUserCursorPage(c, userId, cursorParam)
            })
    }

    fun getFollowingPage(
        userId: String,
        cursorParam: PageRequest
    ): rx.Observable<CursoredList<User>> {
        // Cached through cacheFollowingPage under the userId and cursorParam it was read with.
        return cloudUserDataStore.getFollowingPage(userId, cursorParam)
            .startWith(diskUserDataStore.getFollowingPage(userId, cursorParam))
            .lift(ActionOperator<CursoredList<User>> { c ->
                diskUserDataStore.cacheFollowingPage(c, userId, cursorParam)
            })
    }

    fun searchFollowers(
        userId: String,
        username: String,
        cursorParam: PageRequest
    ): rx.Observable<CursoredList<User>> {
        return cloudUserDataStore.searchFollowers(userId, username, cursorParam)
    }

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        repeatNewPassword: String
    ): rx.Observable<ActionResponse> {
        return cloudUserDataStore.changePassword(currentPassword, newPassword, repeatNewPassword)
    }

    fun changeEmail(
        oldEmail: String,
        newEmail: String,
        password: String
    ): rx.Observable<ActionResponse> {
        return cloudUserDataStore.changeEmail(oldEmail, newEmail, password)
    }

    /**
     * Same shape as getVisitors: disk first, then cloud, and only cloud items are written to disk.
     */
    fun getReputations(): Flowable<MultipleReputation> {
        return diskUserDataStore.getReputations()
            .concatWith(cloudUserDataStore.getReputations().doOnNext {
                diskUserDataStore.cacheReputations(it)
            })
    }

    /** A taken name is stored in the session, which keeps the signed-in user's name. */
    fun changeUsername(newUsername: String, password: String): Resource2<ActionResponse> {
        // Only a Resource2.Success result writes the new name into the session; any other result
        // leaves the stored username unchanged.
        return cloudUserDataStore.changeUsername(newUsername, password)
            .also { if (it is Resource2.Success) sessionStorage.setUsername(newUsername) }
    }

    fun getRecentlyVisitedCommunities(): Resource2<List<Category>> {
        return cloudUserDataStore.getRecentlyVisitedCommunities()
    }

    fun createVideoThreadDraft(form: SaveVideoThreadDraftForm): Resource2<String> {
        return cloudUserDataStore.createVideoThreadDraft(form)
    }

    fun createCommerceThreadDraft(form: CreateCommerceThreadForm): Resource2<String> {
        return cloudUserDataStore.createCommerceThreadDraft(form)
    }

    fun findAccountForRecovery(identifier: String): rx.Observable<UserWithOtpStatus> {
        return cloudUserDataStore.findAccountForRecovery(identifier)
    }

    fun createImageThreadDraft(form: CreateThreadForm): Resource2<String> {
        return cloudUserDataStore.createImageThreadDraft(form)
    }

    fun recoverPassword(verificationCode: String, otp: String): rx.Observable<VerificationCodeResponse> {
        return cloudUserDataStore.recoverPassword(verificationCode, otp)
    }

    fun submitIdentification(identificationPostForm: IdentificationPostForm): rx.Observable<ActionResponse> {
        return cloudUserDataStore.submitIdentification(identificationPostForm)
    }

    fun loginWithAccessToken(accessToken: String): rx.Observable<SocialLoginResult> {
        return cloudUserDataStore.loginWithAccessToken(accessToken)
    }

    fun loginWithIdToken(idToken: String): rx.Observable<SocialLoginResult> {
        return cloudUserDataStore.loginWithIdToken(idToken)
    }

    fun resetPassword(
        verificationCode: String,
        password: String
    ): rx.Observable<LoginResponse> {
        // Each LoginResponse runs sessionUpdater, so a successful reset replaces the stored
        // session and the OAuth token before subscribers see the response.
        return cloudUserDataStore.resetPassword(verificationCode, password)
            .doOnNext(sessionUpdater)
    }

    fun createTextThreadDraft(form: SaveTextThreadDraftForm): Resource2<String> {
        return cloudUserDataStore.createTextThreadDraft(form)
    }

    fun verifyRecoveryMethod(
        verificationCode: String,
        resetPasswordMethod: ResetPasswordMethod
    ): rx.Observable<RecoveryMethodHolder.RecoveryMethod> {
        return cloudUserDataStore.verifyRecoveryMethod(verificationCode, resetPasswordMethod)
    }

    fun refreshCachedUser() {
        // getCachedUser may give null, which updateSessionStorageInfo treats as nothing to copy.
        diskUserDataStore.getCachedUser().run { updateSessionStorageInfo(this) }
    }

    fun unfollowUser(userId: String): rx.Observable<FollowResult> {
        return cloudUserDataStore.unfollowUser(userId)
    }

    /**
     * The balance is written on every emission of the resend call.
     */
    fun resendEmailVerification(): rx.Observable<EmailResendResult> = cloudUserDataStore.resendEmailVerification().doOnNext {
        // Only the balance is taken from the resend answer.
        sessionStorage.setBalance(it.balance)
    }
}
