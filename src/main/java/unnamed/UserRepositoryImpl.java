/*
 * Serves the UserDataStore operations from six injected network APIs plus an error transformer,
 * and holds no other state. Methods returning Observable or Flowable call their API at once, often
 * attaching a mapper through a static adapter that casts its result. Methods returning Resource2
 * wrap the request in a local Function0 class, pass it to ApiResults and, where the model differs,
 * map the outcome with a singleton mapper; those classes read the private fields through static
 * access$ methods. Cursor-paged reads first replace a first-page PageRequest with the one
 * zeroCursorWithLimit returns, and four account flows compose in the error transformer.
 */
package unnamed;

import com.elbelia.core.data.api.BlocklistApi;
import com.elbelia.core.data.api.NotificationApi;
import com.elbelia.core.data.api.ReputationApi;
import com.elbelia.core.data.model.form.IdentificationPostForm;
import com.elbelia.core.enums.ResetPasswordMethod;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.ItemCondition;
import com.elbelia.forum.model.NotificationItem;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserOption;
import com.elbelia.forum.model.UserWithOtpStatus;

import io.reactivex.Flowable;
import rx.Observable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import rx.functions.Func1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

/**
 * Remote (CLOUD) implementation of UserDataStore: every read goes to one of the injected network APIs,
 * and every local save or current-user lookup throws UnsupportedOperationException.
 */
public class UserRepositoryImpl implements UserDataStore {

    /**
     * Shared companion instance. The Companion class declares no members, so this field only
     * carries that instance.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Serves most account, profile, follow, draft and community requests. It is read both directly
     * and through access$getUserApi$p from the local call classes.
     */
    @NotNull
    private final UserApi userApi;
    /**
     * Serves the reputation list and the +1 and -1 votes, in both Observable and deferred form.
     */
    @NotNull
    private final ReputationApi reputationApi;
    /**
     * Only getLivePostings reads this API.
     */
    @NotNull
    private final LivePostApi livePostingApi;
    /**
     * Serves the notification lists, the read markers and the notification settings. The deferred
     * notification methods reach it through its static accessor.
     */
    @NotNull
    private final NotificationApi notificationApi;
    /**
     * Only banUsers reads it, through access$getBanUserApi$p, to create bans.
     */
    @NotNull
    private final PunishmentService banUserApi;
    /**
     * Serves unblocking, community member bans and the blocked-user listing, all from deferred
     * call classes.
     */
    @NotNull
    private final BlocklistApi blocklistApi;
    /**
     * Applied with compose only in changePassword, resetPassword, submitIdentification and
     * findAccountForRecovery. The other methods apply no such transform in this class.
     */
    @NotNull
    private final ApiErrorTransformer elbeliaHttpExceptionMapper;

    /**
     * Each dependency is null-checked before any field is assigned, so a null argument fails
     * construction before any field is set.
     */
    @Inject
    public UserRepositoryImpl(@NotNull UserApi userApi, @NotNull ReputationApi reputationApi, @NotNull LivePostApi livePostingApi, @NotNull NotificationApi notificationApi, @NotNull PunishmentService banUserApi, @NotNull BlocklistApi blocklistApi, @NotNull ApiErrorTransformer elbeliaHttpExceptionMapper) {
        Intrinsics.checkNotNullParameter(userApi, "userApi");
        Intrinsics.checkNotNullParameter(reputationApi, "reputationApi");
        Intrinsics.checkNotNullParameter(livePostingApi, "livePostingApi");
        Intrinsics.checkNotNullParameter(notificationApi, "notificationApi");
        Intrinsics.checkNotNullParameter(banUserApi, "banUserApi");
        Intrinsics.checkNotNullParameter(blocklistApi, "blocklistApi");
        Intrinsics.checkNotNullParameter(elbeliaHttpExceptionMapper, "elbeliaHttpExceptionMapper");
        this.userApi = userApi;
        this.reputationApi = reputationApi;
        this.livePostingApi = livePostingApi;
        this.notificationApi = notificationApi;
        this.banUserApi = banUserApi;
        this.blocklistApi = blocklistApi;
        this.elbeliaHttpExceptionMapper = elbeliaHttpExceptionMapper;
    }

