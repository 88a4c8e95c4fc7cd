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
 * Interface for tracking analytics: one method per app event (AnalyticsEventTracker sends each
 * one through Analytics). The method names are those of the compiled app, which the
 * implementation's comments use.
 */
public interface ElbeliaAnalyticsTracker {

  /**
   * Each call records one analytics event; the methods have no return value, so nothing is
   * reported back to the caller.
   */
  void A();

  void A0(@NotNull SignInEventMethod eventMethod);

  void B(@NotNull String keyword);

  void B0();

  /**
   * Records a regenerate action, keyed by the section where it happened.
   */
  void Q(@NotNull ElbeliaRegenerateSectionReferrer sectionReferrer);

  void C0(@NotNull ChannelInfo channelInfo);

  void D(@NotNull TopicInfo topicInfo, @NotNull ElbeliaOpenTopicSectionReferrer sectionReferrer);

  void D0();

  void E();

  void E0();

  void F();

  void F0(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaRequestToJoinCommunitySectionReferrer sectionReferrer);

  void G(@NotNull CommunityInfo communityInfo);

  /**
   * Records a live chat notification change for a community, including the new notification state.
   */
  void G0(@NotNull CommunityInfo communityInfo, @NotNull ToggleMode eventMethod, @NotNull ElbeliaLiveChatNotificationSectionReferrer sectionReferrer);

  void H(@NotNull String userId, @NotNull ElbeliaFollowProfileSectionReferrer sectionReferrer);

  void H0(@NotNull ElbeliaThreadInfo threadInfo);

  void I(@NotNull ElbeliaThreadInfo threadInfo);

  /**
   * Records a full view of a thread, with the section that led to it.
   */
  void I0(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaFullMmtSectionReferrer sectionReferrer);

  void J(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaGoToLastPostSectionReferrer sectionReferrer);

  void J0(@NotNull ThreadType3 threadMediaType);

  void K(@NotNull String reason);

  void K0(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaSubscribeThreadSectionReferrer sectionReferrer);

  void L(@NotNull ElbeliaThreadInfo threadInfo);

  void T(@NotNull ToggleMode eventMethod);

  void k1(@NotNull SignUpEventMethod eventMethod);

  void M0(@NotNull TopicInfo topicInfo, @NotNull ElbeliaOpenTopicSectionReferrer sectionReferrer);

  void N(@NotNull String keyword);

  void N0();

  void O(@NotNull String userId, @NotNull ElbeliaUnignoreProfileSectionReferrer sectionReferrer);

