/*
 * Declares the analytics events the app can report, one void method per user action, so a caller
 * fires an event and gets nothing back. Most events take a context object (ElbeliaThreadInfo,
 * CommunityInfo, TopicInfo or PostVoteInfo) plus a referrer type of its own that names the screen
 * section the action came from. Others take plain strings such as user ids, tags or screen names.
 * The interface holds no state and declares no order between calls. Its @NotNull marks come from
 * JetBrains annotations, which document a non-null contract but do not check it at runtime by
 * themselves.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaCreateCommunityIntentSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaCreateThreadIntentSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaDeleteThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaFeedbackRegeneratorSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaFollowProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaForgotPasswordIntentSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaFullMmtSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaGoToLastPostSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaIgnoreProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaJoinCommunityIntentSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaLeaveCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaLiveChatNotificationSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOnboardingCategorySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOnboardingSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenCommunityIndexSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenLiveChatSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenPopularCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenTagThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenThreadWithCardStyleSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenTopicSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaPostVoteSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaRegenerateSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaShareThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnignoreProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnsavePageThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for tracking analytics.
 */
public interface ElbeliaAnalyticsTracker {

  /**
   * The editor setting is reported as two events with no arguments, this one and
   * trackEditorSettingDisabled. Other settings, such as night mode, spoiler, image and hot thread,
   * pass a ToggleMode to a single method instead.
   */
  void trackEditorSettingEnabled();

  void trackCallInAppReview();

  /**
   * screenName is free text naming where the search ran; the annotation rules out null but not an
   * empty string.
   */
  void trackThreadSearch(@NotNull String screenName);

  void trackSelectCommunityPanel();

  /**
   * trackRegenerate, trackLike and trackDislike all take ElbeliaRegenerateSectionReferrer, so one
   * section type locates all three actions.
   */
  void trackRegenerate(@NotNull ElbeliaRegenerateSectionReferrer referrer);

  void trackOpenChannelPage(@NotNull ChannelInfo channelInfo);

  /**
   * trackOpenTopic and trackOpenTopicCommunity take the same TopicInfo and
   * ElbeliaOpenTopicSectionReferrer, so only the method called tells the two events apart.
   */
  void trackOpenTopic(@NotNull TopicInfo topicInfo, @NotNull ElbeliaOpenTopicSectionReferrer sectionReferrer);

  void trackLogout();

  /**
   * trackLoginSuccess and trackSignInIntent both take SignInEventMethod, so intents and successes
   * can be matched per method. trackPreSignInIntent takes the more general EventMethod instead.
   */
  void trackLoginSuccess(@NotNull SignInEventMethod eventMethod);

  void trackSearchCommunityIndex();

  /**
   * This is one of six forgot-password events. Only trackForgotPassword carries a referrer,
   * trackForgotPasswordRequestOtp an EventMethod and trackForgotPasswordClearSession a
   * ForgotPasswordEventMethod; the rest, including this one, carry no data.
   */
  void trackForgotPasswordReset();

  void trackRequestToJoinCommunity(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaRequestToJoinCommunitySectionReferrer sectionReferrer);

  /**
   * Thread moderation events (approve, unapprove, delete, undelete, sticky, unsticky, open, close)
   * take only CommunityInfo, with no thread identity. Post moderation events (approve, unapprove,
   * delete, undelete, pin, unpin) take ElbeliaThreadInfo instead.
   */
  void trackModerateUnapproveThread(@NotNull CommunityInfo communityInfo);

  /**
   * On or off is passed as the ToggleMode value rather than through separate enable and disable
   * methods.
   */
  void trackLiveChatNotification(@NotNull CommunityInfo communityInfo, @NotNull ToggleMode eventMethod, @NotNull ElbeliaLiveChatNotificationSectionReferrer sectionReferrer);

