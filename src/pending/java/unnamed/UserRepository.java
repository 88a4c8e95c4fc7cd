/*
 * Declares one contract for user, account and community data: profile lookup, follow and block
 * actions, login, recovery and verification flows, settings, paged member lists, drafts, votes and
 * action submissions. Reads return rx.Observable from RxJava 1, or l1a, or, for two members,
 * io.reactivex.Observable from RxJava 2, so callers subscribe with whichever type each signature
 * names. Void methods write data back, and their parameters mirror getters such as getPagedList,
 * getLivePostings and getUsersPage. Apart from those writers, getCurrentUser is the only member
 * returning a plain value, and the only result marked nullable.
 */
package unnamed;

import com.elbelia.core.data.model.form.IdentificationPostForm;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.NotificationItem;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserOption;
import com.elbelia.forum.model.UserWithOtpStatus;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserRepository {
  @NotNull
  rx.Observable<Account> fetchAccount();

  /**
   * Callers must handle null here; loadCurrentUser and fetchCurrentUser instead return non-null
   * wrappers for the same User type.
   */
  @Nullable
  User getCurrentUser();

  /**
   * One of only two members typed with io.reactivex.Observable, the other being getUsers; mixing
   * it with rx.Observable streams needs an explicit bridge.
   */
  @NotNull
  Observable<MultipleReputation> getReputation();

  @NotNull
  rx.Observable<User> fetchCurrentUser();

  @NotNull
  rx.Observable<User> getUser(@NotNull String userId);

  @NotNull
  Observable<List<User>> getUsers(@NotNull String id);

  @NotNull
  rx.Observable<UserOption> getUserOptions();

  @NotNull
  rx.Observable<User> getUserByName(@NotNull String username);

  @NotNull
  rx.Observable<User> getUserByRequest(@NotNull UserRequest request);

  @NotNull
  rx.Observable<UserWithOtpStatus> getUserWithOtpStatus(@NotNull String id);

  /**
   * getFollowStatus, followUser, unfollowUser and blockUser all emit FollowResult, and
   * getFollowResult offers the same type through l1a.
   */
  @NotNull
  rx.Observable<FollowResult> getFollowStatus(@NotNull String userId);

  @NotNull
  rx.Observable<FollowResult> followUser(@NotNull String userId);

  @NotNull
  rx.Observable<FollowResult> unfollowUser(@NotNull String userId);

  @NotNull
  rx.Observable<FollowResult> blockUser(@NotNull String userId);

  @NotNull
  rx.Observable<ActionResponse> deleteItem(@NotNull String id);

  @NotNull
  rx.Observable<ActionResponse> updatePushSettings(@NotNull PushNotificationSettings settings);

  @NotNull
  rx.Observable<LoginResponse> login(@NotNull String username, @NotNull String password);

  @NotNull
  rx.Observable<ActionResponse> logout();

  /**
   * socialLogin and socialRegister take the same single token and emit the same SocialLoginResult
   * type, so only the method name selects the flow.
   */
  @NotNull
  rx.Observable<SocialLoginResult> socialLogin(@NotNull String token);

  @NotNull
  rx.Observable<SocialLoginResult> socialRegister(@NotNull String token);

  @NotNull
  rx.Observable<ActionResponse> submitIdentification(@NotNull IdentificationPostForm form);

  @NotNull
  rx.Observable<ActionResponse> requestActionResponse();

  @NotNull
  rx.Observable<ActionResponse> refreshActionResponse();

  /**
   * The caller supplies the chosen RecoveryVerificationMethod with the username, and receives the
   * nested RecoveryInfo.RecoveryMethod type.
   */
  @NotNull
  rx.Observable<RecoveryInfo.RecoveryMethod> requestRecoveryMethod(@NotNull String username, @NotNull RecoveryVerificationMethod method);

  @NotNull
  rx.Observable<VerificationCodeResponse> requestVerificationCode(@NotNull String recoveryToken, @NotNull String msisdn);

  /**
   * submitAction and submitForm share the same three-string shape and ActionResponse result, so
   * argument order is the only guard at call sites.
   */
  @NotNull
  rx.Observable<ActionResponse> submitAction(@NotNull String first, @NotNull String second, @NotNull String third);

  @NotNull
  rx.Observable<EmailInfo> getEmailInfo();

  @NotNull
  rx.Observable<EmailResendResult> resendEmail();

  @NotNull
  rx.Observable<ActionResponse> submitForm(@NotNull String first, @NotNull String second, @NotNull String third);

  /**
   * The annotation covers the map itself, not its keys or Integer values.
   */
  @NotNull
  rx.Observable<ActionResponse> submitMap(@NotNull Map<String, Integer> values);

  @NotNull
  rx.Observable<List<NotificationSettingSection>> getNotificationSettingSections();

  @NotNull
  rx.Observable<List<SocialLoginStatus>> getSocialLoginStatuses();

  /**
   * getUsersPage and getUsersByType share an identical type, name and PageRequest signature, while
   * getUserPage and getFollowers take one string plus PageRequest.
   */
  @NotNull
  rx.Observable<CursoredList<User>> getUsersPage(@NotNull String type, @NotNull String userName, @NotNull PageRequest request);

  @NotNull
  rx.Observable<CursoredList<User>> getUserPage(@NotNull String id, @NotNull PageRequest request);

  @NotNull
  rx.Observable<CursoredList<User>> getFollowers(@NotNull String username, @NotNull PageRequest request);

  @NotNull
  rx.Observable<CursoredList<User>> getUsersByType(@NotNull String type, @NotNull String username, @NotNull PageRequest request);

  @NotNull
  l1a<List<NotificationItem>> getNotifications();

  @NotNull
  l1a<List<UserTitle>> getUserTitles();

  @NotNull
  l1a<FollowResult> getFollowResult(@NotNull String id);

  /**
   * VoteResponse is reachable four ways, all keyed by one id: getVote and fetchVote as
   * rx.Observable, getVoteResult and getVoteResponse as l1a.
   */
  @NotNull
  l1a<VoteResponse> getVoteResult(@NotNull String id);

  @NotNull
  rx.Observable<PagedList> getPagedList(@NotNull String type, @NotNull PagingParam param);

  /**
   * Takes the same PagedList and PagingParam types that getPagedList deals in, plus an id.
   */
  void savePagedList(@NotNull PagedList page, @NotNull String id, @NotNull PagingParam param);

  /**
   * The wildcard lets lists typed with a User subtype be passed directly.
   */
  void saveUsers(@NotNull List<? extends User> users, @NotNull String id);

  void saveUser(@NotNull User user);

  void updateUser(@NotNull User user, @NotNull String id);

  void saveUserSettings(@NotNull UserSettings settings);

  void updateUserOption(@NotNull UserOption option);

  void saveLivePostings(@NotNull LivePostingResult<LivePostingModel> result, @NotNull PageRequest request, @NotNull String id);

  @NotNull
  rx.Observable<LivePostingResult<LivePostingModel>> getLivePostings(@NotNull PageRequest request, @NotNull String id);

  void setReputation(@NotNull MultipleReputation reputation);

  /**
   * cacheUsersPage, updateUsersPage and saveUsersPage share one signature, so the method name
   * alone selects which write runs.
   */
  void cacheUsersPage(@NotNull CursoredList<? extends User> cursor, @NotNull String id, @NotNull PageRequest request);

  void updateUsersPage(@NotNull CursoredList<? extends User> cursor, @NotNull String id, @NotNull PageRequest request);

  void saveUsersPage(@NotNull CursoredList<? extends User> cursor, @NotNull String id, @NotNull PageRequest request);

  @NotNull
  rx.Observable<CursoredList<User>> getMemberPage(@NotNull String type, @NotNull PageRequest request);

  /**
   * UserSettings can be read here as rx.Observable or through loadUserSettings as l1a, and written
   * with saveUserSettings.
   */
  @NotNull
  rx.Observable<UserSettings> getUserSettings();

  @NotNull
  l1a<UserSettings> loadUserSettings();

  /**
   * Unlike getMemberPage, this takes a PagingParam plus an id and yields a Page of Member rather
   * than a CursoredList of User.
   */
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

  /**
   * Each draft save takes its own form type and returns l1a of String.
   */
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
  rx.Observable<VoteResponse> getVote(@NotNull String id);

  @NotNull
  rx.Observable<VoteResponse> fetchVote(@NotNull String id);

  @NotNull
  l1a<VoteResponse> getVoteResponse(@NotNull String id);

  /**
   * Takes an id, a list of ids and the active tab, and yields ActionStatus rather than
   * ActionResponse.
   */
  @NotNull
  l1a<ActionStatus> submitStatus(@NotNull String id, @NotNull List<String> ids, @NotNull String activeTab);

  @NotNull
  l1a<ActionResponse> getActionById(@NotNull String id);

  @NotNull
  l1a<ActionResponse> submitIds(@NotNull List<String> ids);

  /**
   * submitResponse, submitPair and performAction all take two strings and return ActionResponse,
   * so check each parameter order at the call.
   */
  @NotNull
  l1a<ActionResponse> submitResponse(@NotNull String id, @NotNull String status);

  @NotNull
  l1a<ActionResponse> submitList(@NotNull List<String> ids, @NotNull String itemId, @NotNull String status);

  @NotNull
  l1a<ActionResponse> submitPair(@NotNull String id, @NotNull String action);

  @NotNull
  l1a<ActionResponse> performAction(@NotNull String id, @NotNull String action);

  /**
   * refreshActionStatus takes no id, while fetchActionStatus and checkAction each take one; all
   * three yield ActionStatus.
   */
  @NotNull
  l1a<ActionStatus> refreshActionStatus();

  @NotNull
  l1a<ActionStatus> fetchActionStatus(@NotNull String id);

  @NotNull
  l1a<ActionStatus> checkAction(@NotNull String id);

  @NotNull
  l1a<ActionResponse> verifyAction(@NotNull String id);

  /**
   * Same l1a of List of Category type as getCategoryList, and neither takes parameters.
   */
  @NotNull
  l1a<List<Category>> getCategories();

  /**
   * A no-argument read that returns ChannelVisibility through l1a.
   */
  @NotNull
  l1a<ChannelVisibility> getChannelVisibility();
}
