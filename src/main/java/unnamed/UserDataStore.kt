/*
 * Lists the user data calls that both bound sources must answer, in three return styles. Most
 * user, account and social calls return RxJava 1 rx.Observable streams. getVisitors and
 * getReputations return RxJava 2 Flowable. Most community, draft and moderation calls return
 * Resource2 values. Cache members take the data plus the fetcher's key arguments, for example a
 * user id with a PageRequest cursor or a PagingParam.
 */
package unnamed

import com.elbelia.core.data.model.form.IdentificationPostForm
import com.elbelia.core.enums.ResetPasswordMethod
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.NotificationItem
import com.elbelia.forum.model.User
import com.elbelia.forum.model.UserOption
import com.elbelia.forum.model.UserWithOtpStatus
import io.reactivex.Flowable

/**
 * One source of the user's data, bound twice (`@Named("CLOUD")`: the Retrofit user, account,
 * notification and community APIs; `@Named("DISK")`: the app's caches of the last answers).
 * UserRepository reads the cloud one, falls back to or starts with the disk one, and writes
 * what the cloud answers through the cache members.
 */
@Suppress("TooManyFunctions")
interface UserDataStore {

    /** The signed-in user's cached record as a load result. */
    fun loadCachedUser(): Resource2<User>

    /** The signed-in user's cached record, or null when none is cached. */
    fun getCachedUser(): User?

    fun fetchCurrentUser(): rx.Observable<User>

    /**
     * Returns nothing. The write is a plain call with no stream to subscribe to, unlike the
     * fetchers.
     */
    fun cacheUser(user: User)

    fun getUserById(id: String): rx.Observable<User>

    /**
     * The id is passed beside the user and matches the argument of getUserById.
     */
    fun cacheUserUpdate(user: User, id: String)

    fun getUserByUsername(username: String): rx.Observable<User>

    fun getVisitors(userId: String): Flowable<List<User>>

    /**
     * Takes the same userId as getVisitors.
     */
    fun cacheUsers(users: List<User>, userId: String)

    fun updateProfile(form: ProfileForm): rx.Observable<User>

    fun findAccountForRecovery(identifier: String): rx.Observable<UserWithOtpStatus>

    fun getPhone(): rx.Observable<AccountResponse>

    fun resendEmailVerification(): rx.Observable<EmailResendResult>

    fun unlinkFacebook(): rx.Observable<ActionResponse>

    fun unlinkGoogle(): rx.Observable<ActionResponse>

    /**
     * Returns a Resource2 rather than a stream, while the account calls around it return
     * rx.Observable.
     */
    fun deactivateAccount(reason: String, password: String): Resource2<ActionResponse>

    fun observeUserOptions(): rx.Observable<UserOption>

    fun cacheUserOption(userOption: UserOption)

    fun observeSettings(): rx.Observable<UserSettings>

    fun getSettings(): Resource2<UserSettings>

    fun cacheSettings(userSettings: UserSettings)

    fun setNotificationSetting(keyParam: Map<String, Int>): rx.Observable<ActionResponse>

    fun getEmail(): rx.Observable<EmailInfo>

    fun unignoreUser(userId: String): rx.Observable<FollowResult>

    /**
     * ignoreUser and ignoreUserObservable take the same userId. The caller picks by return type:
     * Resource2 here, rx.Observable below.
     */
    fun ignoreUser(userId: String): Resource2<FollowResult>

    fun followUser(userId: String): rx.Observable<FollowResult>

    fun ignoreUserObservable(userId: String): rx.Observable<FollowResult>

    fun unfollowUser(userId: String): rx.Observable<FollowResult>

    fun getReputations(): Flowable<MultipleReputation>

    fun cacheReputations(reputations: MultipleReputation)

    /**
     * Uses the same cursor paging as getFollowingPage, with a username filter added.
     * searchFollowers mirrors it for followers.
     */
    fun searchFollowing(userId: String, username: String, cursorParam: PageRequest): rx.Observable<CursoredList<User>>

    fun searchFollowers(userId: String, username: String, cursorParam: PageRequest): rx.Observable<CursoredList<User>>

    fun getFollowersPage(userId: String, cursorParam: PageRequest): rx.Observable<CursoredList<User>>

    /**
     * Takes the page together with the userId and cursor that getFollowersPage takes. The
     * CursoredList<out User> type also accepts pages of User subtypes.
     */
    fun cacheFollowerPage(followers: CursoredList<out User>, userId: String, cursorParam: PageRequest)

    fun getFollowingPage(userId: String, cursorParam: PageRequest): rx.Observable<CursoredList<User>>

    fun cacheFollowingPage(followings: CursoredList<out User>, userId: String, cursorParam: PageRequest)

    fun getIgnoredList(userId: String, cursorParam: PageRequest): rx.Observable<CursoredList<User>>

    /**
     * Takes the same userId and cursor arguments as getIgnoredList.
     */
    fun cacheUserCursorPage(users: CursoredList<out User>, userId: String, cursorParam: PageRequest)

    fun getLivePostings(cursorParam: PageRequest, filter: String): rx.Observable<LivePostingResult<LivePosting>>

    /**
     * Takes both the cursor and the filter string that getLivePostings takes.
     */
    fun cacheLivePostings(page: LivePostingResult<LivePosting>, cursorParam: PageRequest, filter: String)