  void y0(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  /**
   * Records a created community by id and name; the current user goes with it as its owner.
   */
  void P(@NotNull String communityId, @NotNull String communityName);

  void P0(@NotNull CommunityInfo communityInfo);

  void C(@NotNull ElbeliaRegenerateSectionReferrer sectionReferrer);

  void Q0();

  void R();

  void R0(@NotNull CommunityInfo communityInfo);

  /**
   * Pairs with C: a dislike and a like of regenerated content are separate events.
   */
  void S(@NotNull ElbeliaRegenerateSectionReferrer sectionReferrer);

  void S0();

  void n0(@NotNull SignUpEventMethod eventMethod);

  void T0(@NotNull CommunityInfo communityInfo);

  /**
   * Records a saved page of a thread, with the page index.
   */
  void U(@NotNull ElbeliaThreadInfo threadInfo, int pageIndex);

  void U0(@NotNull FeedbackRegeneratorEventMethod eventMethod, @NotNull ElbeliaFeedbackRegeneratorSectionReferrer sectionReferrer);

  void V(@NotNull ElbeliaOpenCommunityIndexSectionReferrer sectionReferrer);

  void V0();

  void W(@NotNull ThreadType3 threadMediaType);

  /**
   * Records a comment or reply on a thread, with the thread starter, the thread's created date,
   * its kreator status and the reply type.
   */
  void W0(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String threadStarterUserId, long threadCreatedDate, @NotNull String kreatorThreadStatus, @NotNull CommentReplyType eventMethod);

  void X(@NotNull String userId, @NotNull ElbeliaFollowProfileSectionReferrer sectionReferrer);

  void X0(@NotNull ElbeliaThreadInfo threadInfo);

  void Y(@NotNull ElbeliaOnboardingCategorySectionReferrer sectionReferrer);

  void Y0();

  void Z(@NotNull CommunityInfo communityInfo);

  void Z0(@NotNull CommunityInfo communityInfo);

  void a(@NotNull SignInEventMethod eventMethod);

  void a0(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaShareThreadSectionReferrer sectionReferrer);

  void a1(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaOpenCommunitySectionReferrer sectionReferrer);

  void b();

  void b0();

  void b1();

  void c(@NotNull String keyword);

  void c0(@NotNull TopicInfo topicInfo);

  void c1();

  void d(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String tag, @NotNull ElbeliaOpenTagThreadSectionReferrer sectionReferrer);

  void d0(@NotNull String keyword);

  void e1(@NotNull Destination screenName);

  void e(@NotNull ElbeliaOnboardingSectionReferrer sectionReferrer);

  void e0(@NotNull CommunityInfo communityInfo);

  void z(@NotNull EventMethod eventMethod);

  void L0(@NotNull ToggleMode eventMethod);

  void f0(@NotNull ElbeliaOnboardingSectionReferrer sectionReferrer);

  /**
   * The intent to delete a thread, with its kreator status.
   */
  void f1(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String kreatorThreadStatus, @NotNull ElbeliaDeleteThreadSectionReferrer sectionReferrer);

  void g(@NotNull ElbeliaThreadInfo threadInfo);

  void g0(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaLeaveCommunitySectionReferrer sectionReferrer);

  void g1(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer);

  void h(@NotNull CommunityInfo communityInfo);

  void h0(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaOpenThreadSectionReferrer sectionReferrer);

  void h1(@NotNull ElbeliaThreadInfo threadInfo);

  /**
   * Up, down and their cancels (i, O0, n1, y0) are separate events; all take the same vote info
   * and referrer.
   */
  void i(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  /**
   * Records opening a thread from a card, including the card style that was used.
   */
  void i0(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaCardStyle cardStyle, @NotNull ElbeliaOpenThreadWithCardStyleSectionReferrer sectionReferrer);

  void i1(@NotNull String userIds);

  void j(@NotNull ElbeliaThreadInfo threadInfo);

  void j0(@NotNull ElbeliaOnboardingCategorySectionReferrer sectionReferrer);

  void j1(@NotNull ThreadType3 threadMediaType, @NotNull ElbeliaCreateThreadIntentSectionReferrer sectionReferrer);

  void k(@NotNull ElbeliaThreadInfo threadInfo);

  void k0(@NotNull ElbeliaForgotPasswordIntentSectionReferrer sectionReferrer);

  void f(@NotNull ToggleMode eventMethod);

  void l();

  void l0();

  /**
   * isFollowing records whether the current user was following the ignored user.
   */
  void l1(@NotNull String userId, boolean isFollowing, @NotNull ElbeliaIgnoreProfileSectionReferrer sectionReferrer);

  void m(@NotNull ElbeliaThreadInfo threadInfo);

  void m0();

  void m1(@NotNull String userIds);

  void n(@NotNull CommunityInfo communityInfo);

  void M(@NotNull ToggleMode eventMethod);

  void O0(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  void o(@NotNull String userIds);

  void o0();

  void o1(@NotNull ElbeliaOnboardingCategorySectionReferrer sectionReferrer);

  void p(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaJoinCommunityIntentSectionReferrer sectionReferrer);

  /**
   * Like f1, but records the deletion itself, with the thread's created date.
   */
  void p0(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String kreatorThreadStatus, long threadCreatedDate, @NotNull ElbeliaDeleteThreadSectionReferrer sectionReferrer);

  void p1(@NotNull CommunityInfo communityInfo);

  void q();

  void q0(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaUnsubscribeThreadSectionReferrer sectionReferrer);

  void q1();

  void r();

  void t(@NotNull Language eventMethod);

  void s(@NotNull EventMethod eventMethod);

  void u(@NotNull FeedbackReaction eventMethod);

  void s0(@NotNull ElbeliaOpenPopularCommunitySectionReferrer sectionReferrer);

  void s1();

  void r1(@NotNull SessionUserInfo userInfo);

  /**
   * pageIndex is passed as given and is not checked here.
   */
  void t0(@NotNull ElbeliaThreadInfo threadInfo, int pageIndex, @NotNull ElbeliaUnsavePageThreadSectionReferrer sectionReferrer);

  void t1();

  void r0(@NotNull ForgotPasswordEventMethod eventMethod);

  void d1(@NotNull EventMethod eventMethod);

  void v(@NotNull CommunityInfo communityInfo);

  void v0(@NotNull ElbeliaThreadInfo threadInfo);

  /**
   * The intent to reply to a thread; the reply mode records how it is being written.
   */
  void w(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String kreatorThreadStatus, long threadCreatedDate, @NotNull ReplyMode eventMethod);

  void w0(@NotNull ElbeliaCreateCommunityIntentSectionReferrer sectionReferrer);

  void x(@NotNull String userId, @NotNull ElbeliaOpenProfileSectionReferrer sectionReferrer);

  void x0();

  void y(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaOpenLiveChatSectionReferrer sectionReferrer);

  void n1(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer);

  /**
   * Puts the destination's screen path and name into the next hit without sending one; e1 sends
   * the screen view.
   */
  void u0(@NotNull Destination screenName);

  void z0(@NotNull String text);
}
