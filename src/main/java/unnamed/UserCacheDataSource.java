/*
 * Keeps user data on the device and serves it back as the disk side of UserDataStore. Write
 * methods turn models into JSON with Gson, using the Save-prefixed type tokens, and store them in
 * CacheManager tables keyed by a user id, by the fixed key "my" for the signed-in user, or under a
 * table name built from a filter. Read methods defer the table lookup until subscription and parse
 * the row with the matching read token. Media settings and user options go through NetworkClient's
 * own save and get calls instead of the tables. Paged lists are only written for the first page,
 * and every remaining operation throws UnsupportedOperationException.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.elbelia.core.data.model.form.IdentificationPostForm;
import com.elbelia.core.enums.ResetPasswordMethod;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.NotificationItem;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserOption;
import com.elbelia.forum.model.UserWithOtpStatus;

import rx.Observable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public final class UserCacheDataSource implements UserDataStore {

    /**
     * Holds one JSON user per row; keys are user ids, or CACHE_MY_USER for the signed-in user.
     */
    private static final String USER_TABLE_NAME = "user";
    /**
     * Row key of the signed-in user in the user table, and the only key used in the reputations
     * table.
     */
    private static final String CACHE_MY_USER = "my";
    private static final String VISITORS_TABLE_NAME = "visitors";
    private static final String FOLLOWINGS_TABLE_NAME = "followings";
    private static final String FOLLOWERS_TABLE_NAME = "followers";
    private static final String IGNORED_USERS_TABLE_NAME = "ignored_users";
    private static final String USER_BADGES_TABLE_NAME = "user_badges";
    private static final String REPUTATIONS_TABLE_NAME = "reputations";
    /**
     * A format pattern rather than a table name: String.format puts the live-posting filter in, so
     * filter "hot" gives table "liveposting_hot", one table per filter.
     */
    private static final String LIVEPOSTING_TABLE_NAME = "liveposting_%s";

    /**
     * Stores media settings and user options through its own save and get calls; none of the table
     * reads below touch it.
     */
    private final NetworkClient userStorage;
    private final Gson gson;
    /**
     * Backing store for every JSON row here: get and put serve plain rows, getCursor and putCursor
     * the three cursored user lists.
     */
    private final CacheManager databaseAccess;

    @Inject
    public UserCacheDataSource(NetworkClient userStorage, Gson gson, CacheManager databaseAccess) {
        this.userStorage = userStorage;
        this.gson = gson;
        this.databaseAccess = databaseAccess;
    }

    @Override
    public void cacheSettings(UserSettings userSettings) {
        userStorage.saveMediaSettings(userSettings);
    }

    @Override
    public Observable<UserSettings> observeSettings() {
        // Deferred so staleness is checked on each subscription rather than when the Observable is
        // built; stale settings complete with no item instead of emitting old values.
        Observable observable = Observable.defer(() -> userStorage.isUserSettingsStale()
                ? Observable.empty()
                : Observable.just(userStorage.getMediaSettings()));
        return observable;
    }

    @Override
    public Resource2<UserSettings> getSettings() {
        // Same staleness rule as observeSettings, answered synchronously: stale gives Idle, not an
        // error, and fresh settings come back as Success.
        return userStorage.isUserSettingsStale() ? Resource2.Idle.INSTANCE : new Resource2.Success<>(userStorage.getMediaSettings());
    }

    @Override
    public Resource2<User> loadCachedUser() {
        // Reads the row cacheUser writes under "my".
        String cachedUser = databaseAccess.get(USER_TABLE_NAME, CACHE_MY_USER);
        // TextUtils.isEmpty is true for both null and "", so a missing row and an empty one both
        // give Error with "Cache invalid"; any other text is parsed as a User, and malformed JSON
        // makes Gson throw here.
        return TextUtils.isEmpty(cachedUser)
                ? new Resource2.Error(new Exception("Cache invalid"))
                : new Resource2.Success<>(gson.fromJson(cachedUser, User.class));
    }

    @Override
    @Nullable
    public User getCachedUser() {
        // Reads the "my" row at once, with no deferral; what a missing row turns into is left to
        // GsonCacheReader.call.
        return new GsonCacheReader<>(gson, new CurrentUserTypeToken()).call(databaseAccess.get(USER_TABLE_NAME, CACHE_MY_USER));
    }

    @Override
    public io.reactivex.Flowable<List<User>> getVisitors(String userId) {
        // Deferred so the visitors table is read per subscription; the row cacheUsers stored for
        // this userId goes through FlowableUtils.fromNullable and is parsed as a list of users
        // with VisitorsTypeToken.
        io.reactivex.Flowable flowable = io.reactivex.Flowable.defer(() -> FlowableUtils.fromNullable(databaseAccess.get(VISITORS_TABLE_NAME, userId)))
                .map(new JsonCacheConverter<>(gson, new VisitorsTypeToken()));
        return flowable;
    }

    @Override
    public io.reactivex.Flowable<MultipleReputation> getReputations() {
        // Reads the single reputations row that cacheReputations stores under "my", with the same
        // deferral as getVisitors.
        io.reactivex.Flowable flowable = io.reactivex.Flowable.defer(() -> FlowableUtils.fromNullable(databaseAccess.get(REPUTATIONS_TABLE_NAME, CACHE_MY_USER)))
                .map(new JsonCacheConverter<>(gson, new ReputationsTypeToken()));
        return flowable;
    }

    @Override
    public Observable<CursoredList<User>> getFollowingPage(String userId, PageRequest cursorParam) {
        // Deferred so the cursor table is read per subscription; a later page or a null row
        // completes with no item, and only a hit reaches the reader.
        Observable observable = Observable.defer(() -> {
            String cached;
            // Matches cacheFollowingPage, which only writes when the request is for the first page.
            if (PageRequest.isFirstPage(cursorParam)) {
                cached = databaseAccess.getCursor(FOLLOWINGS_TABLE_NAME, userId);
            } else {
                cached = null;
            }
            // An empty Observable rather than just(null) keeps null out of the GsonCacheReader
            // map.
            return cached == null ? Observable.empty() : Observable.just(cached);
        }).map(new GsonCacheReader<>(gson, new FollowingsTypeToken()));
        return observable;
    }

    /**
     * Same first-page-only rule as getFollowingPage, against the followers table.
     */
    @Override
    public Observable<CursoredList<User>> getFollowersPage(String userId, PageRequest cursorParam) {
        Observable observable = Observable.defer(() -> {
            String cached;
            if (PageRequest.isFirstPage(cursorParam)) {
                cached = databaseAccess.getCursor(FOLLOWERS_TABLE_NAME, userId);
            } else {
                cached = null;
            }
            // Same miss handling as getFollowingPage: null gives an empty Observable.
            return cached == null ? Observable.empty() : Observable.just(cached);
        }).map(new GsonCacheReader<>(gson, new FollowersTypeToken()));
        return observable;
    }

    /**
     * Same first-page-only rule as getFollowingPage, against the ignored users table.
     */
    @Override
    public Observable<CursoredList<User>> getIgnoredList(String userId, PageRequest cursorParam) {
        Observable observable = Observable.defer(() -> {
            String cached;
            if (PageRequest.isFirstPage(cursorParam)) {
                cached = databaseAccess.getCursor(IGNORED_USERS_TABLE_NAME, userId);
            } else {
                cached = null;
            }
            // Same miss handling as getFollowingPage: null gives an empty Observable.
            return cached == null ? Observable.empty() : Observable.just(cached);
        }).map(new GsonCacheReader<>(gson, new IgnoredUsersTypeToken()));
        return observable;
    }

    /**
     * Stores one user row keyed by userId; cacheUser passes the fixed "my" key to store the
     * signed-in user.
     */
    @Override
    public void cacheUserUpdate(User user, String userId) {
        // Written with SaveUserTypeToken's type, the same User shape that MyUserTypeToken and
        // UserByIdTypeToken parse back.
        String serializedUser = gson.toJson(user, new SaveUserTypeToken().getType());
        // The row key is the userId as given, which is exactly the key getUserById looks up.
        databaseAccess.put(USER_TABLE_NAME, serializedUser, userId, 20);
    }

    @Override
    public Observable<User> fetchCurrentUser() {
        // A user never cached gives no item (as getUserById below), so the cloud read that follows
        // it in UserRepository.fetchCurrentUser still runs.
        Observable observable = Observable.defer(() -> {
            // Only a null read counts as a miss here; an empty string still reaches the reader,
            // whereas loadCachedUser treats null and "" alike as invalid.
            String cached = databaseAccess.get(USER_TABLE_NAME, CACHE_MY_USER);
            return cached == null ? Observable.empty() : Observable.just(cached);
        })
                .map(new GsonCacheReader<>(gson, new MyUserTypeToken()));
        return observable;
    }

    @Override
    public Observable<ActionResponse> setNotificationSetting(Map<String, Integer> keyParam) {
        // From here on, each method whose body is only this throw has no cached form and fails at
        // call time, before any Observable or Resource2 exists, so callers must send these
        // operations to another UserDataStore.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<String> createCommerceThreadDraft(CreateCommerceThreadForm form) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<String> createVideoThreadDraft(SaveVideoThreadDraftForm form) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<String> createImageThreadDraft(CreateThreadForm form) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<AvatarBorders> getAvatarBorders() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<EmailResendResult> resendEmailVerification() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<AccountResponse> getPhone() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<CursoredList<User>> searchFollowers(String userId, String username, PageRequest cursorParam) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> changePassword(String currentPassword, String newPassword, String repeatNewPassword) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> updateUserOptions(PushNotificationSettings pushNotificationParam) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<RecoveryMethodHolder.RecoveryMethod> verifyRecoveryMethod(String verificationCode, ResetPasswordMethod resetPasswordMethod) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<List<Category>> getRecentlyVisitedCommunities() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> changeEmail(String oldEmail, String newEmail, String password) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<VoteResponse> giveReputationObservable(String postId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ActionResponse> changeUsername(String newUsername, String password) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<User> getUserByUsername(String username) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> unlinkFacebook() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<VerificationCodeResponse> recoverPassword(String verificationCode, String otp) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<EmailInfo> getEmail() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<FollowResult> unignoreUser(String userId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<List<NotificationSettingGroup>> getNotificationSections() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<FollowResult> followUser(String userId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<SocialLoginResult> loginWithIdToken(String idToken) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<SocialLoginResult> loginWithAccessToken(String accessToken) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<FollowResult> ignoreUserObservable(String userId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<List<SocialLoginStatus>> getSocialLogins() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<User> updateProfile(ProfileForm form) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<StatusResponse> completeOnboarding() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> submitIdentification(IdentificationPostForm identificationPostForm) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<VoteResponse> giveNegativeReputationObservable(String postId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> markAllNotificationsAsRead() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<CommunityPermission> getCommunityPermission(String communityId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<CursoredList<User>> searchFollowing(String userId, String username, PageRequest cursorParam) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<UserWithOtpStatus> findAccountForRecovery(String identifier) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<NotificationList> getNotificationPage(PagingParam pagingParam) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    /**
     * Same as fetchCurrentUser but keyed by an arbitrary user id; a missing row fails the stream in
     * the same way.
     */
    @Override
    public Observable<User> getUserById(String id) {
        // A user never cached gives no item, as the page reads above do (an empty read is not a user).
        Observable observable = Observable.defer(() -> {
            // The id is used as the row key unchanged, as cacheUserUpdate writes it; passing "my"
            // here returns the signed-in user's row.
            String cached = databaseAccess.get(USER_TABLE_NAME, id);
            return cached == null ? Observable.empty() : Observable.just(cached);
        })
                .map(new GsonCacheReader<>(gson, new UserByIdTypeToken()));
        return observable;
    }

    @Override
    public Resource2<List<NotificationItem>> getNotifications() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ActionResponse> deactivateAccount(String reason, String password) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ActionResponse> setChannelSettings(List<String> channelIds) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<LoginResponse> resetPassword(String verificationCode, String password) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<VoteResponse> giveNegativeReputation(String postId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<List<UserTitle>> getUserTitles() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<FollowResult> ignoreUser(String userId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ActionStatus> deleteAllThreadDrafts() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ActionStatus> selectAvatarBorder(String avatarBorderId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<VoteResponse> giveReputation(String postId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<UserOption> observeUserOptions() {
        // Deferred, so hasHideAdsOption is checked on each subscription; while it is false the
        // stream completes empty and the stored options are not read.
        Observable observable = Observable.defer(() -> userStorage.hasHideAdsOption()
                ? Observable.just(userStorage.getUserOptions())
                : Observable.empty());
        return observable;
    }

    @Override
    public Observable<ActionResponse> markNotificationRead(String notificationId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> unlinkGoogle() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ChannelVisibility> getChannelSettings() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public void cacheUser(User user) {
        // The "my" key ties this write to fetchCurrentUser, getCachedUser and loadCachedUser,
        // which all read that row.
        cacheUserUpdate(user, CACHE_MY_USER);
    }

    @Override
    public Resource2<ActionResponse> banUsers(List<String> userIds, String durationOption, String reason) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<LivePostingResult<LivePosting>> getLivePostings(PageRequest cursorParam, String filter) {
        // Unlike the follow-page reads, a later page emits null into the reader instead of
        // completing empty, and a null row is passed on the same way; the table name comes from
        // filter, e.g. "new" gives "liveposting_new", and get is called without a row key,
        // matching the null key cacheLivePostings writes.
        Observable observable = Observable.defer(() -> Observable.just(PageRequest.isFirstPage(cursorParam)
                ? databaseAccess.get(String.format(LIVEPOSTING_TABLE_NAME, filter))
                : null))
                .map(new GsonCacheReader<>(gson, new LivePostingsTypeToken()));
        return observable;
    }

    @Override
    public Resource2<ActionStatus> banCommunityMembers(String communityId, List<String> userIds, String reason) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ThreadCreateRequest> getDraft(String draftId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ActionResponse> unblockUser(String communityId, String userId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<FollowResult> unfollowUser(String userId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ActionResponse> cancelCommunityJoinRequest(String communityId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<List<ThreadCreateRequest>> getDrafts() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<Page<LikeItem>> getBlockedUsers(String communityId, PagingParam pagingParam, String query) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<List<Category>> getCommunities() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ActionStatus> allowTokenExchange() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<PushToken> getPushToken() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ActionResponse> getCommunityNotificationSettings(String communityId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<ActionStatus> addRecentlyVisitedCommunity(String communityId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Resource2<String> createTextThreadDraft(SaveTextThreadDraftForm form) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public void cacheUserOption(UserOption userOption) {
        // Goes to NetworkClient rather than a table; observeUserOptions reads it back.
        userStorage.saveUserOptions(userOption);
    }

    @Override
    public Observable<PostPage> getUserBadgesPage(String userId, PagingParam pagingParam) {
        // Same shape as getLivePostings: a first page reads the badges row for userId, and any
        // other page passes null on to the UserBadgesTypeToken reader.
        Observable observable = Observable.defer(() -> Observable.just(PagingParam.isFirstPage(pagingParam)
                ? databaseAccess.get(USER_BADGES_TABLE_NAME, userId)
                : null))
                .map(new GsonCacheReader<>(gson, new UserBadgesTypeToken()));
        return observable;
    }

    @Override
    public void cacheUserBadgesPage(PostPage multipleUserBadge, String userId, PagingParam pagingParam) {
        // Later pages are dropped, so the row for a userId only ever holds page one, the only page
        // getUserBadgesPage looks up.
        if (!PagingParam.isFirstPage(pagingParam)) {
            return;
        }

        String serializedData = gson.toJson(multipleUserBadge, new SaveUserBadgesTypeToken().getType());
        databaseAccess.put(USER_BADGES_TABLE_NAME, serializedData, userId, 20);
    }

    @Override
    public void cacheReputations(MultipleReputation reputations) {
        // A single row under "my", so only one set of reputations is kept at a time, the one
        // getReputations reads.
        String serializedUser = gson.toJson(reputations, new SaveReputationsTypeToken().getType());
        databaseAccess.put(REPUTATIONS_TABLE_NAME, serializedUser, CACHE_MY_USER, 1);
    }

    @Override
    public void cacheUsers(List<? extends User> visitors, String userId) {
        // The whole list goes into one row per userId; SaveVisitorsTypeToken and VisitorsTypeToken
        // share the List<? extends User> type, so the JSON parses back as written.
        String serializedUser = gson.toJson(visitors, new SaveVisitorsTypeToken().getType());
        databaseAccess.put(VISITORS_TABLE_NAME, serializedUser, userId, 20);
    }

    @Override
    public void cacheFollowingPage(CursoredList<? extends User> followings, String userId, PageRequest cursorParam) {
        // Later pages are dropped; the cursor row keeps only page one, which is the only page
        // getFollowingPage asks for.
        if (!PageRequest.isFirstPage(cursorParam)) {
            return;
        }

        String serializedUser = gson.toJson(followings, new SaveFollowingsTypeToken().getType());
        // putCursor, not put: getFollowingPage reads it back with getCursor from the same table
        // and userId.
        databaseAccess.putCursor(FOLLOWINGS_TABLE_NAME, serializedUser, userId, 20);
    }

    @Override
    public void cacheFollowerPage(CursoredList<? extends User> followers, String userId, PageRequest cursorParam) {
        // Same first-page-only rule as cacheFollowingPage, paired with getFollowersPage.
        if (!PageRequest.isFirstPage(cursorParam)) {
            return;
        }

        String serializedUser = gson.toJson(followers, new SaveFollowersTypeToken().getType());
        databaseAccess.putCursor(FOLLOWERS_TABLE_NAME, serializedUser, userId, 20);
    }

    @Override
    public void cacheUserCursorPage(CursoredList<? extends User> ignoredList, String userId, PageRequest cursorParam) {
        // Same first-page-only rule as cacheFollowingPage; this writes only the ignored-users
        // cursor table that getIgnoredList reads.
        if (!PageRequest.isFirstPage(cursorParam)) {
            return;
        }

        String serializedUser = gson.toJson(ignoredList, new SaveIgnoredUsersTypeToken().getType());
        databaseAccess.putCursor(IGNORED_USERS_TABLE_NAME, serializedUser, userId, 20);
    }

    @Override
    public void cacheLivePostings(LivePostingResult<LivePosting> multipleLivePosting, PageRequest cursorParam, String filter) {
        // Only page one per filter is stored, in the table named from filter with a null row key,
        // which is where getLivePostings looks.
        if (!PageRequest.isFirstPage(cursorParam)) {
            return;
        }

        String serializedUser = gson.toJson(multipleLivePosting, new SaveLivePostingsTypeToken().getType());
        databaseAccess.put(String.format(LIVEPOSTING_TABLE_NAME, filter), serializedUser, null, 1);
    }
}