    fun getNotificationSections(): rx.Observable<List<NotificationSettingGroup>>

    fun getUserBadgesPage(userId: String, pagingParam: PagingParam): rx.Observable<PostPage>

    /**
     * Uses PagingParam, not the PageRequest cursor of the follower pages, to match
     * getUserBadgesPage.
     */
    fun cacheUserBadgesPage(postPage: PostPage, userId: String, pagingParam: PagingParam)

    /**
     * Each reputation vote, positive or negative, comes in two forms: an rx.Observable one and a
     * Resource2 one.
     */
    fun giveReputationObservable(postId: String): rx.Observable<VoteResponse>

    fun giveNegativeReputationObservable(postId: String): rx.Observable<VoteResponse>

    fun giveNegativeReputation(postId: String): Resource2<VoteResponse>

    fun giveReputation(postId: String): Resource2<VoteResponse>

    fun getNotifications(): Resource2<List<NotificationItem>>

    /**
     * getNotifications gives a plain list, while this call takes a PagingParam and returns a
     * NotificationList page.
     */
    fun getNotificationPage(pagingParam: PagingParam): Resource2<NotificationList>

    fun markNotificationRead(notificationId: String): rx.Observable<ActionResponse>

    fun markAllNotificationsAsRead(): rx.Observable<ActionResponse>

    fun updateUserOptions(pushNotificationParam: PushNotificationSettings): rx.Observable<ActionResponse>

    fun getCommunities(): Resource2<List<Category>>

    fun getRecentlyVisitedCommunities(): Resource2<List<Category>>

    fun setChannelSettings(channelIds: List<String>): Resource2<ActionResponse>

    fun getDraft(draftId: String): Resource2<ThreadCreateRequest>

    fun getDrafts(): Resource2<List<ThreadCreateRequest>>

    fun createVideoThreadDraft(form: SaveVideoThreadDraftForm): Resource2<String>

    fun createCommerceThreadDraft(form: CreateCommerceThreadForm): Resource2<String>

    fun createImageThreadDraft(form: CreateThreadForm): Resource2<String>

    fun createTextThreadDraft(form: SaveTextThreadDraftForm): Resource2<String>

    fun getSocialLogins(): rx.Observable<List<SocialLoginStatus>>

    fun addRecentlyVisitedCommunity(communityId: String): Resource2<ActionStatus>

    fun getCommunityPermission(communityId: String): Resource2<CommunityPermission>

    fun getCommunityNotificationSettings(communityId: String): Resource2<ActionResponse>

    fun cancelCommunityJoinRequest(communityId: String): Resource2<ActionResponse>

    fun unblockUser(communityId: String, userId: String): Resource2<ActionResponse>

    fun banCommunityMembers(communityId: String, userIds: List<String>, reason: String): Resource2<ActionStatus>

    /**
     * Combines a community, a PagingParam and a search query, and answers a Page of LikeItem
     * rather than a page of User.
     */
    fun getBlockedUsers(
        communityId: String,
        pagingParam: PagingParam,
        query: String
    ): Resource2<Page<LikeItem>>

    /**
     * Unlike banCommunityMembers, this ban takes no community id but takes a duration option, and
     * it returns ActionResponse rather than ActionStatus.
     */
    fun banUsers(userIds: List<String>, durationOption: String, reason: String): Resource2<ActionResponse>

    fun selectAvatarBorder(avatarBorderId: String): Resource2<ActionStatus>

    fun deleteAllThreadDrafts(): Resource2<ActionStatus>

    fun allowTokenExchange(): Resource2<ActionStatus>

    fun getAvatarBorders(): Resource2<AvatarBorders>

    fun completeOnboarding(): Resource2<StatusResponse>

    fun getPushToken(): Resource2<PushToken>

    fun getUserTitles(): Resource2<List<UserTitle>>

    fun getChannelSettings(): Resource2<ChannelVisibility>

    /**
     * Takes the new password twice, as newPassword and repeatNewPassword, beside the current one.
     */
    fun changePassword(currentPassword: String, newPassword: String, repeatNewPassword: String): rx.Observable<ActionResponse>

    fun changeEmail(oldEmail: String, newEmail: String, password: String): rx.Observable<ActionResponse>

    fun changeUsername(newUsername: String, password: String): Resource2<ActionResponse>

    fun recoverPassword(verificationCode: String, otp: String): rx.Observable<VerificationCodeResponse>

    fun submitIdentification(identificationPostForm: IdentificationPostForm): rx.Observable<ActionResponse>

    /**
     * There are two social sign-in paths: this one sends an access token and the next one sends an
     * ID token. Both answer a SocialLoginResult.
     */
    fun loginWithAccessToken(accessToken: String): rx.Observable<SocialLoginResult>

    fun loginWithIdToken(idToken: String): rx.Observable<SocialLoginResult>

    fun resetPassword(verificationCode: String, password: String): rx.Observable<LoginResponse>

    /**
     * Takes the verification code together with the chosen ResetPasswordMethod and answers a
     * RecoveryMethodHolder.RecoveryMethod.
     */
    fun verifyRecoveryMethod(
        verificationCode: String,
        resetPasswordMethod: ResetPasswordMethod
    ): rx.Observable<RecoveryMethodHolder.RecoveryMethod>
}