    /**
     * Adapts a Kotlin Function1 mapper to the lambda passed to map; the cast assumes the mapper
     * yields a CursoredList.
     */
    private static final CursoredList getFollowingsByUsername$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (CursoredList) $tmp0.invoke(obj);
    }

    /**
     * Static accessors that let the local Function0 call classes read the private API fields. Each
     * one returns the field as stored, with no check.
     */
    public static final /* synthetic */ PunishmentService access$getBanUserApi$p(UserRepositoryImpl userRepositoryImpl) {
        return userRepositoryImpl.banUserApi;
    }

    public static final /* synthetic */ BlocklistApi access$getBlocklistApi$p(UserRepositoryImpl userRepositoryImpl) {
        return userRepositoryImpl.blocklistApi;
    }

    public static final /* synthetic */ NotificationApi access$getNotificationApi$p(UserRepositoryImpl userRepositoryImpl) {
        return userRepositoryImpl.notificationApi;
    }

    public static final /* synthetic */ ReputationApi access$getReputationApi$p(UserRepositoryImpl userRepositoryImpl) {
        return userRepositoryImpl.reputationApi;
    }

    public static final /* synthetic */ UserApi access$getUserApi$p(UserRepositoryImpl userRepositoryImpl) {
        return userRepositoryImpl.userApi;
    }

    /**
     * Adapter used by getPhone. It requires a non-null mapper and casts whatever SettingsMapper
     * returns to AccountResponse. Like most sibling adapters, it does not check the item itself,
     * so a null item reaches the mapper.
     */
    private static final AccountResponse getAccountResponse$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (AccountResponse) $tmp0.invoke(obj);
    }

    /**
     * Wraps the avatar file as a multipart form part named userpicture. The part carries the
     * file's own name as its filename, so a file at /tmp/a.jpg is sent as a.jpg, and a body typed
     * with MultipartBody.FORM. The body is created from the File object itself; no bytes are read
     * in this method.
     */
    private final MultipartBody.Part buildAvatarPart(File file) {
        RequestBody body = RequestBody.Companion.create(file, MultipartBody.FORM);
        return MultipartBody.Part.Companion.createFormData("userpicture", file.getName(), body);
    }

    /**
     * Target of the Func1 in updateProfile. It converts each returned UserProfile with
     * UserMapper.toUser, so all three update endpoints emit the same User model.
     */
    private static final User updateProfile$lambda$0(UserProfile userResponse) {
        return UserMapper.toUser(userResponse);
    }

    /**
     * Adapter for findAccountForRecovery that casts the UserWithOtpStatusMapper result to
     * UserWithOtpStatus.
     */
    private static final UserWithOtpStatus getUserWithOtpStatus$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (UserWithOtpStatus) $tmp0.invoke(obj);
    }

    /**
     * Adapter for getUserBadgesPage that casts the BadgeListTransformer result to PostPage.
     */
    private static final PostPage getUserBadges$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (PostPage) $tmp0.invoke(obj);
    }

    /**
     * Adapter for getFollowersPage. It checks only the mapper, so a null item is passed on to
     * FollowersTransformer unchecked.
     */
    private static final CursoredList getFollowers$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (CursoredList) $tmp0.invoke(obj);
    }

    /**
     * Adapter for getIgnoredList. The IgnoredUsersTransformer it receives rejects a null page
     * itself.
     */
    private static final CursoredList getIgnoredList$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (CursoredList) $tmp0.invoke(obj);
    }

    /**
     * Adapter for getFollowingPage that casts the FollowingsTransformer result to CursoredList.
     */
    private static final CursoredList getFollowings$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (CursoredList) $tmp0.invoke(obj);
    }

    /**
     * Adapter for getLivePostings. A null page is rejected inside LivePostingListTransformer, not
     * here.
     */
    private static final LivePostingResult getLivePostings$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (LivePostingResult) $tmp0.invoke(obj);
    }

    /**
     * Adapter for getNotificationSections that casts the NotificationSectionTransformer result to
     * List.
     */
    private static final List getNotificationSections$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(obj);
    }

    /**
     * Adapter for observeUserOptions that casts the possibly null UserOptionTransformer result to
     * UserOption.
     */
    private static final UserOption getUserOptions$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (UserOption) $tmp0.invoke(obj);
    }

    /**
     * Unlike most adapters, this one also rejects a null item. A null ReputationData in the
     * Flowable therefore fails the stream here, before ReputationResponseMapper runs.
     */
    private static final MultipleReputation getReputations$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (MultipleReputation) $tmp0.invoke(obj);
    }

    /**
     * Adapter for getSocialLogins that casts the TransformerOfLists result to List.
     */
    private static final List getSocialLogins$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(obj);
    }

    /**
     * Adapter for fetchCurrentUser that casts the UserTransformer result to User.
     */
    private static final User getCurrentProfile$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (User) $tmp0.invoke(obj);
    }

    /**
     * Adapter for getUserById that casts the UserByIdTransformer result to User.
     */
    private static final User getUserById$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (User) $tmp0.invoke(obj);
    }

    /**
     * Adapter for getUserByUsername that casts the UserByUsernameTransformer result to User.
     */
    private static final User getUserByUsername$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (User) $tmp0.invoke(obj);
    }

    /**
     * Adapter for observeSettings that casts the UserSettingsTransformer result to UserSettings.
     */
    private static final UserSettings getUserSettings$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (UserSettings) $tmp0.invoke(obj);
    }

    /**
     * Like the reputation adapter, this one rejects a null visitor list before UserListTransformer
     * sees it, so the Flowable errors instead of mapping null.
     */
    private static final List getVisitors$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) $tmp0.invoke(obj);
    }

    /**
     * Adapter for searchFollowers that casts the UserConnectionTransformer result to CursoredList.
     */
    private static final CursoredList getFollowersByUsername$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (CursoredList) $tmp0.invoke(obj);
    }

    /**
     * Returns a deferred request: the API call is only built when ApiResults invokes the
     * call object, not when this method runs.
     */
    @Override
    @NotNull
    public Resource2<ActionResponse> getCommunityNotificationSettings(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        // The call class captures communityId and this repository; super(0) gives it arity zero
        // for the Function0 contract. Creating the instance builds no request.
        final class JoinCommunityCall extends Lambda<Call<ActionResponse>> implements Function0<Call<ActionResponse>> {
            JoinCommunityCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getCommunityNotificationSettings(communityId);
            }
        }
        // No mapper is applied, so the ActionResponse from the call is the Resource2 value itself.
        // The $default form with a null first argument and mask 1 leaves the first ApiResults
        // parameter at its default.
        return ApiResults.executeForResult$default(null, new JoinCommunityCall(), 1, null);
    }

    @Override
    @NotNull
    public Observable<UserOption> observeUserOptions() {
        // Unlike the Resource2 methods, getOptions is called as soon as this method runs. The
        // mapping is attached to the Observable it returns.
        Observable options = userApi.getOptions();
        Function1 mapper = UserOptionTransformer.INSTANCE;
        // Each emitted NotificationSettings becomes a UserOption through UserOptionTransformer,
        // via the casting adapter.
        Observable result = options.map(obj -> getUserOptions$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Observable<VerificationCodeResponse> recoverPassword(@NotNull String verificationCode, @NotNull String otp) {
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        Intrinsics.checkNotNullParameter(otp, "otp");
        // Both strings go straight to the API. No error transformer is composed here, unlike
        // resetPassword.
        return userApi.recoverPassword(verificationCode, otp);
    }

    @Override
    public void cacheSettings(@NotNull UserSettings userSettings) {
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        // The argument is null-checked first, so a null userSettings fails with the parameter
        // error rather than UnsupportedOperationException. Every other cache method follows the
        // same order.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Observable<AccountResponse> getPhone() {
        Observable response = userApi.getPhone();
        Function1 mapper = SettingsMapper.INSTANCE;
        // SettingsMapper builds an AccountResponse from each phone response. No error transformer
        // is applied to this stream.
        Observable result = response.map(obj -> getAccountResponse$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public User getCachedUser() {
        // Always throws. This store never yields a cached user, so callers get the exception
        // rather than a null.
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }

    @Override
    @NotNull
    public Resource2<ActionStatus> addRecentlyVisitedCommunity(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        // The call class captures communityId when it is constructed, so the id sent is the one
        // passed to this method even when the request is built later.
        final class CommunityBadgesCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
            CommunityBadgesCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ActionStatus>> invoke() {
                // Reaches userApi through the static accessor, because the call class cannot read
                // the private field directly.
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).addRecentlyVisitedCommunity(communityId);
            }
        }
        // toResponseObservable keeps the ApiResponse envelope, so the mapper is needed to unwrap
        // getData().
        return ApiResults.executeForResultMapped$default(null, new CommunityBadgesCall(), 1, null).map(RecentlyVisitedCommunityStatusMapper.INSTANCE);
    }

    @Override
    public void cacheUserUpdate(@NotNull User user, @NotNull String userId) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(userId, "userId");
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Observable<FollowResult> followUser(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Returns the API Observable unchanged, with no mapping and no error transform.
        // unfollowUser, ignoreUserObservable and unignoreUser follow the same pattern.
        return userApi.followUser(userId);
    }

    @Override
    @NotNull
    public Observable<ActionResponse> markAllNotificationsAsRead() {
        // Uses the notification API rather than userApi and passes no argument, so the request
        // covers all notifications at once.
        return notificationApi.markAllNotificationsAsRead();
    }

    @Override
    @NotNull
    public Flowable<List<User>> getVisitors(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // A Flowable read rather than an Observable. Each emitted UserProfile list becomes a User
        // list through UserListTransformer, and the adapter rejects a null list first.
        Flowable response = userApi.getVisitors(userId);
        Function1 mapper = UserListTransformer.INSTANCE;
        Flowable result = response.map(obj -> getVisitors$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public void cacheReputations(@NotNull MultipleReputation reputations) {
        Intrinsics.checkNotNullParameter(reputations, "reputations");
        // Null-checked first, then always throws; reputations are never stored by this class.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Observable<ActionResponse> changePassword(@NotNull String currentPassword, @NotNull String newPassword, @NotNull String repeatNewPassword) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(repeatNewPassword, "repeatNewPassword");
        // compose wraps the API Observable with the transformer's error handling, and the result
        // is checked to be non-null. All three password strings are sent as given, with no
        // comparison between them here.
        Observable result = userApi.changePassword(currentPassword, newPassword, repeatNewPassword).compose(elbeliaHttpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
        return result;
    }

    @Override
    @NotNull
    public Observable<RecoveryMethodHolder.RecoveryMethod> verifyRecoveryMethod(@NotNull String verificationCode, @NotNull ResetPasswordMethod resetPasswordMethod) {
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        Intrinsics.checkNotNullParameter(resetPasswordMethod, "resetPasswordMethod");
        // The enum is sent as the value returned by getValue(), not as the enum object.
        return userApi.verifyRecoveryMethod(verificationCode, resetPasswordMethod.getValue());
    }

    @Override
    @NotNull
    public Resource2<List<Category>> getCommunities() {
        // Wraps getCommunities; the list of CategoryResponse inside the envelope is turned into
        // Category models by UserCategoryPageMapper.
        final class CategoriesCall extends Lambda<Call<ApiResponse<List<CategoryResponse>>>> implements Function0<Call<ApiResponse<List<CategoryResponse>>>> {
            CategoriesCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<List<CategoryResponse>>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getCommunities();
            }
        }
        return ApiResults.executeForResultMapped$default(null, new CategoriesCall(), 1, null).map(UserCategoryPageMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<String> createImageThreadDraft(@NotNull CreateThreadForm form) {
        Intrinsics.checkNotNullParameter(form, "form");
        // Title and images are always put, even when null, because HashMap accepts null values.
        // Every other key is added only when its form value is non-null, so fields the form leaves
        // unset never appear in the map.
        HashMap params = new HashMap<>();
        params.put("title", form.getTitle());
        params.put("images", form.getImages());
        String description = form.getDescription();
        if (description != null) {
            params.put("description", description);
        }
        String communityId = form.getCommunityId();
        if (communityId != null) {
            params.put("community_id", communityId);
        }
        String draftId = form.getDraftId();
        if (draftId != null) {
            params.put("draft_id", draftId);
        }
        AspectRatio aspectRatio = form.getAspectRatio();
        if (aspectRatio != null) {
            // Only the aspect ratio's id goes into the map, not the object.
            params.put("aspect_ratio", aspectRatio.getId());
        }
        List<String> threadTags = form.getThreadTags();
        if (threadTags != null) {
            params.put("thread_tags", threadTags);
        }
        List<String> topics = form.getTopics();
        if (topics != null) {
            params.put("topics", topics);
        }
        // The map is filled before the call class captures it, so the request is built from that
        // map rather than by reading the form again.
        final class CreateImageThreadDraftCall extends Lambda<Call<ApiResponse<ThreadDraftCreated>>> implements Function0<Call<ApiResponse<ThreadDraftCreated>>> {
            CreateImageThreadDraftCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ThreadDraftCreated>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).createImageThreadDraft(params);
            }
        }
        // StringResultMapper reduces the created-draft envelope to its id, so the Resource2
        // carries only the new draft's id string.
        return ApiResults.executeForResultMapped$default(null, new CreateImageThreadDraftCall(), 1, null).map(StringResultMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<List<SocialLoginStatus>> getSocialLogins() {
        Observable response = userApi.getSocialLogins();
        // TransformerOfLists maps each emitted SocialLogin list to SocialLoginStatus entries, and
        // the adapter casts its result.
        Function1 mapper = TransformerOfLists.INSTANCE;
        Observable result = response.map(obj -> getSocialLogins$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Resource2<VoteResponse> giveNegativeReputation(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        final class PostDetailCall extends Lambda<Call<VoteResponse>> implements Function0<Call<VoteResponse>> {
            PostDetailCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<VoteResponse> invoke() {
                // Issues a vote on the post with value -1 through
                // the deferred call.
                return UserRepositoryImpl.access$getReputationApi$p(UserRepositoryImpl.this).giveReputationCall(postId, -1);
            }
        }
        // No mapping: the VoteResponse is the Resource2 value. giveReputation follows the same
        // flow with +1.
        return ApiResults.executeForResult$default(null, new PostDetailCall(), 1, null);
    }

    @Override
    @NotNull
    public Resource2<ActionStatus> deleteAllThreadDrafts() {
        // A parameterless call class, so nothing is captured except the repository used to reach
        // userApi.
        final class DeleteAllDraftsCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
            DeleteAllDraftsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ActionStatus>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).deleteAllThreadDrafts();
            }
        }
        // DeleteAllDraftsStatusMapper turns the envelope into the ActionStatus returned to the
        // caller.
        return ApiResults.executeForResultMapped$default(null, new DeleteAllDraftsCall(), 1, null).map(DeleteAllDraftsStatusMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<ActionResponse> unlinkGoogle() {
        // Returns the API Observable as is, with no mapping; unlinkFacebook does the same with its
        // own endpoint.
        return userApi.unlinkGoogle();
    }

    @Override
    @NotNull
    public Observable<LoginResponse> resetPassword(@NotNull String verificationCode, @NotNull String password) {
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        Intrinsics.checkNotNullParameter(password, "password");
        // Like changePassword, this request's errors pass through the injected error transformer
        // before reaching subscribers.
        Observable result = userApi.resetPassword(verificationCode, password).compose(elbeliaHttpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
        return result;
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> deactivateAccount(@NotNull String reason, @NotNull String password) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(password, "password");
        // reason and password are captured together and sent to deactivateAccount only when
        // ApiResults builds the call. No mapper follows.
        final class DeleteAccountCall extends Lambda<Call<ActionResponse>> implements Function0<Call<ActionResponse>> {
            DeleteAccountCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).deactivateAccount(reason, password);
            }
        }
        return ApiResults.executeForResult$default(null, new DeleteAccountCall(), 1, null);
    }

    @Override
    @NotNull
    public Observable<List<NotificationSettingGroup>> getNotificationSections() {
        Observable response = notificationApi.getNotificationSettings();
        Function1 mapper = NotificationSectionTransformer.INSTANCE;
        // NotificationSectionTransformer converts each emitted section list into
        // NotificationSettingGroup entries.
        Observable result = response.map(obj -> getNotificationSections$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Observable<SocialLoginResult> loginWithIdToken(@NotNull String idToken) {
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        // The id token goes to the API's id-token login method. loginWithAccessToken below uses a
        // separate login method for access tokens. Neither stream is mapped or error-transformed.
        return userApi.loginWithGoogle(idToken);
    }

    @Override
    @NotNull
    public Observable<SocialLoginResult> loginWithAccessToken(@NotNull String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        return userApi.loginWithFacebook(accessToken);
    }

    @Override
    @NotNull
    public Resource2<List<UserTitle>> getUserTitles() {
        // This call yields a bare list of UserTitleResponse rather than an envelope.
        final class UserTitlesCall extends Lambda<Call<List<UserTitleResponse>>> implements Function0<Call<List<UserTitleResponse>>> {
            UserTitlesCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<List<UserTitleResponse>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getUserTitles();
            }
        }
        // The plain executeForResult runs the call, and UserTitleListMapper converts each title in
        // order.
        return ApiResults.executeForResult$default(null, new UserTitlesCall(), 1, null).map(UserTitleListMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<ActionStatus> allowTokenExchange() {
        final class MarketplaceDraftsCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
            MarketplaceDraftsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ActionStatus>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).allowTokenExchange();
            }
        }
        // ApiResultMapper unwraps the envelope, and its ActionStatus becomes the Resource2 value.
        return ApiResults.executeForResultMapped$default(null, new MarketplaceDraftsCall(), 1, null).map(ApiResultMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<List<ThreadCreateRequest>> getDrafts() {
        final class ThreadDraftsCall extends Lambda<Call<ApiResponse<List<ThreadDraftResponse>>>> implements Function0<Call<ApiResponse<List<ThreadDraftResponse>>>> {
            ThreadDraftsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<List<ThreadDraftResponse>>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getThreadDrafts();
            }
        }
        // DraftListMapper converts each ThreadDraftResponse in the envelope into a
        // ThreadCreateRequest, keeping the order.
        return ApiResults.executeForResultMapped$default(null, new ThreadDraftsCall(), 1, null).map(DraftListMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> unblockUser(@NotNull String communityId, @NotNull String userId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        final class UnblockCommunityUserCall extends Lambda<Call<ActionResponse>> implements Function0<Call<ActionResponse>> {
            UnblockCommunityUserCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                // The blocklist API receives both ids, so the unblock is scoped to that community.
                return UserRepositoryImpl.access$getBlocklistApi$p(UserRepositoryImpl.this).unblockUser(communityId, userId);
            }
        }
        // The ActionResponse is returned unmapped.
        return ApiResults.executeForResult$default(null, new UnblockCommunityUserCall(), 1, null);
    }

    @Override
    @NotNull
    public Observable<EmailInfo> getEmail() {
        // Returns the API Observable as is.
        return userApi.getEmail();
    }

    @Override
    public void cacheUserOption(@NotNull UserOption userOption) {
        Intrinsics.checkNotNullParameter(userOption, "userOption");
        // Null-checked first, then always throws.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Observable<ActionResponse> submitIdentification(@NotNull IdentificationPostForm identificationPostForm) {
        Intrinsics.checkNotNullParameter(identificationPostForm, "identificationPostForm");
        // The local copy of userApi is read once for the call below.
        UserApi userApi = this.userApi;
        String identityNumber = identificationPostForm.getIdentityNumber();
        Intrinsics.checkNotNullExpressionValue(identityNumber, "getIdentityNumber(...)");
        String fullName = identificationPostForm.getFullName();
        Intrinsics.checkNotNullExpressionValue(fullName, "getFullName(...)");
        String password = identificationPostForm.getPassword();
        Intrinsics.checkNotNullExpressionValue(password, "getPassword(...)");
        // Identity number, full name and password must be non-null or this throws before any
        // request; the pictures' URLs and hashes are passed through unchecked.
        Observable result = userApi.submitIdentification(identityNumber, fullName, password, identificationPostForm.getCardImageUrl(), identificationPostForm.getPhotoImageUrl(), identificationPostForm.getCardHash(), identificationPostForm.getPhotoHash()).compose(elbeliaHttpExceptionMapper.observableErrorTransformer());
        // The composed stream is checked non-null before it is returned.
        Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
        return result;
    }

    @Override
    public void cacheUsers(@NotNull List<? extends User> visitors, @NotNull String userId) {
        Intrinsics.checkNotNullParameter(visitors, "visitors");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Null-checked first, then always throws; visitor lists are never stored.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> setChannelSettings(@NotNull List<String> channelIds) {
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        final class DeleteChannelsCall extends Lambda<Call<ActionResponse>> implements Function0<Call<ActionResponse>> {
            DeleteChannelsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                // joinToString with separator "," and an empty prefix and postfix sends one
                // string. Ids a, b and c become "a,b,c", and an empty list becomes "". The limit
                // of -1 means no truncation, so the "..." marker never appears.
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).setChannelSettings(CollectionsKt.joinToString(channelIds, ",", "", "", -1, "...", null));
            }
        }
        return ApiResults.executeForResult$default(null, new DeleteChannelsCall(), 1, null);
    }

    @Override
    public void cacheFollowingPage(@NotNull CursoredList<? extends User> followings, @NotNull String userId, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(followings, "followings");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        // Null-checked first, then always throws.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Observable<UserSettings> observeSettings() {
        Observable response = userApi.getSettings();
        Function1 mapper = UserSettingsTransformer.INSTANCE;
        // UserSettingsTransformer maps each settings emission. getSettings is the deferred
        // counterpart and uses a different mapper.
        Observable result = response.map(obj -> getUserSettings$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Resource2<ActionStatus> banCommunityMembers(@NotNull String communityId, @NotNull List<String> userIds, @NotNull String reason) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // The body holds the id list itself under user_ids and the reason under reason. The ids
        // are not joined into a string as they are in banUsers.
        HashMap body = new HashMap<>();
        body.put("user_ids", userIds);
        body.put("reason", reason);
        final class BanCommunityUsersCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
            BanCommunityUsersCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ActionStatus>> invoke() {
                // Goes to the blocklist API, not the punishment API that banUsers uses.
                return UserRepositoryImpl.access$getBlocklistApi$p(UserRepositoryImpl.this).banUsers(communityId, body);
            }
        }
        // CommunityMembersMapper unwraps the envelope to its ActionStatus.
        return ApiResults.executeForResultMapped$default(null, new BanCommunityUsersCall(), 1, null).map(CommunityMembersMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<List<Category>> getRecentlyVisitedCommunities() {
        final class CategoryListCall extends Lambda<Call<ApiResponse<List<CategoryResponse>>>> implements Function0<Call<ApiResponse<List<CategoryResponse>>>> {
            CategoryListCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<List<CategoryResponse>>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getRecentlyVisitedCommunities();
            }
        }
        // UserCategoryListMapper is used here, while getCommunities uses UserCategoryPageMapper
        // for the same response type.
        return ApiResults.executeForResultMapped$default(null, new CategoryListCall(), 1, null).map(UserCategoryListMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<VoteResponse> giveNegativeReputationObservable(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        // Non-deferred counterpart of giveNegativeReputation: votes with -1 through giveReputation and
        // emits immediately on subscribe.
        return reputationApi.giveReputation(postId, -1);
    }

    @Override
    @NotNull
    public Observable<User> getUserByUsername(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        Observable response = userApi.getUserByUsername(username);
        Function1 mapper = UserByUsernameTransformer.INSTANCE;
        // UserByUsernameTransformer maps each emitted response to a User through the casting
        // adapter.
        Observable result = response.map(obj -> getUserByUsername$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Observable<CursoredList<User>> getFollowingPage(@NotNull String userId, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        // A first-page request is replaced by the zeroCursorWithLimit result before its cursor is
        // read, so the cursor and limit sent for the first page come from that replacement. Later
        // pages pass through unchanged.
        if (PageRequest.isFirstPage(cursorParam)) {
            cursorParam = PageRequest.zeroCursorWithLimit(cursorParam);
            Intrinsics.checkNotNullExpressionValue(cursorParam, "newZero(...)");
        }
        UserApi userApi = this.userApi;
        String cursor = cursorParam.getCursor();
        // A null cursor fails this check before any request is made.
        Intrinsics.checkNotNullExpressionValue(cursor, "getCursor(...)");
        Observable response = userApi.getFollows(userId, cursor, cursorParam.getLimit());
        Function1 mapper = FollowingsTransformer.INSTANCE;
        // FollowingsTransformer turns the page into a CursoredList of User.
        Observable result = response.map(obj -> getFollowings$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Resource2<ChannelVisibility> getChannelSettings() {
        final class ProfileResultCall extends Lambda<Call<ChannelSettings>> implements Function0<Call<ChannelSettings>> {
            ProfileResultCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ChannelSettings> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getChannelSettings();
            }
        }
        // MiscellaneousMapper turns the ChannelSettings response into a ChannelVisibility.
        return ApiResults.executeForResult$default(null, new ProfileResultCall(), 1, null).map(MiscellaneousMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<ActionResponse> updateUserOptions(@NotNull PushNotificationSettings pushNotificationParam) {
        Intrinsics.checkNotNullParameter(pushNotificationParam, "pushNotificationParam");
        UserApi userApi = this.userApi;
        // The settings are flattened with toMap. A null map fails the check before the request is
        // made.
        Map<String, String> map = pushNotificationParam.toMap();
        Intrinsics.checkNotNullExpressionValue(map, "toMap(...)");
        return userApi.updateUserOptions(map);
    }

    @Override
    @NotNull
    public Observable<EmailResendResult> resendEmailVerification() {
        // Returns the API Observable unmapped.
        return userApi.resendEmailVerification();
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> banUsers(@NotNull List<String> userIds, @NotNull String durationOption, @NotNull String reason) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        Intrinsics.checkNotNullParameter(durationOption, "durationOption");
        Intrinsics.checkNotNullParameter(reason, "reason");
        final class BanUsersCall extends Lambda<Call<ActionResponse>> implements Function0<Call<ActionResponse>> {
            BanUsersCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                // User ids are joined into one comma-separated string with no limit, so [u1, u2]
                // is sent as "u1,u2". durationOption and reason go to createBan unchanged.
                return UserRepositoryImpl.access$getBanUserApi$p(UserRepositoryImpl.this).createBan(CollectionsKt.joinToString(userIds, ",", "", "", -1, "...", null), durationOption, reason);
            }
        }
        // The ActionResponse is returned without mapping.
        return ApiResults.executeForResult$default(null, new BanUsersCall(), 1, null);
    }

    @Override
    @NotNull
    public Observable<ActionResponse> changeEmail(@NotNull String oldEmail, @NotNull String newEmail, @NotNull String password) {
        Intrinsics.checkNotNullParameter(oldEmail, "oldEmail");
        Intrinsics.checkNotNullParameter(newEmail, "newEmail");
        Intrinsics.checkNotNullParameter(password, "password");
        // All three strings are sent as given, and no error transformer is composed, unlike
        // changePassword.
        return userApi.changeEmail(oldEmail, newEmail, password);
    }

    @Override
    @NotNull
    public Observable<CursoredList<User>> searchFollowing(@NotNull String userId, @NotNull String username, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        // Same first-page replacement as the other cursor-paged reads; the username filter is sent
        // alongside the cursor.
        if (PageRequest.isFirstPage(cursorParam)) {
            cursorParam = PageRequest.zeroCursorWithLimit(cursorParam);
            Intrinsics.checkNotNullExpressionValue(cursorParam, "newZero(...)");
        }
        UserApi userApi = this.userApi;
        String cursor = cursorParam.getCursor();
        Intrinsics.checkNotNullExpressionValue(cursor, "getCursor(...)");
        Observable response = userApi.getFollowsByUsername(userId, username, cursor, cursorParam.getLimit());
        Function1 mapper = FollowingsByUsernameTransformer.INSTANCE;
        // FollowingsByUsernameTransformer maps each page, and getFollowingsByUsername$lambda$0
        // casts the result.
        Observable result = response.map(obj -> getFollowingsByUsername$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Resource2<ThreadCreateRequest> getDraft(@NotNull String draftId) {
        Intrinsics.checkNotNullParameter(draftId, "draftId");
        final class ThreadDraftCall extends Lambda<Call<ApiResponse<ThreadDraftResponse>>> implements Function0<Call<ApiResponse<ThreadDraftResponse>>> {
            ThreadDraftCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ThreadDraftResponse>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getThreadDraft(draftId);
            }
        }
        // DraftMapper converts the single draft in the envelope into a ThreadCreateRequest.
        return ApiResults.executeForResultMapped$default(null, new ThreadDraftCall(), 1, null).map(DraftMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<PostPage> getUserBadgesPage(@NotNull String userId, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        UserApi userApi = this.userApi;
        Map<String, String> map = pagingParam.toMap();
        // The paging parameters are flattened into a map, and a null map fails this check before
        // getLatestBadges is called.
        Intrinsics.checkNotNullExpressionValue(map, "build(...)");
        Observable response = userApi.getLatestBadges(userId, map);
        Function1 mapper = BadgeListTransformer.INSTANCE;
        // BadgeListTransformer turns each BadgeList into a PostPage.
        Observable result = response.map(obj -> getUserBadges$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Flowable<MultipleReputation> getReputations() {
        Flowable response = reputationApi.getReputations();
        Function1 mapper = ReputationResponseMapper.INSTANCE;
        // ReputationResponseMapper builds the MultipleReputation for each emission, after the
        // adapter rejects a null item.
        Flowable result = response.map(obj -> getReputations$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public void cacheFollowerPage(@NotNull CursoredList<? extends User> followers, @NotNull String userId, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(followers, "followers");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        // Null-checked first, then always throws.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Observable<User> getUserById(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The by-id lookup uses the badges variant of the user endpoint. UserByIdTransformer maps
        // its result to a User.
        Observable response = userApi.getUserWithBadges(id);
        Function1 mapper = UserByIdTransformer.INSTANCE;
        Observable result = response.map(obj -> getUserById$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Observable<VoteResponse> giveReputationObservable(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        // Same vote endpoint as giveNegativeReputationObservable but with value 1.
        return reputationApi.giveReputation(postId, 1);
    }

    @Override
    @NotNull
    public Observable<ActionResponse> unlinkFacebook() {
        // Returns the API Observable as is.
        return userApi.unlinkFacebook();
    }

    @Override
    public void cacheLivePostings(@NotNull LivePostingResult<LivePosting> multipleLivePosting, @NotNull PageRequest cursorParam, @NotNull String filter) {
        Intrinsics.checkNotNullParameter(multipleLivePosting, "multipleLivePosting");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Null-checked first, then always throws; live postings are never stored.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> cancelCommunityJoinRequest(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        final class LeaveCommunityCall extends Lambda<Call<ActionResponse>> implements Function0<Call<ActionResponse>> {
            LeaveCommunityCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                // The captured communityId is sent only when ApiResults builds the call.
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).cancelCommunityJoinRequest(communityId);
            }
        }
        // The ActionResponse is returned unmapped.
        return ApiResults.executeForResult$default(null, new LeaveCommunityCall(), 1, null);
    }

    @Override
    @NotNull
    public Observable<CursoredList<User>> getFollowersPage(@NotNull String userId, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        // First-page requests are replaced exactly as in getFollowingPage before cursor and limit
        // are read.
        if (PageRequest.isFirstPage(cursorParam)) {
            cursorParam = PageRequest.zeroCursorWithLimit(cursorParam);
            Intrinsics.checkNotNullExpressionValue(cursorParam, "newZero(...)");
        }
        UserApi userApi = this.userApi;
        String cursor = cursorParam.getCursor();
        Intrinsics.checkNotNullExpressionValue(cursor, "getCursor(...)");
        Observable response = userApi.getFollowers(userId, cursor, cursorParam.getLimit());
        Function1 mapper = FollowersTransformer.INSTANCE;
        // FollowersTransformer maps each page, and the adapter casts it to CursoredList.
        Observable result = response.map(obj -> getFollowers$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Observable<FollowResult> unfollowUser(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Returns the API Observable unchanged.
        return userApi.unfollowUser(userId);
    }

    @Override
    @NotNull
    public Observable<User> updateProfile(@NotNull ProfileForm form) {
        Intrinsics.checkNotNullParameter(form, "form");
        // One Func1 converts the UserProfile returned by whichever endpoint is chosen, so all
        // three branches emit the same User model.
        Func1 mapper = (Func1<UserProfile, User>) userResponse -> updateProfile$lambda$0(userResponse);
        // The avatar action picks the endpoint: -1 and 0 send no file, any other value uploads the avatar.
        int avatarAction = form.getAvatarAction();
        Observable result;
        // Example: avatarAction 3 takes the upload branch, 0 takes the basic branch, and -1 takes
        // the last branch.
        if (avatarAction != -1) {
            // Every branch requires full name, address, country, province, gender code and
            // biography to be non-null. Any null throws before a request is made.
            if (avatarAction != 0) {
                UserApi userApi = this.userApi;
                String fullName = form.getFullName();
                Intrinsics.checkNotNullExpressionValue(fullName, "getFullName(...)");
                String address = form.getAddress();
                Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                String country = form.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                String province = form.getProvince();
                Intrinsics.checkNotNullExpressionValue(province, "getProvince(...)");
                Number genderCode = form.getGenderCode();
                Intrinsics.checkNotNullExpressionValue(genderCode, "getGenderCode(...)");
                // The gender code is narrowed with intValue, so a value of 2.0 is sent as 2.
                int gender = genderCode.intValue();
                // Day, month and year stay nullable Integers and are passed on without checks.
                Integer day = form.getDay();
                Integer month = form.getMonth();
                Integer year = form.getYear();
                String biography = form.getBiography();
                Intrinsics.checkNotNullExpressionValue(biography, "getBiography(...)");
                // The action value is sent again next to the file part.
                int action = form.getAvatarAction();
                File avatarFile = form.getAvatarFile();
                // A null avatar file fails here, before buildAvatarPart creates the userpicture
                // part.
                Intrinsics.checkNotNullExpressionValue(avatarFile, "getAvatarFile(...)");
                result = userApi.updateUserWithImage(fullName, address, country, province, gender, day, month, year, biography, action, buildAvatarPart(avatarFile)).map(mapper);
                Intrinsics.checkNotNull(result);
            } else {
                UserApi userApi = this.userApi;
                String fullName = form.getFullName();
                Intrinsics.checkNotNullExpressionValue(fullName, "getFullName(...)");
                String address = form.getAddress();
                Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                String country = form.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                String province = form.getProvince();
                Intrinsics.checkNotNullExpressionValue(province, "getProvince(...)");
                Number genderCode = form.getGenderCode();
                Intrinsics.checkNotNullExpressionValue(genderCode, "getGenderCode(...)");
                int gender = genderCode.intValue();
                Integer day = form.getDay();
                Integer month = form.getMonth();
                Integer year = form.getYear();
                String biography = form.getBiography();
                Intrinsics.checkNotNullExpressionValue(biography, "getBiography(...)");
                // The basic update sends neither the action value nor a file.
                result = userApi.updateUserBasic(fullName, address, country, province, gender, day, month, year, biography).map(mapper);
                Intrinsics.checkNotNull(result);
            }
        } else {
            UserApi userApi = this.userApi;
            String fullName = form.getFullName();
            Intrinsics.checkNotNullExpressionValue(fullName, "getFullName(...)");
            String address = form.getAddress();
            Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
            String country = form.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
            String province = form.getProvince();
            Intrinsics.checkNotNullExpressionValue(province, "getProvince(...)");
            Number genderCode = form.getGenderCode();
            Intrinsics.checkNotNullExpressionValue(genderCode, "getGenderCode(...)");
            int gender = genderCode.intValue();
            Integer day = form.getDay();
            Integer month = form.getMonth();
            Integer year = form.getYear();
            String biography = form.getBiography();
            Intrinsics.checkNotNullExpressionValue(biography, "getBiography(...)");
            // Here the action, -1 in this branch, is passed to updateUser without a file.
            result = userApi.updateUser(fullName, address, country, province, gender, day, month, year, biography, form.getAvatarAction()).map(mapper);
            Intrinsics.checkNotNull(result);
        }
        return result;
    }

    @Override
    @NotNull
    public Observable<FollowResult> ignoreUserObservable(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Returns the API Observable unchanged. ignoreUser is the deferred form.
        return userApi.ignoreUser(userId);
    }

    @Override
    @NotNull
    public Observable<CursoredList<User>> searchFollowers(@NotNull String userId, @NotNull String username, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        // Same first-page replacement as the other cursor-paged reads, with the username filter
        // sent alongside.
        if (PageRequest.isFirstPage(cursorParam)) {
            cursorParam = PageRequest.zeroCursorWithLimit(cursorParam);
            Intrinsics.checkNotNullExpressionValue(cursorParam, "newZero(...)");
        }
        UserApi userApi = this.userApi;
        String cursor = cursorParam.getCursor();
        Intrinsics.checkNotNullExpressionValue(cursor, "getCursor(...)");
        Observable response = userApi.getFollowersByUsername(userId, username, cursor, cursorParam.getLimit());
        Function1 mapper = UserConnectionTransformer.INSTANCE;
        // UserConnectionTransformer maps each page to a CursoredList of User.
        Observable result = response.map(obj -> getFollowersByUsername$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Resource2<FollowResult> ignoreUser(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        final class ToggleFollowUserCall extends Lambda<Call<FollowResult>> implements Function0<Call<FollowResult>> {
            ToggleFollowUserCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<FollowResult> invoke() {
                // Uses the Call-returning ignore method, unlike ignoreUserObservable.
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).ignoreUserCall(userId);
            }
        }
        // The FollowResult is returned unmapped.
        return ApiResults.executeForResult$default(null, new ToggleFollowUserCall(), 1, null);
    }

    @Override
    @NotNull
    public Resource2<User> loadCachedUser() {
        // Always throws, with no arguments to check first.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Resource2<PushToken> getPushToken() {
        final class PrivacySettingsCall extends Lambda<Call<ApiResponse<PushToken>>> implements Function0<Call<ApiResponse<PushToken>>> {
            PrivacySettingsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<PushToken>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getPushToken();
            }
        }
        // The plain executeForResult runs the envelope call, then PrivacySettingsMapper returns
        // the PushToken inside it.
        return ApiResults.executeForResult$default(null, new PrivacySettingsCall(), 1, null).map(PrivacySettingsMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<VoteResponse> giveReputation(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        final class PostLikesCall extends Lambda<Call<VoteResponse>> implements Function0<Call<VoteResponse>> {
            PostLikesCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<VoteResponse> invoke() {
                // A vote of +1 through the Call-returning endpoint. giveReputationObservable sends
                // the same value through the Observable endpoint.
                return UserRepositoryImpl.access$getReputationApi$p(UserRepositoryImpl.this).giveReputationCall(postId, 1);
            }
        }
        // The VoteResponse is returned unmapped.
        return ApiResults.executeForResult$default(null, new PostLikesCall(), 1, null);
    }

    @Override
    @NotNull
    public Observable<User> fetchCurrentUser() {
        Observable response = userApi.getCurrentUserWithBadges();
        Function1 mapper = UserTransformer.INSTANCE;
        // UserTransformer maps the current-user response with UserMapper.toUser, and the adapter
        // casts it to User.
        Observable result = response.map(obj -> getCurrentProfile$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public void cacheUserBadgesPage(@NotNull PostPage multipleUserBadge, @NotNull String userId, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(multipleUserBadge, "multipleUserBadge");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        // Null-checked first, then always throws.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Resource2<StatusResponse> completeOnboarding() {
        final class ProfileStatusCall extends Lambda<Call<ApiResponse<StatusResponse>>> implements Function0<Call<ApiResponse<StatusResponse>>> {
            ProfileStatusCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<StatusResponse>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).completeOnboarding();
            }
        }
        // ProfileStatusMapper unwraps the StatusResponse from the envelope.
        return ApiResults.executeForResultMapped$default(null, new ProfileStatusCall(), 1, null).map(ProfileStatusMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<AvatarBorders> getAvatarBorders() {
        // The envelope carries both the border list and a meta block.
        final class AvatarBordersCall extends Lambda<Call<AvatarBorderResult<List<AvatarBorderResponse>, AvatarBorderMeta>>>
                implements Function0<Call<AvatarBorderResult<List<AvatarBorderResponse>, AvatarBorderMeta>>> {
            AvatarBordersCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<AvatarBorderResult<List<AvatarBorderResponse>, AvatarBorderMeta>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getAvatarBorders();
            }
        }
        // AvatarBordersMapper keeps the meta total and has-next flag next to the converted
        // borders.
        return ApiResults.executeForResultMapped$default(null, new AvatarBordersCall(), 1, null).map(AvatarBordersMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<ActionResponse> setNotificationSetting(@NotNull Map<String, Integer> keyParam) {
        Intrinsics.checkNotNullParameter(keyParam, "keyParam");
        // The map of setting keys to integer values is passed unchanged, with no error transform.
        return notificationApi.setNotificationSetting(keyParam);
    }

    @Override
    @NotNull
    public Observable<LivePostingResult<LivePosting>> getLivePostings(@NotNull PageRequest cursorParam, @NotNull String filter) {
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // The filter is sent together with the cursor and limit taken after the first-page
        // replacement.
        if (PageRequest.isFirstPage(cursorParam)) {
            cursorParam = PageRequest.zeroCursorWithLimit(cursorParam);
            Intrinsics.checkNotNullExpressionValue(cursorParam, "newZero(...)");
        }
        LivePostApi livePostingApi = this.livePostingApi;
        String cursor = cursorParam.getCursor();
        Intrinsics.checkNotNullExpressionValue(cursor, "getCursor(...)");
        Observable response = livePostingApi.getLivePosts(cursor, cursorParam.getLimit(), filter);
        Function1 mapper = LivePostingListTransformer.INSTANCE;
        // LivePostingListTransformer maps each page, and the adapter casts it to
        // LivePostingResult.
        Observable result = response.map(obj -> getLivePostings$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> changeUsername(@NotNull String newUsername, @NotNull String password) {
        Intrinsics.checkNotNullParameter(newUsername, "newUsername");
        Intrinsics.checkNotNullParameter(password, "password");
        final class ChangeUsernameCall extends Lambda<Call<ActionResponse>> implements Function0<Call<ActionResponse>> {
            ChangeUsernameCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                // The captured new username and password are sent together when the call is built.
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).changeUsername(newUsername, password);
            }
        }
        return ApiResults.executeForResult$default(null, new ChangeUsernameCall(), 1, null);
    }

    @Override
    @NotNull
    public Resource2<NotificationList> getNotificationPage(@NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        // toMap is called now, not inside the call, so the parameters sent are the ones
        // pagingParam holds at this moment. A null map fails only later, at the $params check
        // inside invoke, when the call is built.
        Map params = pagingParam.toMap();
        final class NotificationListCall extends Lambda<Call<AvatarBorderResult<List<NotificationResponse>, NotificationMeta>>>
                implements Function0<Call<AvatarBorderResult<List<NotificationResponse>, NotificationMeta>>> {
            NotificationListCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<AvatarBorderResult<List<NotificationResponse>, NotificationMeta>> invoke() {
                NotificationApi api = UserRepositoryImpl.access$getNotificationApi$p(UserRepositoryImpl.this);
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                return api.getNotificationList(map);
            }
        }
        // ReputationListMapper turns the data-and-meta envelope into a NotificationList.
        return ApiResults.executeForResultMapped$default(null, new NotificationListCall(), 1, null).map(ReputationListMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<CommunityPermission> getCommunityPermission(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        final class CommunityPermissionCall extends Lambda<Call<ApiResponse<CommunityPermissions>>> implements Function0<Call<ApiResponse<CommunityPermissions>>> {
            CommunityPermissionCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<CommunityPermissions>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getCommunityPermissions(communityId);
            }
        }
        // CommunityPermissionMapper converts the permission value inside the envelope.
        return ApiResults.executeForResultMapped$default(null, new CommunityPermissionCall(), 1, null).map(CommunityPermissionMapper.INSTANCE);
    }

    @Override
    public void cacheUser(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Null-checked first, then always throws.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Observable<ActionResponse> markNotificationRead(@NotNull String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        // The notification id is passed as given, with no mapping or error transform.
        return notificationApi.markNotificationAsRead(notificationId);
    }

    @Override
    @NotNull
    public Resource2<Page<LikeItem>> getBlockedUsers(@NotNull String communityId, @NotNull PagingParam pagingParam, @NotNull String query) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Intrinsics.checkNotNullParameter(query, "query");
        // toMap may return null; an empty LinkedHashMap takes its place so the query can still be
        // added.
        Map<String, String> map = pagingParam.toMap();
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        // q overwrites any q already in the paging map, and an empty query is still sent as an
        // empty q.
        map.put("q", query);
        Map params = map;
        final class BlocklistCall extends Lambda<Call<PagedResponse<LikeResponseItem>>> implements Function0<Call<PagedResponse<LikeResponseItem>>> {
            BlocklistCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<PagedResponse<LikeResponseItem>> invoke() {
                // communityId and the finished params map are captured by the call class.
                return UserRepositoryImpl.access$getBlocklistApi$p(UserRepositoryImpl.this).getBlockedUsers(communityId, params);
            }
        }
        // PaginatedListTransformer turns the PagedResponse into a Page of LikeItem.
        return ApiResults.executeForResult$default(null, new BlocklistCall(), 1, null).map(PaginatedListTransformer.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<FollowResult> unignoreUser(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Returns the API Observable unchanged.
        return userApi.unignoreUser(userId);
    }

    @Override
    @NotNull
    public Resource2<String> createTextThreadDraft(@NotNull SaveTextThreadDraftForm form) {
        Intrinsics.checkNotNullParameter(form, "form");
        // The title and the description, stored under the key pagetext rather than description as
        // in the other draft builders, are always put, even when null. Each other key is added
        // only when its value is non-null.
        HashMap params = new HashMap<>();
        params.put("title", form.getTitle());
        params.put("pagetext", form.getDescription());
        String communityId = form.getCommunityId();
        if (communityId != null) {
            params.put("community_id", communityId);
        }
        String draftId = form.getDraftId();
        if (draftId != null) {
            params.put("draft_id", draftId);
        }
        List<String> threadTags = form.getThreadTags();
        if (threadTags != null) {
            params.put("thread_tags", threadTags);
        }
        List<String> topics = form.getTopics();
        if (topics != null) {
            params.put("topics", topics);
        }
        // Request ids and hashes for the title and the content are forwarded only when set, each
        // under its own key.
        String titleRid = form.getTitleRequestId();
        if (titleRid != null) {
            params.put("title_rid", titleRid);
        }
        String titleHash = form.getTitleHash();
        if (titleHash != null) {
            params.put("title_hash", titleHash);
        }
        String contentRid = form.getContentRequestId();
        if (contentRid != null) {
            params.put("content_rid", contentRid);
        }
        String contentHash = form.getContentHash();
        if (contentHash != null) {
            params.put("content_hash", contentHash);
        }
        final class CreateTextThreadCall extends Lambda<Call<ApiResponse<ThreadDraftCreated>>> implements Function0<Call<ApiResponse<ThreadDraftCreated>>> {
            CreateTextThreadCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ThreadDraftCreated>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).createTextThreadDraft(params);
            }
        }
        // TextThreadDraftIdMapper reduces the envelope to the value returned to the caller as a
        // String.
        return ApiResults.executeForResultMapped$default(null, new CreateTextThreadCall(), 1, null).map(TextThreadDraftIdMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<List<NotificationItem>> getNotifications() {
        final class NotificationsCall extends Lambda<Call<ApiResponse<List<NotificationResponse>>>> implements Function0<Call<ApiResponse<List<NotificationResponse>>>> {
            NotificationsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<List<NotificationResponse>>> invoke() {
                return UserRepositoryImpl.access$getNotificationApi$p(UserRepositoryImpl.this).getNotifications();
            }
        }
        // NotificationListMapper converts each entry in the envelope into a NotificationItem,
        // keeping the order.
        return ApiResults.executeForResultMapped$default(null, new NotificationsCall(), 1, null).map(NotificationListMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<CursoredList<User>> getIgnoredList(@NotNull String userId, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        // Same first-page replacement as the other cursor-paged reads.
        if (PageRequest.isFirstPage(cursorParam)) {
            cursorParam = PageRequest.zeroCursorWithLimit(cursorParam);
            Intrinsics.checkNotNullExpressionValue(cursorParam, "newZero(...)");
        }
        UserApi userApi = this.userApi;
        String cursor = cursorParam.getCursor();
        Intrinsics.checkNotNullExpressionValue(cursor, "getCursor(...)");
        // IgnoredUsersTransformer maps each page, rejecting a null page before conversion.
        Observable response = userApi.getIgnores(userId, cursor, cursorParam.getLimit());
        Function1 mapper = IgnoredUsersTransformer.INSTANCE;
        Observable result = response.map(obj -> getIgnoredList$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    @NotNull
    public Resource2<ActionStatus> selectAvatarBorder(@NotNull String avatarBorderId) {
        Intrinsics.checkNotNullParameter(avatarBorderId, "avatarBorderId");
        final class AvatarBorderCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
            AvatarBorderCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ActionStatus>> invoke() {
                // The captured border id is sent to setActiveAvatarBorder.
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).setActiveAvatarBorder(avatarBorderId);
            }
        }
        // ActiveAvatarBorderStatusMapper turns the envelope into its ActionStatus.
        return ApiResults.executeForResultMapped$default(null, new AvatarBorderCall(), 1, null).map(ActiveAvatarBorderStatusMapper.INSTANCE);
    }

    @Override
    public void cacheUserCursorPage(@NotNull CursoredList<? extends User> ignoredList, @NotNull String userId, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(ignoredList, "ignoredList");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        // Null-checked first, then always throws.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Resource2<UserSettings> getSettings() {
        final class UserSettingsCall extends Lambda<Call<UserSettingsResponse>> implements Function0<Call<UserSettingsResponse>> {
            UserSettingsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<UserSettingsResponse> invoke() {
                // Uses the Call-returning settings endpoint, unlike observeSettings.
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).getSettingsCall();
            }
        }
        // DeferredUserSettingsTransformer converts the response; observeSettings uses
        // UserSettingsTransformer instead.
        return ApiResults.executeForResult$default(null, new UserSettingsCall(), 1, null).map(DeferredUserSettingsTransformer.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<String> createCommerceThreadDraft(@NotNull CreateCommerceThreadForm form) {
        Intrinsics.checkNotNullParameter(form, "form");
        // Title and images are always put. Every key below is added only when its form value is
        // non-null.
        HashMap params = new HashMap<>();
        params.put("title", form.getTitle());
        params.put("images", form.getImages());
        String description = form.getDescription();
        if (description != null) {
            params.put("description", description);
        }
        String communityId = form.getCommunityId();
        if (communityId != null) {
            params.put("community_id", communityId);
        }
        String draftId = form.getDraftId();
        if (draftId != null) {
            params.put("draft_id", draftId);
        }
        CommerceStatus jbType = form.getJbType();
        if (jbType != null) {
            // jb_type carries the status value of the commerce type, not the object.
            params.put("jb_type", jbType.getStatus());
        }
        Number itemPrice = form.getItemPrice();
        if (itemPrice != null) {
            // Prices are converted with longValue, which drops any fraction, so 12.75 becomes 12.
            // The same rule applies to the low and high price range.
            params.put("item_price", Long.valueOf(itemPrice.longValue()));
        }
        List<ItemCondition> itemConditions = form.getItemCondition();
        if (itemConditions != null) {
            Iterable<ItemCondition> iterable = (Iterable) itemConditions;
            // Item conditions are reduced to their ids in order. An empty list is sent as an empty
            // list, while a null one leaves item_condition out.
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ItemCondition condition : iterable) {
                collection.add(condition.getId());
            }
            params.put("item_condition", collection);
        }
        AspectRatio aspectRatio = form.getAspectRatio();
        if (aspectRatio != null) {
            params.put("aspect_ratio", aspectRatio.getId());
        }
        String codDescription = form.getCodDescription();
        if (codDescription != null) {
            params.put("cod_description", codDescription);
        }
        List<String> marketplaceLinks = form.getMarketplaceLinks();
        if (marketplaceLinks != null) {
            params.put("marketplace_links", marketplaceLinks);
        }
        Number lowPriceRange = form.getLowPriceRange();
        if (lowPriceRange != null) {
            // Like item_price, the range bounds are sent as Long after longValue truncation.
            params.put("low_price_range", Long.valueOf(lowPriceRange.longValue()));
        }
        Number highPriceRange = form.getHighPriceRange();
        if (highPriceRange != null) {
            params.put("high_price_range", Long.valueOf(highPriceRange.longValue()));
        }
        final class CreateMarketplacePostCall extends Lambda<Call<ApiResponse<ThreadDraftCreated>>> implements Function0<Call<ApiResponse<ThreadDraftCreated>>> {
            CreateMarketplacePostCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ThreadDraftCreated>> invoke() {
                // The fully built params map is what the commerce draft endpoint receives.
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).createCommerceThreadDraft(params);
            }
        }
        return ApiResults.executeForResultMapped$default(null, new CreateMarketplacePostCall(), 1, null).map(StringResultMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<UserWithOtpStatus> findAccountForRecovery(@NotNull String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Observable response = userApi.findAccountForRecovery(identifier);
        Function1 mapper = UserWithOtpStatusMapper.INSTANCE;
        // compose comes after map, so errors raised while mapping also reach the error
        // transformer, not only request errors.
        Observable result = response.map(obj -> getUserWithOtpStatus$lambda$0(mapper, obj)).compose(elbeliaHttpExceptionMapper.observableErrorTransformer());
        Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
        return result;
    }

    @Override
    @NotNull
    public Resource2<String> createVideoThreadDraft(@NotNull SaveVideoThreadDraftForm form) {
        Intrinsics.checkNotNullParameter(form, "form");
        // Title and video_id are always put, even when null. Description, community, draft id,
        // tags and topics are added only when non-null.
        HashMap params = new HashMap<>();
        params.put("title", form.getTitle());
        params.put("video_id", form.getVideoId());
        String description = form.getDescription();
        if (description != null) {
            params.put("description", description);
        }
        String communityId = form.getCommunityId();
        if (communityId != null) {
            params.put("community_id", communityId);
        }
        String draftId = form.getDraftId();
        if (draftId != null) {
            params.put("draft_id", draftId);
        }
        List<String> threadTags = form.getThreadTags();
        if (threadTags != null) {
            params.put("thread_tags", threadTags);
        }
        List<String> topics = form.getTopics();
        if (topics != null) {
            params.put("topics", topics);
        }
        final class CreateVideoPostCall extends Lambda<Call<ApiResponse<ThreadDraftCreated>>> implements Function0<Call<ApiResponse<ThreadDraftCreated>>> {
            CreateVideoPostCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ThreadDraftCreated>> invoke() {
                return UserRepositoryImpl.access$getUserApi$p(UserRepositoryImpl.this).createVideoThreadDraft(params);
            }
        }
        // VideoThreadDraftIdMapper reduces the created-draft envelope to the String returned to
        // the caller.
        return ApiResults.executeForResultMapped$default(null, new CreateVideoPostCall(), 1, null).map(VideoThreadDraftIdMapper.INSTANCE);
    }

    /**
     * The public constructor that takes a DefaultConstructorMarker only delegates to the private
     * one, and the static Companion field is created through it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
