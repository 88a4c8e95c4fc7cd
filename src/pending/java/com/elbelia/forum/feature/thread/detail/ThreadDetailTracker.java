/*
 * Builds analytics payloads for one thread-detail screen from the thread, category and presenter
 * captured by attachPresenter. It then sends them to the typed tracker or the raw GA tracker,
 * mostly tagged with a fixed section referrer. Private builders turn the attached Thread into
 * ElbeliaThreadInfo, ThreadStatus, ThreadDetailInfo and CommunityInfo, replacing null optional
 * strings with empty text. trackScreenView stores the Destination it creates, and trackScreenExit
 * reuses it, so an exit is reported only after a screen view. Several methods take their own
 * Thread, Category or value argument and never read the attached state.
 */
package com.elbelia.forum.feature.thread.detail;

import android.content.Context;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaOpenThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenThreadWithCardStyleSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticMeta;
import unnamed.AnalyticMetaCategory;
import unnamed.AnalyticMetaType;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsFontSize;
import unnamed.AnalyticsTracker;
import unnamed.CommentReplyType;
import unnamed.CommerceStatus;
import unnamed.CommunityInfo;
import unnamed.Destination;
import unnamed.FontSizeMapper;
import unnamed.HtmlFormatter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.PostVoteInfo;
import unnamed.EventMethod;
import unnamed.ReplyMode;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.Thread;
import unnamed.ThreadDetailInfo;
import unnamed.ThreadIdFormatter;
import unnamed.ThreadStatus;
import unnamed.ThreadType;
import unnamed.VoteResponse;

/**
 * Turns thread-detail screen actions into analytics calls. Two sinks are used: the typed
 * ElbeliaAnalyticsTracker, and a GA-style AnalyticsTracker that takes raw event strings, dimensions
 * and metrics. Most tracking methods read the thread, category and presenter fields, so
 * attachPresenter must run before them.
 */
public final class ThreadDetailTracker {
   @NotNull
   private final Context context;
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;
   @NotNull
   private final SessionService sessionService;
   /**
    * Read here only for its scale, which getSessionType turns into the font size that
    * buildThreadData reports.
    */
   @NotNull
   private SessionStorage sessionStorage;
   /**
    * Created once in the constructor from the context and session service. Every raw event and
    * screen call in this class goes through it.
    */
   @NotNull
   private final AnalyticsTracker gaTracker;
   /**
    * Assigned only in attachPresenter. While null, the builders throw
    * UninitializedPropertyAccessException, and trackThreadEvent and trackKreatorThreadStatus
    * return without tracking.
    */
   private Thread thread;
   /**
    * Null until the first trackScreenView. Each later call replaces it with a Destination for the
    * page passed in.
    */
   private Destination screenName;
   /**
    * Starts true, so each screen view adds metric 1 with value 1.0 until setInitialLoad(false) is
    * called.
    */
   private boolean initialLoad = true;
   /**
    * Supplies the screen source for trackThreadEvent and the font size for trackScreenView.
    */
   private ThreadDetailPresenter presenter;
   /**
    * Taken from the presenter, not from thread.getCategory(). trackScreenView reads this one,
    * while buildCategoryInfo reads the thread's own category, so the two can differ.
    */
   private Category category;