  /**
   * Follow and unfollow share ElbeliaFollowProfileSectionReferrer, while ignore and unignore each
   * have a referrer type of their own.
   */
  void trackFollowProfile(@NotNull String userId, @NotNull ElbeliaFollowProfileSectionReferrer sectionReferrer);

  /**
   * There are two subscribe events: this one takes only the thread, while trackSubscribeThread
   * adds a referrer. The unsubscribe pair is split the same way.
   */
  void trackSubscribePost(@NotNull ElbeliaThreadInfo threadInfo);

  void trackCreateEventCalendar(@NotNull ElbeliaThreadInfo threadInfo);

  void trackFullMmt(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaFullMmtSectionReferrer sectionReferrer);

  void trackGoToLastPost(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaGoToLastPostSectionReferrer sectionReferrer);

  /**
   * The upload intent and trackUploadMmt carry the same ThreadMediaType, so the two can be
   * compared per media type.
   */
  void trackUploadMmtIntent(@NotNull ThreadMediaType threadMediaType);

  /**
   * The only argument is the string query, passed as is; trackUndeleteAccount, the reverse event,
   * takes no arguments.
   */
  void trackDeleteAccount(@NotNull String query);

  void trackSubscribeThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaSubscribeThreadSectionReferrer sectionReferrer);

  void trackModerateDeletePost(@NotNull ElbeliaThreadInfo threadInfo);

  void trackSpoilerSetting(@NotNull ToggleMode eventMethod);

  void trackNightModeSetting(@NotNull ToggleMode eventMethod);

  void trackOpenTopicCommunity(@NotNull TopicInfo topicInfo, @NotNull ElbeliaOpenTopicSectionReferrer sectionReferrer);

  void trackCommunitySearch(@NotNull String clickDescription);

  void trackOpenCommunityTopicPage();

  void trackUnignoreProfile(@NotNull String userId, @NotNull ElbeliaUnignoreProfileSectionReferrer referrer);

  void trackCancelPostUpVote(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  /**
   * name and value are two free strings with no referrer, unlike trackCreateCommunityIntent, which
   * takes only a referrer.
   */
  void trackCreateCommunity(@NotNull String name, @NotNull String value);

  void trackModerateStickyThread(@NotNull CommunityInfo communityInfo);

  void trackLike(@NotNull ElbeliaRegenerateSectionReferrer sectionReferrer);

  void trackOpenCommunityEventPage();

  void trackUseGenerateContent();

  void trackCreateLiveChat(@NotNull CommunityInfo communityInfo);

  /**
   * Pairs with trackLike to compare how often the regenerate option is shown against
   * how often it is clicked.
   */
  void trackDislike(@NotNull ElbeliaRegenerateSectionReferrer sectionReferrer);

  void trackUseGenerateTitle();

  void trackHotThreadSetting(@NotNull ToggleMode eventMethod);

  void trackModerateUndeleteThread(@NotNull CommunityInfo communityInfo);

  /**
   * position is a plain int with no stated range. trackUnsavePage puts postMonitorVersion in that
   * slot and adds a referrer, which saving lacks.
   */
  void trackSavePageThread(@NotNull ElbeliaThreadInfo threadInfo, int position);

  void trackFeedback(@NotNull FeedbackRegeneratorEventMethod eventMethod, @NotNull ElbeliaFeedbackRegeneratorSectionReferrer sectionReferrer);

  void trackOpenCommunityIndex(@NotNull ElbeliaOpenCommunityIndexSectionReferrer sectionReferrer);

  void trackForgotPasswordSubmitOtp();

  void trackUploadMmt(@NotNull ThreadMediaType threadMediaType);

  /**
   * The signature does not fix the unit of time. comment and source are free strings, and
   * commentReplyType classifies the reply.
   */
  void trackCommentReply(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String comment, long time, @NotNull String source, @NotNull CommentReplyType commentReplyType);

  void trackUnfollowProfile(@NotNull String userId, @NotNull ElbeliaFollowProfileSectionReferrer referrer);

  void trackUnsubscribePost(@NotNull ElbeliaThreadInfo threadInfo);

  /**
   * Community onboarding steps (call, category, finish) share
   * ElbeliaOnboardingCategorySectionReferrer. trackOnboardingStart and trackOnboardingDone take
   * ElbeliaOnboardingSectionReferrer instead.
   */
  void trackCallOnboardingCommunity(@NotNull ElbeliaOnboardingCategorySectionReferrer section);

  void trackEditorSettingDisabled();

  void trackModerateOpenThread(@NotNull CommunityInfo communityInfo);

  void trackModerateApproveThread(@NotNull CommunityInfo communityInfo);

  void trackSignInIntent(@NotNull SignInEventMethod eventMethod);

  void trackShareThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaShareThreadSectionReferrer sectionReferrer);

  void trackOpenCommunity(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaOpenCommunitySectionReferrer sectionReferrer);

  void trackUseGenerateTopic();

  void trackArrivedFromNotification();

  void trackPreSignUpIntent();

  void trackProfileSearch(@NotNull String tag);

  void trackShareTopic(@NotNull TopicInfo topicInfo);

  void trackChangePasswordIntent();

  void trackOpenTagThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String tag, @NotNull ElbeliaOpenTagThreadSectionReferrer sectionReferrer);

  void trackModerateSearchProfile(@NotNull String user);

  void trackDestination(@NotNull Destination destination);

  void trackOnboardingDone(@NotNull ElbeliaOnboardingSectionReferrer section);

  void trackModerateDeleteThread(@NotNull CommunityInfo communityInfo);

  /**
   * Verification takes the general EventMethod, while trackSignUp and trackSignUpIntent take
   * SignUpEventMethod.
   */
  void trackSignUpVerified(@NotNull EventMethod method);

  void trackImageSetting(@NotNull ToggleMode eventMethod);

  void trackOnboardingStart(@NotNull ElbeliaOnboardingSectionReferrer section);

  void trackDeleteThreadIntent(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String reason, @NotNull ElbeliaDeleteThreadSectionReferrer sectionReferrer);

  void trackModerateUnapprovePost(@NotNull ElbeliaThreadInfo threadInfo);

  void trackLeaveCommunity(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaLeaveCommunitySectionReferrer sectionReferrer);

  void trackJoinCommunity(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer);

  void trackModerateUnstickyThread(@NotNull CommunityInfo communityInfo);

  void trackOpenThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaOpenThreadSectionReferrer sectionReferrer);

  void trackModerateUndeletePost(@NotNull ElbeliaThreadInfo threadInfo);

  /**
   * Up, down and undo votes are separate events, and trackCancelPostUpVote is a fourth variant; all take
   * the same vote info and referrer.
   */
  void trackPostVoteUp(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  void trackOpenThreadCard(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaCardStyle cardStyle,
                           @NotNull ElbeliaOpenThreadWithCardStyleSectionReferrer sectionReferrer);

  void trackModerateBlockProfile(@NotNull String item);

  void trackModerateApprovePost(@NotNull ElbeliaThreadInfo threadInfo);

  void trackOnboardingCategory(@NotNull ElbeliaOnboardingCategorySectionReferrer section);

  void trackCreateThreadIntent(@NotNull ThreadMediaType threadMediaType, @NotNull ElbeliaCreateThreadIntentSectionReferrer sectionReferrer);

  void trackCreateThread(@NotNull ElbeliaThreadInfo threadInfo);

  void trackForgotPassword(@NotNull ElbeliaForgotPasswordIntentSectionReferrer referrer);

  void trackSignUp(@NotNull SignUpEventMethod eventMethod);

  void trackGenerateTitle();

  void trackGenerateTopic();

  /**
   * The isFollower flag goes only with ignoring; trackUnignoreProfile carries just the user id and
   * referrer.
   */
  void trackIgnoreProfile(@NotNull String userId, boolean isFollower, @NotNull ElbeliaIgnoreProfileSectionReferrer referrer);

  void trackModeratePinPost(@NotNull ElbeliaThreadInfo threadInfo);

  void trackOpenFeaturedEvent();

  void trackModerateUnblockProfile(@NotNull String item);

  void trackRejectRequestedMember(@NotNull CommunityInfo communityInfo);

  /**
   * Pairs with trackSignUp so retries can be counted against the error pages shown.
   */
  void trackSignUpIntent(@NotNull SignUpEventMethod eventMethod);

  void trackPostVoteDown(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  void trackModerateBanProfile(@NotNull String source);

  void trackOpenAdvancedPost();

  void trackFinishOnboardingCommunity(@NotNull ElbeliaOnboardingCategorySectionReferrer section);

  void trackJoinCommunityIntent(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaJoinCommunityIntentSectionReferrer sectionReferrer);

  /**
   * Like trackDeleteThreadIntent but for a single post, given by postId within the thread.
   */
  void trackDeleteThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String reason, long postId, @NotNull ElbeliaDeleteThreadSectionReferrer sectionReferrer);

  void trackAcceptRequestedMember(@NotNull CommunityInfo communityInfo);

  void trackForgotPasswordSubmitIdentity();

  void trackUnsubscribeThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaUnsubscribeThreadSectionReferrer sectionReferrer);

  void trackUndeleteAccount();

  void trackGenerateContent();

  void trackForgotPasswordClearSession(@NotNull ForgotPasswordEventMethod eventMethod);

  void trackPreSignInIntent(@NotNull EventMethod eventMethod);

  void trackUserInfo(@NotNull SessionUserInfo userInfo);

  void trackOpenPopularCommunity(@NotNull ElbeliaOpenPopularCommunitySectionReferrer sectionReferrer);

  /**
   * All generate events take no arguments. Each kind (title, topic, content) has a generate event
   * and a separate use-generate event, and this intent event stands apart from the three.
   */
  void trackGenerateIntent();

  /**
   * The Language value is passed under the parameter name eventMethod, just as the settings
   * toggles pass their ToggleMode.
   */
  void trackLanguageSetting(@NotNull Language eventMethod);

  void trackUnsavePage(@NotNull ElbeliaThreadInfo threadInfo, int postMonitorVersion, @NotNull ElbeliaUnsavePageThreadSectionReferrer sectionReferrer);

  void trackOpenDiscussionPage();

  /**
   * Editor feedback is split in two: this event carries a FeedbackReaction, and
   * trackPostEditorFeedbackText carries only a sectionName string.
   */
  void trackPostEditorFeedback(@NotNull FeedbackReaction eventMethod);

  void trackForgotPasswordRequestOtp(@NotNull EventMethod method);

  void trackModerateCloseThread(@NotNull CommunityInfo communityInfo);

  void trackModerateUnpinPost(@NotNull ElbeliaThreadInfo threadInfo);

  /**
   * trxId and elbeliaPostId identify the reply, and replyMode records how it was written.
   */
  void trackCreatePostIntent(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String trxId, long elbeliaPostId, @NotNull ReplyMode replyMode);

  void trackCreateCommunityIntent(@NotNull ElbeliaCreateCommunityIntentSectionReferrer sectionReferrer);

  void trackOpenProfile(@NotNull String userId, @NotNull ElbeliaOpenProfileSectionReferrer referrer);

  void trackChangePassword();

  void trackOpenLiveChat(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaOpenLiveChatSectionReferrer sectionReferrer);

  void trackCancelPostDownVote(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  /**
   * trackScreenPath and trackDestination take the same single Destination, so only the method
   * called distinguishes the two events.
   */
  void trackScreenPath(@NotNull Destination destination);

  void trackPostEditorFeedbackText(@NotNull String sectionName);
}
