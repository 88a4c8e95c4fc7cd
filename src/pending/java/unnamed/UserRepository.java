package unnamed;

import com.elbelia.core.data.model.form.IdentificationPostForm;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.NotificationItem;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserOption;
import com.elbelia.forum.model.UserWithOtpStatus;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository contract for users, accounts, follows, notifications, settings and drafts. Every
 * parameter and every return is declared non-null, except getCurrentUser.
 */
public interface UserRepository {
  @NotNull
  m28<Account> fetchAccount();

  /**
   * The one nullable result, so callers must handle null here; fetchCurrentUser and
   * loadCurrentUser are declared non-null.
   */
  @Nullable
  User getCurrentUser();

  @NotNull
  l28<MultipleReputation> getReputation();

  @NotNull
  m28<User> fetchCurrentUser();

  @NotNull
  m28<User> getUser(@NotNull String userId);

  @NotNull
  l28<List<User>> getUsers(@NotNull String id);

  @NotNull
  m28<UserOption> getUserOptions();

  @NotNull
  m28<User> getUserByName(@NotNull String username);

  @NotNull
  m28<User> getUserByRequest(@NotNull UserRequest request);

  @NotNull
  m28<UserWithOtpStatus> getUserWithOtpStatus(@NotNull String id);

  @NotNull
  m28<FollowResult> getFollowStatus(@NotNull String userId);

  @NotNull
  m28<FollowResult> followUser(@NotNull String userId);

  @NotNull
  m28<FollowResult> unfollowUser(@NotNull String userId);

  @NotNull
  m28<FollowResult> blockUser(@NotNull String userId);

  @NotNull
  m28<ActionResponse> deleteItem(@NotNull String id);

  @NotNull
  m28<ActionResponse> updatePushSettings(@NotNull PushNotificationSettings settings);

  /**
   * Both arguments are plain Strings, so swapping username and password still compiles.
   */
  @NotNull
  m28<LoginResponse> login(@NotNull String username, @NotNull String password);

  @NotNull
  m28<ActionResponse> logout();

  @NotNull
  m28<SocialLoginResult> socialLogin(@NotNull String token);

  @NotNull
  m28<SocialLoginResult> socialRegister(@NotNull String token);

  @NotNull
  m28<ActionResponse> submitIdentification(@NotNull IdentificationPostForm form);

  @NotNull
  m28<ActionResponse> requestActionResponse();

  @NotNull
  m28<ActionResponse> refreshActionResponse();

  @NotNull
  m28<RecoveryInfo.RecoveryMethod> requestRecoveryMethod(@NotNull String username, @NotNull VerificationMethod method);

  /**
   * The recovery token comes first and the phone number second; both are Strings, so their order
   * is not type-checked.
   */
  @NotNull
  m28<VerificationCodeResponse> requestVerificationCode(@NotNull String recoveryToken, @NotNull String msisdn);

  /**
   * Three same-typed String arguments, so the compiler cannot catch a swapped order; the same
   * holds for submitForm.
   */
  @NotNull
  m28<ActionResponse> submitAction(@NotNull String first, @NotNull String second, @NotNull String third);

  @NotNull
  m28<EmailInfo> getEmailInfo();

  @NotNull
  m28<EmailResendResult> resendEmail();

  @NotNull
  m28<ActionResponse> submitForm(@NotNull String first, @NotNull String second, @NotNull String third);

  @NotNull
  m28<ActionResponse> submitMap(@NotNull Map<String, Integer> values);

  @NotNull
  m28<List<NotificationSettingSection>> getNotificationSettingSections();

  @NotNull
  m28<List<SocialLoginStatus>> getSocialLoginStatuses();

  /**
   * Same parameter shape as getUsersByType: type, user name, then page request.
   */
  @NotNull
  m28<CursoredList<User>> getUsersPage(@NotNull String type, @NotNull String userName, @NotNull PageRequest request);

  @NotNull
  m28<CursoredList<User>> getUserPage(@NotNull String id, @NotNull PageRequest request);

  @NotNull
  m28<CursoredList<User>> getFollowers(@NotNull String username, @NotNull PageRequest request);

  @NotNull
  m28<CursoredList<User>> getUsersByType(@NotNull String type, @NotNull String username, @NotNull PageRequest request);

  @NotNull
  l1a<List<NotificationItem>> getNotifications();

  @NotNull
  l1a<List<UserTitle>> getUserTitles();

  @NotNull
  l1a<FollowResult> getFollowResult(@NotNull String id);

  @NotNull
  l1a<VoteResponse> getVoteResult(@NotNull String id);

  @NotNull
  m28<PagedList> getPagedList(@NotNull String type, @NotNull PagingParam param);

