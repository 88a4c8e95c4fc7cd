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
   * Each call records one analytics event; the methods have no return value, so nothing is
   * reported back to the caller.
   */
  void trackAppStart();

  void trackScreenEvent();

  void trackScreenView(@NotNull String screenName);

  void trackSessionEnd();

  /**
   * Records a regenerate action, keyed by the section where it happened.
   */
  void trackRegenerate(@NotNull ElbeliaRegenerateSectionReferrer referrer);

  void trackSearch(@NotNull ChannelInfo channelInfo);

  void trackOpenTopic(@NotNull TopicInfo topicInfo, @NotNull ElbeliaOpenTopicSectionReferrer sectionReferrer);

  void trackLogout();

  void trackLoginSuccess(@NotNull SignInEventMethod eventMethod);

  void trackLoginFailure();

  void trackRegisterStart();

  void trackRequestToJoinCommunity(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaRequestToJoinCommunitySectionReferrer sectionReferrer);

  void trackCommunityView(@NotNull CommunityInfo communityInfo);

  /**
   * Records a live chat notification change for a community, including the new notification state.
   */
  void trackLiveChatNotification(@NotNull CommunityInfo communityInfo, @NotNull ToggleMode eventMethod, @NotNull ElbeliaLiveChatNotificationSectionReferrer sectionReferrer);

  void trackFollowProfile(@NotNull String userId, @NotNull ElbeliaFollowProfileSectionReferrer sectionReferrer);

  /**
   * Shown records that the thread was displayed, while open records that it was entered; the two
   * are separate events.
   */
  void trackThreadShown(@NotNull ElbeliaThreadInfo threadInfo);

  void trackThreadOpen(@NotNull ElbeliaThreadInfo threadInfo);

  /**
   * Records a full view of a thread, with the section that led to it.
   */
  void trackFullMmt(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaFullMmtSectionReferrer sectionReferrer);

  void trackGoToLastPost(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaGoToLastPostSectionReferrer sectionReferrer);

  void trackThreadType(@NotNull ThreadType3 threadMediaType);

  void trackSearchQuery(@NotNull String query);

  void trackSubscribeThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaSubscribeThreadSectionReferrer sectionReferrer);

  void trackThreadLike(@NotNull ElbeliaThreadInfo threadInfo);

  void trackFilter(@NotNull ToggleMode eventMethod);

  void trackSort(@NotNull ToggleMode eventMethod);

  void trackTopicSelected(@NotNull TopicInfo topicInfo, @NotNull ElbeliaOpenTopicSectionReferrer sectionReferrer);

  void trackUserClick(@NotNull String clickDescription);

  void trackNavigateBack();

  void trackUnignoreProfile(@NotNull String userId, @NotNull ElbeliaUnignoreProfileSectionReferrer referrer);

  void trackPostVote(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  /**
   * Free-form event for cases not covered by a dedicated method; both name and value are required.
   */
  void trackCustomEvent(@NotNull String name, @NotNull String value);

  void trackFollowCommunity(@NotNull CommunityInfo communityInfo);

  void trackRegeneratorClick(@NotNull ElbeliaRegenerateSectionReferrer sectionReferrer);

  void trackRefresh();

  void trackRetry();

  void trackUnfollowCommunity(@NotNull CommunityInfo communityInfo);

  /**
   * Pairs with trackRegeneratorClick to compare how often the regenerate option is shown against
   * how often it is clicked.
   */
  void trackRegenerateShown(@NotNull ElbeliaRegenerateSectionReferrer sectionReferrer);

  void trackShare();

  void trackTab(@NotNull ToggleMode eventMethod);

  void trackShareCommunity(@NotNull CommunityInfo communityInfo);

  /**
   * Records a thread's position in a list, so the same thread can be reported at different
   * positions.
   */
  void trackThreadPosition(@NotNull ElbeliaThreadInfo threadInfo, int position);

  void trackFeedback(@NotNull FeedbackRegeneratorEventMethod eventMethod, @NotNull ElbeliaFeedbackRegeneratorSectionReferrer sectionReferrer);

  void trackOpenCommunityIndex(@NotNull ElbeliaOpenCommunityIndexSectionReferrer sectionReferrer);

  void trackOpenIndex();

  void trackThreadTypesPickerType(@NotNull ThreadType3 threadMediaType);

  /**
   * Records a comment or reply on a thread, with its text, a time value, the source and the reply
   * type.
   */
  void trackCommentReply(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String comment, long time, @NotNull String source, @NotNull CommentReplyType commentReplyType);

  void trackFollowUser(@NotNull String userId, @NotNull ElbeliaFollowProfileSectionReferrer referrer);

  void trackThreadBookmark(@NotNull ElbeliaThreadInfo threadInfo);

  void trackOnboardingCategory(@NotNull ElbeliaOnboardingCategorySectionReferrer section);

  void trackOnboardingDone();

  void trackCommunityMembers(@NotNull CommunityInfo communityInfo);

  void trackCommunityRules(@NotNull CommunityInfo communityInfo);

  void trackEventOther(@NotNull SignInEventMethod eventMethod);

  void trackShareThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaShareThreadSectionReferrer sectionReferrer);

  void trackOpenCommunity(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaOpenCommunitySectionReferrer sectionReferrer);

  void trackBack();

  void trackClear();

  void trackCancel();

  void trackTag(@NotNull String tag);

  void trackTopicLoad(@NotNull TopicInfo topicInfo);

  void trackArrivedFromNotification();

  void trackOpenTagThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String tag, @NotNull ElbeliaOpenTagThreadSectionReferrer sectionReferrer);

  void trackUserProfile(@NotNull String user);

  void trackDestination(@NotNull Destination destination);

  void trackOnboarding(@NotNull ElbeliaOnboardingSectionReferrer section);

  void trackCommunityInvite(@NotNull CommunityInfo communityInfo);

  void trackEventDetail(@NotNull EventMethod method);

  void trackFilterSelected(@NotNull ToggleMode eventMethod);

  void trackOnboardingStart(@NotNull ElbeliaOnboardingSectionReferrer section);

  /**
   * Reason is required, so every deletion reports why it was made.
   */
  void trackDeleteThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String reason, @NotNull ElbeliaDeleteThreadSectionReferrer sectionReferrer);

  void trackThreadSave(@NotNull ElbeliaThreadInfo threadInfo);

  void trackLeaveCommunity(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaLeaveCommunitySectionReferrer sectionReferrer);

  void trackJoinCommunity(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer);

  void trackCommunityInfo(@NotNull CommunityInfo communityInfo);

  void trackOpenThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaOpenThreadSectionReferrer sectionReferrer);

  void trackThreadReport(@NotNull ElbeliaThreadInfo threadInfo);

  /**
   * Up, down and undo votes are separate events, and trackPostVote is a fourth variant; all take
   * the same vote info and referrer.
   */
  void trackPostVoteUp(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  /**
   * Records opening a thread from a card, including the card style that was used.
   */
  void trackOpenThreadCard(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaCardStyle cardStyle,
                           @NotNull ElbeliaOpenThreadWithCardStyleSectionReferrer sectionReferrer);

  void trackSettingClicked(@NotNull String item);

  void trackThreadHide(@NotNull ElbeliaThreadInfo threadInfo);

  void trackOnboardingCategoryAgain(@NotNull ElbeliaOnboardingCategorySectionReferrer section);

  void trackCreateThreadIntent(@NotNull ThreadType3 threadMediaType, @NotNull ElbeliaCreateThreadIntentSectionReferrer sectionReferrer);

  void trackThreadDelete(@NotNull ElbeliaThreadInfo threadInfo);

  void trackForgotPassword(@NotNull ElbeliaForgotPasswordIntentSectionReferrer referrer);

  void trackErrorPage(@NotNull SignUpEventMethod eventMethod);

  void trackRefreshAll();

  void trackTypingComment();

  /**
   * isFollower records whether the ignored user was following the current user.
   */
  void trackIgnoreProfile(@NotNull String userId, boolean isFollower, @NotNull ElbeliaIgnoreProfileSectionReferrer referrer);

  void trackThreadMute(@NotNull ElbeliaThreadInfo threadInfo);

  void trackCreatePollClick();

  void trackProfileMenuClick(@NotNull String item);

  void trackCommunityChatOpen(@NotNull CommunityInfo communityInfo);

  /**
   * Pairs with trackErrorPage so retries can be counted against the error pages shown.
   */
  void trackErrorPageRetry(@NotNull SignUpEventMethod eventMethod);

  void trackPostVoteDown(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  void trackDraftOpen(@NotNull String source);

  void trackNavigateMessageTab();

  void trackOnboardingCategoryFinish(@NotNull ElbeliaOnboardingCategorySectionReferrer section);

  void trackJoinCommunityIntent(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaJoinCommunityIntentSectionReferrer sectionReferrer);

  /**
   * Like trackDeleteThread but for a single post, given by postId within the thread.
   */
  void trackDeletePost(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String reason, long postId, @NotNull ElbeliaDeleteThreadSectionReferrer sectionReferrer);

  void trackCommunityMute(@NotNull CommunityInfo communityInfo);

  void trackTabDiscoveryThreads();

  void trackUnsubscribeThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaUnsubscribeThreadSectionReferrer sectionReferrer);

  void trackGroupChatHome();

  void trackCreateSharedPostClick();

  void trackGemsBonus(@NotNull ForgotPasswordEventMethod eventMethod);

  void trackReplyAction(@NotNull EventMethod eventMethod);

  void trackCommentPopupMenuAction(@NotNull SessionUserInfo userInfo);

  void trackOpenPopularCommunity(@NotNull ElbeliaOpenPopularCommunitySectionReferrer sectionReferrer);

  void trackPayNow();

  void trackGemsUser(@NotNull Language eventMethod);

  /**
   * postMonitorVersion is passed as given and is not checked here.
   */
  void trackUnsavePage(@NotNull ElbeliaThreadInfo threadInfo, int postMonitorVersion, @NotNull ElbeliaUnsavePageThreadSectionReferrer sectionReferrer);

  void trackGetGroupInfo();

  void trackGemsPacket(@NotNull FeedbackReaction eventMethod);

  void trackEventMethod(@NotNull EventMethod method);

  void trackCommunityVisit(@NotNull CommunityInfo communityInfo);

  void trackThreadVisit(@NotNull ElbeliaThreadInfo threadInfo);

  /**
   * trxId and elbeliaPostId identify the reply, and replyMode records how it was written.
   */
  void trackReply(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String trxId, long elbeliaPostId, @NotNull ReplyMode replyMode);

  void trackCreateCommunityIntent(@NotNull ElbeliaCreateCommunityIntentSectionReferrer sectionReferrer);

  void trackOpenProfile(@NotNull String userId, @NotNull ElbeliaOpenProfileSectionReferrer referrer);

  void trackDiscoveryCommunityAllCommunity();

  void trackOpenLiveChat(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaOpenLiveChatSectionReferrer sectionReferrer);

  void trackPostVoteUndo(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  /**
   * Shown records that a destination was displayed, while trackDestination records that it was
   * chosen.
   */
  void trackDestinationShown(@NotNull Destination destination);

  void trackDiscoveryCommunity(@NotNull String sectionName);
}