   public ThreadDetailTracker(@NotNull Context context, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull SessionStorage sessionStorage) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
      this.context = context;
      this.analytics = analytics;
      this.sessionService = sessionService;
      this.sessionStorage = sessionStorage;
      this.gaTracker = AnalyticsTracker.create(context, sessionService);
   }

   /**
    * Reads the category embedded in the attached thread, not the category field. A null channel id
    * or channel name becomes an empty string, so CommunityInfo never receives null for those two.
    */
   private final CommunityInfo buildCategoryInfo() {
      Thread thread = this.thread;
      if(thread == null) {
         Intrinsics.throwUninitializedPropertyAccessException("thread");
      }

      String categoryId = thread.getCategory().getId();
      String categoryName = thread.getCategory().getName();
      String channelId = thread.getCategory().getChannelId();
      if(channelId == null) {
         channelId = "";
      }

      String channelName = thread.getCategory().getChannelName();
      if(channelName == null) {
         channelName = "";
      }

      return new CommunityInfo(categoryId, categoryName, channelId, channelName);
   }

   /**
    * Maps the stored scale through FontSize.Companion.fromPercentage. This is the session-side
    * size; trackScreenView instead reports the presenter's font size.
    */
   private final FontSize getSessionType() {
      return FontSize.Companion.fromPercentage(this.sessionStorage.getScale());
   }

   private final ThreadStatus buildThreadStatus() {
      Thread thread = this.thread;
      if(thread == null) {
         Intrinsics.throwUninitializedPropertyAccessException("thread");
      }

      // Hot takes precedence. A thread that is both hot and past-hot gives "hot thread". Only when
      // isHotThread is false does isPastHotThread choose between "past hot thread" and "non-hot
      // thread".
      String hotStatus;
      if(thread.isHotThread()) {
         hotStatus = "hot thread";
      } else {
         hotStatus = thread.isPastHotThread() ? "past hot thread" : "non-hot thread";
      }

      // Any null along meta, its type or the type's value yields "". For example, a thread with no
      // analytic meta gets four empty strings after the hot status.
      AnalyticMeta meta = thread.getAnalyticMeta();
      AnalyticMetaType metaType;
      String metaTypeValue;
      if(meta == null || (metaType = meta.getMetaType()) == null || (metaTypeValue = metaType.getValue()) == null) {
         metaTypeValue = "";
      }

      // The meta is fetched again before each field, so each of the four values falls back to ""
      // on its own.
      meta = thread.getAnalyticMeta();
      AnalyticMetaCategory metaCategory;
      String metaCategoryValue;
      if(meta == null || (metaCategory = meta.getMetaCategory()) == null || (metaCategoryValue = metaCategory.getValue()) == null) {
         metaCategoryValue = "";
      }

      meta = thread.getAnalyticMeta();
      String label;
      if(meta == null || (label = meta.getLabel()) == null) {
         label = "";
      }

      meta = thread.getAnalyticMeta();
      String reason;
      if(meta == null || (reason = meta.getReason()) == null) {
         reason = "";
      }

      return new ThreadStatus(hotStatus, metaTypeValue, metaCategoryValue, label, reason);
   }

   /**
    * Combines author id, thread info, creation time, status, session font size, channel and
    * commerce status into one ThreadDetailInfo. trackScreenView stores it inside the screen
    * Destination. Unlike buildCategoryInfo, the channel id and name here come from the thread
    * itself and must not be null.
    */
   private final ThreadDetailInfo buildThreadData() {
      Thread thread = this.thread;
      if(thread == null) {
         Intrinsics.throwUninitializedPropertyAccessException("thread");
      }

      String authorId = thread.getAuthor().getId();
      // checkNotNullExpressionValue throws if getId returned null, rather than passing a null
      // author id on.
      Intrinsics.checkNotNullExpressionValue(authorId, "getId(...)");
      ElbeliaThreadInfo threadInfo = this.buildThreadInfo();
      long createdDate = thread.getCreatedDate();
      ThreadStatus threadStatus = this.buildThreadStatus();
      AnalyticsFontSize fontSize = FontSizeMapper.toAnalyticsFontSize(this.getSessionType());
      String channelId = thread.getChannelId();
      Intrinsics.checkNotNullExpressionValue(channelId, "getChannelId(...)");
      String channelName = thread.getChannelName();
      Intrinsics.checkNotNullExpressionValue(channelName, "getChannelName(...)");
      CommerceStatus commerceStatus = ThreadIdFormatter.formatCommerceStatus(thread.getCommerceStatus());
      return new ThreadDetailInfo(authorId, threadInfo, createdDate, threadStatus, fontSize, channelId, channelName, commerceStatus);
   }

   /**
    * The title is passed through HtmlFormatter.fromHtml and converted to plain text. The thread
    * type slot is always null here, unlike the info built in trackThreadCreated,
    * trackThreadUpdated, trackThreadReply, trackThreadVote and trackThreadLike.
    */
   private final ElbeliaThreadInfo buildThreadInfo() {
      Thread thread = this.thread;
      if(thread == null) {
         Intrinsics.throwUninitializedPropertyAccessException("thread");
      }

      String threadId = thread.getId();
      Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
      String title = HtmlFormatter.fromHtml(thread.getTitle()).toString();
      String categoryId = thread.getCategory().getId();
      String categoryName = thread.getCategory().getName();
      CommerceStatus commerceStatus = ThreadIdFormatter.formatCommerceStatus(thread.getCommerceStatus());
      return new ElbeliaThreadInfo(threadId, title, categoryId, categoryName, null, commerceStatus);
   }

   public final void trackThreadView() {
      this.analytics.trackThreadView(this.buildThreadInfo(), ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   public final void trackPostVote(@NotNull VoteResponse voteResponse, @NotNull PostVoteInfo postVoteInfo) {
      Intrinsics.checkNotNullParameter(voteResponse, "voteResponse");
      Intrinsics.checkNotNullParameter(postVoteInfo, "postVoteInfo");
      // Status 0 counts as success and goes to trackPostVoted. Any other status, for example 1 or
      // -1, goes to trackPostVoteFailed.
      if(voteResponse.getStatus() == 0) {
         this.analytics.trackPostVoted(postVoteInfo, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
      } else {
         this.analytics.trackPostVoteFailed(postVoteInfo, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
      }

   }

   public final void trackPostVoteInfo(@NotNull VoteResponse voteResponse, @NotNull PostVoteInfo elbeliaPostInfo) {
      Intrinsics.checkNotNullParameter(voteResponse, "voteResponse");
      Intrinsics.checkNotNullParameter(elbeliaPostInfo, "elbeliaPostInfo");
      // Same split as trackPostVote: 0 reports success, any other status reports failure.
      if(voteResponse.getStatus() == 0) {
         this.analytics.trackPostVoteInfoSuccess(elbeliaPostInfo, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
      } else {
         this.analytics.trackPostVoteInfoFailure(elbeliaPostInfo, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
      }

   }

   public final void trackUserProfileView(@NotNull String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.analytics.trackUserProfileView(userId, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   public final void trackScrollToTop() {
      AnalyticsTracker gaTracker = this.gaTracker;
      // The event format string is filled with an empty argument. The action comes from a separate
      // resource, and no label is sent.
      String eventName = this.context.getString(R.string.thread_detail_ga_event_format, new Object[]{""});
      Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
      String action = this.context.getString(R.string.thread_detail_ga_action_gototop);
      Intrinsics.checkNotNullExpressionValue(action, "getString(...)");
      gaTracker.trackEvent(eventName, action);
   }

   public final void trackThreadEvent(@NotNull ReplyMode eventMethod) {
      Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
      // Returns silently before attachPresenter. Since attachPresenter stores the presenter before
      // the thread, a non-null thread here means the presenter check below cannot fail.
      if(this.thread == null) {
         return;
      }

      ElbeliaThreadInfo threadInfo = this.buildThreadInfo();
      ThreadDetailPresenter presenter = this.presenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // The screen source is read from the presenter at call time, so a later attachPresenter with
      // another presenter changes it.
      String screenSource = presenter.getScreenSource();
      this.analytics.trackThreadEvent(threadInfo, screenSource, this.thread.getCreatedDate(), eventMethod);
   }

   public final void trackThreadShare() {
      this.analytics.trackThreadShare(ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   public final void trackThreadSave() {
      this.analytics.trackThreadSave(ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   /**
    * Throws if attachPresenter has not run, because buildCategoryInfo reads the attached thread.
    */
   public final void trackCategoryView() {
      this.analytics.trackCategoryView(this.buildCategoryInfo(), ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   public final void trackSignInIntent(@NotNull String activity, @NotNull EventMethod eventMethod) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
      // Unlike trackScrollToTop, this one passes a label.
      this.gaTracker.trackEvent("Sign In", "intent to sign in", activity);
      this.analytics.trackSignIn(eventMethod);
   }

   public final void trackThreadTag(@NotNull String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      this.analytics.trackThreadTag(this.buildThreadInfo(), tag, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   public final void trackOpenThread(@NotNull ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle style) {
      Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
      // The thread check comes before the commerce test, so even the fixed commerce event throws
      // when no thread is attached.
      Thread thread = this.thread;
      if(thread == null) {
         Intrinsics.throwUninitializedPropertyAccessException("thread");
      }

      // Commerce threads ignore the referrer and style and send a fixed event. For other threads
      // the cast depends on style: null style needs a ElbeliaOpenThreadSectionReferrer, a non-null
      // style a ElbeliaOpenThreadWithCardStyleSectionReferrer. A referrer of the wrong kind throws
      // ClassCastException.
      if(thread.getThreadType() == ForumThreadType.COMMERCE) {
         this.analytics.trackOpenThreadCommerce();
      } else if(style == null) {
         this.analytics.trackOpenThread(this.buildThreadInfo(), (ElbeliaOpenThreadSectionReferrer)sectionReferrer);
      } else {
         this.analytics.trackOpenThreadWithCardStyle(this.buildThreadInfo(), style, (ElbeliaOpenThreadWithCardStyleSectionReferrer)sectionReferrer);
      }

   }

   public final void trackKreatorThreadStatus(@NotNull String kreatorThreadStatus, @NotNull CommentReplyType eventMethod) {
      Intrinsics.checkNotNullParameter(kreatorThreadStatus, "kreatorThreadStatus");
      Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
      // Returns without tracking before attachPresenter. Unlike trackThreadEvent, no presenter is
      // needed; the session id comes from sessionService.
      if(this.thread == null) {
         return;
      }

      ElbeliaThreadInfo threadInfo = this.buildThreadInfo();
      String sessionId = this.sessionService.getSessionId();
      this.analytics.trackKreatorThreadStatus(threadInfo, sessionId, this.thread.getCreatedDate(), kreatorThreadStatus, eventMethod);
   }

   /**
    * Order matters. The Destination is built and stored first, then the dimension and metric maps
    * are filled, then the same Destination is sent to the GA tracker by URL and to the typed
    * tracker. It throws if attachPresenter has not run, since getCategory, the thread,
    * buildThreadData and the presenter are all required.
    */
   public final void trackScreenView(int page, @Nullable String categoryId, @Nullable String threadTitle) {
      String currentCategoryId = this.getCategory().getId();
      Thread thread = this.thread;
      if(thread == null) {
         Intrinsics.throwUninitializedPropertyAccessException("thread");
      }

      String threadId = thread.getId();
      Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
      ThreadDetailInfo threadData = this.buildThreadData();
      // The Destination uses the category field's id, not the categoryId argument. That argument
      // is only added as a dimension below.
      this.screenName = new Destination.ThreadDetail(currentCategoryId, threadId, page, threadData);
      // LinkedHashMap keeps the order in which the put helpers add entries.
      LinkedHashMap<Integer, String> dimensions = new LinkedHashMap<>();
      AnalyticsTracker.Companion params = AnalyticsTracker.Companion;
      params.putCategory(this.getCategory().getId(), this.getCategory().getName(), dimensions);
      params.putThread(thread, dimensions);
      params.putSessionDimensions(this.sessionService, dimensions);
      ThreadDetailPresenter presenter = this.presenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // The font size dimension comes from the presenter here, while the Destination's
      // ThreadDetailInfo carries the session scale from getSessionType.
      params.putValue(FontSizeMapper.toAnalyticsFontSize(presenter.getFontSize()).getValue(), dimensions);
      LinkedHashMap<Integer, Float> metrics = new LinkedHashMap<>();
      if(this.initialLoad) {
         params.putMetric(1, 1.0F, metrics);
      }

      // Optional extras: a null title adds no topic name, and a null categoryId adds no topic id.
      // The rest of the payload is unchanged.
      if(threadTitle != null) {
         params.putTopicName(threadTitle, dimensions);
      }

      if(categoryId != null) {
         params.putTopicId(categoryId, dimensions);
      }

      Destination screenName = this.screenName;
      if(screenName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screenName");
      }

      this.gaTracker.trackScreen(screenName.getUrl(), dimensions, metrics);
      screenName = this.screenName;
      if(screenName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screenName");
      }

      this.analytics.trackScreenView(screenName);
   }

   public final void setInitialLoad(boolean initialLoad) {
      this.initialLoad = initialLoad;
   }

   /**
    * Before any trackScreenView, screenName is null and this does nothing. Afterwards it reports
    * the last Destination built, page included.
    */
   public final void trackScreenExit() {
      if(this.screenName != null) {
         ElbeliaAnalyticsTracker analytics = this.analytics;
         Destination screenName = this.screenName;
         if(screenName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenName");
         }

         analytics.trackScreenExit(screenName);
      }

   }

   /**
    * Throws UninitializedPropertyAccessException until attachPresenter has stored a category. The
    * return after the throw is never reached.
    */
   @NotNull
   public final Category getCategory() {
      Category category = this.category;
      if(category != null) {
         return category;
      }

      Intrinsics.throwUninitializedPropertyAccessException("category");
      return null;
   }

   /**
    * Stores the presenter first, then copies its thread and category. Intrinsics.checkNotNull
    * throws if either is null. In that case the presenter stays stored while the thread or
    * category keeps its earlier value. Calling it again replaces all three.
    */
   public final void attachPresenter(@NotNull ThreadDetailPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      this.presenter = presenter;
      Thread thread = presenter.getThread();
      Intrinsics.checkNotNull(thread);
      this.thread = thread;
      Category category = presenter.getCategory();
      Intrinsics.checkNotNull(category);
      this.category = category;
   }

   /**
    * Uses the Thread passed in, not the attached one, so it works before attachPresenter. The
    * title is sent as returned, without HTML stripping, and the thread type is filled in. The
    * creation time goes to the event.
    */
   public final void trackThreadCreated(@NotNull Thread thread, @NotNull String kreatorThreadStatus) {
      Intrinsics.checkNotNullParameter(thread, "thread");
      Intrinsics.checkNotNullParameter(kreatorThreadStatus, "kreatorThreadStatus");
      String threadId = thread.getId();
      Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
      String title = thread.getTitle();
      Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
      String categoryId = thread.getCategory().getId();
      String categoryName = thread.getCategory().getName();
      ThreadType threadType = ThreadIdFormatter.formatThreadType(thread.getThreadType());
      CommerceStatus commerceStatus = ThreadIdFormatter.formatCommerceStatus(thread.getCommerceStatus());
      ElbeliaThreadInfo threadInfo = new ElbeliaThreadInfo(threadId, title, categoryId, categoryName, threadType, commerceStatus);
      this.analytics.trackThreadCreated(threadInfo, kreatorThreadStatus, thread.getCreatedDate(), ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   public final void trackUserView(@NotNull User user) {
      Intrinsics.checkNotNullParameter(user, "user");
      ElbeliaAnalyticsTracker analytics = this.analytics;
      String userId = user.getId();
      Intrinsics.checkNotNullExpressionValue(userId, "getId(...)");
      analytics.trackUserView(userId, false, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   /**
    * Builds the same info as trackThreadCreated from the given thread, but sends no creation time.
    */
   public final void trackThreadUpdated(@NotNull Thread thread, @NotNull String kreatorThreadStatus) {
      Intrinsics.checkNotNullParameter(thread, "thread");
      Intrinsics.checkNotNullParameter(kreatorThreadStatus, "kreatorThreadStatus");
      String threadId = thread.getId();
      Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
      String title = thread.getTitle();
      Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
      String categoryId = thread.getCategory().getId();
      String categoryName = thread.getCategory().getName();
      ThreadType threadType = ThreadIdFormatter.formatThreadType(thread.getThreadType());
      CommerceStatus commerceStatus = ThreadIdFormatter.formatCommerceStatus(thread.getCommerceStatus());
      ElbeliaThreadInfo threadInfo = new ElbeliaThreadInfo(threadId, title, categoryId, categoryName, threadType, commerceStatus);
      this.analytics.trackThreadUpdated(threadInfo, kreatorThreadStatus, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   /**
    * Works only from the given community. A null channel id or name becomes "". It is tagged with
    * the GiveReputation referrer rather than ThreadDetail.
    */
   public final void trackCommunityReputation(@NotNull Category community) {
      Intrinsics.checkNotNullParameter(community, "community");
      String communityId = community.getId();
      String communityName = community.getName();
      String channelId = community.getChannelId();
      if(channelId == null) {
         channelId = "";
      }

      String channelName = community.getChannelName();
      if(channelName == null) {
         channelName = "";
      }

      CommunityInfo communityInfo = new CommunityInfo(communityId, communityName, channelId, channelName);
      this.analytics.trackCommunityReputation(communityInfo, ElbeliaSectionReferrer.GiveReputation.INSTANCE);
   }

   /**
    * Same CommunityInfo rules as trackCommunityReputation, tagged with the JoinIntentionModal
    * referrer.
    */
   public final void trackCommunityJoinIntent(@NotNull Category community) {
      Intrinsics.checkNotNullParameter(community, "community");
      String communityId = community.getId();
      String communityName = community.getName();
      String channelId = community.getChannelId();
      if(channelId == null) {
         channelId = "";
      }

      String channelName = community.getChannelName();
      if(channelName == null) {
         channelName = "";
      }

      CommunityInfo communityInfo = new CommunityInfo(communityId, communityName, channelId, channelName);
      this.analytics.trackCommunityJoinIntent(communityInfo, ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE);
   }

   /**
    * Uses the given thread, with the type filled in and the raw title. No section referrer is
    * passed.
    */
   public final void trackThreadReply(@NotNull Thread thread) {
      Intrinsics.checkNotNullParameter(thread, "thread");
      ElbeliaAnalyticsTracker analytics = this.analytics;
      String threadId = thread.getId();
      Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
      String title = thread.getTitle();
      Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
      String categoryId = thread.getCategory().getId();
      String categoryName = thread.getCategory().getName();
      ThreadType threadType = ThreadIdFormatter.formatThreadType(thread.getThreadType());
      CommerceStatus commerceStatus = ThreadIdFormatter.formatCommerceStatus(thread.getCommerceStatus());
      analytics.trackThreadReply(new ElbeliaThreadInfo(threadId, title, categoryId, categoryName, threadType, commerceStatus));
   }

   /**
    * Same info as trackThreadReply, sent as a vote event with no referrer.
    */
   public final void trackThreadVote(@NotNull Thread thread) {
      Intrinsics.checkNotNullParameter(thread, "thread");
      ElbeliaAnalyticsTracker analytics = this.analytics;
      String threadId = thread.getId();
      Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
      String title = thread.getTitle();
      Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
      String categoryId = thread.getCategory().getId();
      String categoryName = thread.getCategory().getName();
      ThreadType threadType = ThreadIdFormatter.formatThreadType(thread.getThreadType());
      CommerceStatus commerceStatus = ThreadIdFormatter.formatCommerceStatus(thread.getCommerceStatus());
      analytics.trackThreadVote(new ElbeliaThreadInfo(threadId, title, categoryId, categoryName, threadType, commerceStatus));
   }

   /**
    * Same info as trackThreadReply, sent as a like event with no referrer.
    */
   public final void trackThreadLike(@NotNull Thread thread) {
      Intrinsics.checkNotNullParameter(thread, "thread");
      ElbeliaAnalyticsTracker analytics = this.analytics;
      String threadId = thread.getId();
      Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
      String title = thread.getTitle();
      Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
      String categoryId = thread.getCategory().getId();
      String categoryName = thread.getCategory().getName();
      ThreadType threadType = ThreadIdFormatter.formatThreadType(thread.getThreadType());
      CommerceStatus commerceStatus = ThreadIdFormatter.formatCommerceStatus(thread.getCommerceStatus());
      analytics.trackThreadLike(new ElbeliaThreadInfo(threadId, title, categoryId, categoryName, threadType, commerceStatus));
   }

   /**
    * Needs the attached thread; throws before attachPresenter. No referrer is sent.
    */
   public final void trackThreadDismiss() {
      this.analytics.trackThreadDismiss(this.buildThreadInfo());
   }

   /**
    * Same CommunityInfo rules as trackCommunityJoinIntent, with the same JoinIntentionModal
    * referrer but a different tracker call.
    */
   public final void trackCommunityJoinModal(@NotNull Category community) {
      Intrinsics.checkNotNullParameter(community, "community");
      String communityId = community.getId();
      String communityName = community.getName();
      String channelId = community.getChannelId();
      if(channelId == null) {
         channelId = "";
      }

      String channelName = community.getChannelName();
      if(channelName == null) {
         channelName = "";
      }

      CommunityInfo communityInfo = new CommunityInfo(communityId, communityName, channelId, channelName);
      this.analytics.trackCommunityJoinModal(communityInfo, ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE);
   }

   /**
    * The page number is forwarded unchecked alongside info from the attached thread.
    */
   public final void trackThreadScroll(int page) {
      this.analytics.trackThreadScroll(this.buildThreadInfo(), page);
   }

   /**
    * A plain pass-through that reads no thread state, so it can be used before attachPresenter.
    */
   public final void trackEvent(@NotNull AnalyticsEvent eventMethod) {
      Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
      this.analytics.trackEvent(eventMethod);
   }

   /**
    * The search text is forwarded as given. No thread or category data is added.
    */
   public final void trackSearch(@NotNull String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.analytics.trackSearch(text);
   }

   /**
    * Sends attached-thread info with the ThreadDetail referrer; throws before attachPresenter.
    */
   public final void trackThreadReport() {
      this.analytics.trackThreadReport(this.buildThreadInfo(), ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   /**
    * Attached-thread info only, with no referrer.
    */
   public final void trackThreadHide() {
      this.analytics.trackThreadHide(this.buildThreadInfo());
   }

   /**
    * Attached-thread info with the ThreadDetail referrer.
    */
   public final void trackThreadPin() {
      this.analytics.trackThreadPin(this.buildThreadInfo(), ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   /**
    * Attached-thread info only, with no referrer.
    */
   public final void trackThreadFavorite() {
      this.analytics.trackThreadFavorite(this.buildThreadInfo());
   }

   /**
    * The point value is forwarded unchecked, with info from the attached thread and the
    * ThreadDetail referrer.
    */
   public final void trackThreadRating(int point) {
      this.analytics.trackThreadRating(this.buildThreadInfo(), point, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
   }

   /**
    * Attached-thread info only, with no referrer. Like the other builder-based methods, it throws
    * before attachPresenter.
    */
   public final void trackThreadSubscribe() {
      this.analytics.trackThreadSubscribe(this.buildThreadInfo());
   }
}