  void savePagedList(@NotNull PagedList page, @NotNull String id, @NotNull PagingParam param);

  /**
   * The wildcard accepts lists of any User subtype, which can only be read as User here.
   */
  void saveUsers(@NotNull List<? extends User> users, @NotNull String id);

  void saveUser(@NotNull User user);

  void updateUser(@NotNull User user, @NotNull String id);

  void saveUserSettings(@NotNull UserSettings settings);

  void updateUserOption(@NotNull UserOption option);

  /**
   * Takes the same request and id, in the same order, as getLivePostings.
   */
  void saveLivePostings(@NotNull LivePostingResult<LivePostingModel> result, @NotNull PageRequest request, @NotNull String id);

  @NotNull
  m28<LivePostingResult<LivePostingModel>> getLivePostings(@NotNull PageRequest request, @NotNull String id);

  void setReputation(@NotNull MultipleReputation reputation);

  /**
   * cacheUsersPage, updateUsersPage and saveUsersPage share one signature, and the wildcard lets
   * cursors of User subtypes be passed.
   */
  void cacheUsersPage(@NotNull CursoredList<? extends User> cursor, @NotNull String id, @NotNull PageRequest request);

  void updateUsersPage(@NotNull CursoredList<? extends User> cursor, @NotNull String id, @NotNull PageRequest request);

  void saveUsersPage(@NotNull CursoredList<? extends User> cursor, @NotNull String id, @NotNull PageRequest request);

  @NotNull
  m28<CursoredList<User>> getMemberPage(@NotNull String type, @NotNull PageRequest request);

  @NotNull
  m28<UserSettings> getUserSettings();

  @NotNull
  l1a<UserSettings> loadUserSettings();

  @NotNull
  l1a<Page<Member>> getMemberPages(@NotNull String type, @NotNull PagingParam param, @NotNull String id);

  @NotNull
  l1a<CommunityPermission> getCommunityPermission(@NotNull String id);

  @NotNull
  l1a<List<Category>> getCategoryList();

  @NotNull
  l1a<List<ThreadCreateRequest>> getThreadCreateRequests();

  @NotNull
  l1a<ThreadCreateRequest> getThreadCreateRequest(@NotNull String id);

  @NotNull
  l1a<PushToken> getPushToken();

  @NotNull
  l1a<String> saveDraft(@NotNull SaveDraftForm draft);

  @NotNull
  l1a<String> saveVideoThreadDraft(@NotNull SaveVideoThreadDraftForm form);

  @NotNull
  l1a<String> saveContentDraft(@NotNull SaveContentDraftForm draft);

  @NotNull
  l1a<String> saveThreadDraft(@NotNull SaveTextThreadDraftForm form);

  @NotNull
  l1a<NotificationList> getNotificationList(@NotNull PagingParam param);

  @NotNull
  l1a<User> loadCurrentUser();

  @NotNull
  l1a<UserInfo> getUserSingle();

  @NotNull
  l1a<StatusResponse> getStatusResponse();

  @NotNull
  l1a<ActionStatus> getActionStatus();

  @NotNull
  m28<VoteResponse> getVote(@NotNull String id);

  @NotNull
  m28<VoteResponse> fetchVote(@NotNull String id);

  @NotNull
  l1a<VoteResponse> getVoteResponse(@NotNull String id);

  @NotNull
  l1a<ActionStatus> submitStatus(@NotNull String id, @NotNull List<String> ids, @NotNull String activeTab);

  @NotNull
  l1a<ActionResponse> getActionById(@NotNull String id);

  @NotNull
  l1a<ActionResponse> submitIds(@NotNull List<String> ids);

  @NotNull
  l1a<ActionResponse> submitResponse(@NotNull String id, @NotNull String status);

  /**
   * The argument order differs from submitResponse: the ids come first, then the item id, then the
   * status.
   */
  @NotNull
  l1a<ActionResponse> submitList(@NotNull List<String> ids, @NotNull String itemId, @NotNull String status);

  @NotNull
  l1a<ActionResponse> submitPair(@NotNull String id, @NotNull String action);

  @NotNull
  l1a<ActionResponse> performAction(@NotNull String id, @NotNull String action);

  @NotNull
  l1a<ActionStatus> refreshActionStatus();

  @NotNull
  l1a<ActionStatus> fetchActionStatus(@NotNull String id);

  @NotNull
  l1a<ActionStatus> checkAction(@NotNull String id);

  @NotNull
  l1a<ActionResponse> verifyAction(@NotNull String id);

  @NotNull
  l1a<List<Category>> getCategories();

  @NotNull
  l1a<ChannelVisibility> getChannelVisibility();
}
