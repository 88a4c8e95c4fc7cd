/*
 * Turns thread-detail screen actions (profile opens, votes, shares, community joins, replies,
 * sign-in prompts) into analytics calls. Each public method null-checks its arguments and builds
 * the payload the tracker expects from a ForumThread, Category or vote object. It then makes one
 * or two tracker calls, and no method keeps state between calls. Thread payloads hold the thread
 * id, title, category id and name, and some also carry a type from ThreadIdFormatter.
 * trackThreadReplyEvent is the longest path: it joins thread data with values from dataProvider,
 * picks a destination by useNewEvents, and reports it both as a screen view with session
 * dimensions and as a destination event.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.core.analytics.ElbeliaOpenThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.User;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Sends thread-detail analytics. Most events go to the ElbeliaAnalyticsTracker, and screen views
 * and older events go through the shared AnalyticsTracker helper. trackSignInIntent reports to
 * both.
 */
public final class CommentAnalytics {
    /**
     * Source of the subtitle, footer text, forum name, second title and detail state; only
     * trackThreadReplyEvent reads it.
     */
    @NotNull
    private final ThreadPostState dataProvider;
    /**
     * Target of every tracker call except those in trackOpenProfile and trackReplyClick.
     */
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    /**
     * Supplies the username in trackThreadCreated and the session dimensions and id in
     * trackThreadReplyEvent; it is also handed to the helper when the helper is created.
     */
    @NotNull
    private final SessionService sessionService;
    /**
     * Category for the "open profile" event only; the other helper events pass fixed category
     * strings.
     */
    @NotNull
    private final String eventCategory;
    /**
     * Created once in the constructor; it carries the string-based events and the screen view.
     */
    @NotNull
    private final AnalyticsTracker trackingHelper;
    /**
     * Read only in trackThreadReplyEvent, where it picks the full or the plain nested-comment
     * destination.
     */
    private final boolean useNewEvents;

    /**
     * The context is not kept as a field; it is used only to create trackingHelper.
     */
    public CommentAnalytics(@NotNull Context context, @NotNull ElbeliaAnalyticsTracker analytics,
                            @NotNull SessionService sessionService, @NotNull String eventCategoryTracker,
                            boolean useNewEvents, @NotNull ThreadPostState dataProvider) {
        // The checks run before any field is set, so a null argument fails with the parameter's
        // name and leaves no half-built object.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(eventCategoryTracker, "eventCategoryTracker");
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        this.analytics = analytics;
        this.sessionService = sessionService;
        this.eventCategory = eventCategoryTracker;
        this.useNewEvents = useNewEvents;
        this.dataProvider = dataProvider;
        trackingHelper = AnalyticsTracker.create(context, sessionService);
    }

    /**
     * Reports the profile by user id alone, through trackIgnoreProfile with false as the flag and
     * the thread-detail referrer.
     */
    public final void trackUserProfileOpened(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = analytics;
        String id = user.getId();
        // A null id fails here, before the tracker is called.
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        elbeliaAnalyticsTracker.trackIgnoreProfile(id, false, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
    }

    /**
     * thread must be a ForumThread at runtime, or the casts below throw ClassCastException. The
     * title is passed through TextFormatter before logging.
     */
    public final void trackThreadStatusChange(@NotNull ForumThread thread, @NotNull String kreatorThreadStatus, @NotNull ReplyMode eventMethod) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(kreatorThreadStatus, "kreatorThreadStatus");
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        // The title goes through HtmlFormatter.fromHtml and toString, unlike
        // trackThreadDetailFetched, which sends getTitle unchanged. The last thread-info field is
        // left null.
        analytics.trackCreatePostIntent(
                new ElbeliaThreadInfo(
                        thread.getThreadId(),
                        HtmlFormatter.fromHtml(thread.getTitle()).toString(),
                        thread.getCategory().getId(),
                        thread.getCategory().getName(),
                        ThreadIdFormatter.toThreadType(thread.getForumThreadType()),
                        null
                ),
                kreatorThreadStatus,
                thread.getCreatedDate(),
                eventMethod
        );
    }

    /**
     * Reports through trackJoinCommunityIntent with the GiveReputation referrer.
     */
    public final void trackGiveReputation(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = analytics;
        // A null channel id or channel name becomes an empty string, so CommunityInfo never gets
        // null for those two; id and name pass as they are. trackCommunityJoinAttempt and
        // trackCommunityJoinIntention repeat the same mapping, so a change here needs making in
        // all three.
        CommunityInfo communityInfo = new CommunityInfo(
                community.getId(),
                community.getName(),
                community.getChannelId() == null ? "" : community.getChannelId(),
                community.getChannelName() == null ? "" : community.getChannelName()
        );
        elbeliaAnalyticsTracker.trackJoinCommunityIntent(communityInfo, ElbeliaSectionReferrer.GiveReputation.INSTANCE);
    }

    /**
     * Differs from trackCommunityJoinIntention only in the tracker call: trackJoinCommunity here
     * and trackRequestToJoinCommunity there, both with the join-intention modal referrer.
     */
    public final void trackCommunityJoinAttempt(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = analytics;
        CommunityInfo communityInfo = new CommunityInfo(
                community.getId(),
                community.getName(),
                community.getChannelId() == null ? "" : community.getChannelId(),
                community.getChannelName() == null ? "" : community.getChannelName()
        );
        elbeliaAnalyticsTracker.trackJoinCommunity(communityInfo, ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE);
    }

    /**
     * Sends the title as returned by getTitle and leaves the thread type null, unlike
     * trackThreadOpened, which fills in the type. The referrer is always thread detail.
     */
    public final void trackThreadDetailFetched(@NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = analytics;
        String id = thread.getThreadId();
        Intrinsics.checkNotNullExpressionValue(id, "getThreadId(...)");
        String title = thread.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String id2 = thread.getCategory().getId();
        String name = thread.getCategory().getName();
        // The category id and name are not null-checked here, unlike the thread id and title
        // above.
        ElbeliaThreadInfo elbeliaThreadInfo = new ElbeliaThreadInfo(
                id, title, id2,
                name,
                null,
                null);
        elbeliaAnalyticsTracker.trackOpenThread(elbeliaThreadInfo, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
    }

    /**
     * Favoriting is reported through trackSubscribePost, with no referrer argument.
     */
    public final void trackThreadFavorited(@NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = analytics;
        String id = thread.getThreadId();
        Intrinsics.checkNotNullExpressionValue(id, "getThreadId(...)");
        String title = thread.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String id2 = thread.getCategory().getId();
        String name = thread.getCategory().getName();
        ElbeliaThreadInfo elbeliaThreadInfo = new ElbeliaThreadInfo(
                id, title, id2,
                name,
                null,
                null);
        elbeliaAnalyticsTracker.trackSubscribePost(elbeliaThreadInfo);
    }

    /**
     * Builds the same payload as trackThreadDetailFetched and reports it through trackShareThread
     * with the thread-detail referrer.
     */
    public final void trackThreadShared(@NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = analytics;
        String id = thread.getThreadId();
        Intrinsics.checkNotNullExpressionValue(id, "getThreadId(...)");
        String title = thread.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String id2 = thread.getCategory().getId();
        String name = thread.getCategory().getName();
        ElbeliaThreadInfo elbeliaThreadInfo = new ElbeliaThreadInfo(
                id, title, id2,
                name,
                null,
                null);
        elbeliaAnalyticsTracker.trackShareThread(elbeliaThreadInfo, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
    }

    public final void trackCommunityJoinIntention(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = analytics;
        CommunityInfo communityInfo = new CommunityInfo(
                community.getId(),
                community.getName(),
                community.getChannelId() == null ? "" : community.getChannelId(),
                community.getChannelName() == null ? "" : community.getChannelName()
        );
        elbeliaAnalyticsTracker.trackRequestToJoinCommunity(communityInfo, ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE);
    }

    /**
     * A response vote of 0 is reported as a cancelled up-vote; any other value, a negative one
     * included, counts as an up-vote. Example: vote 1 goes to trackPostVoteUp, and vote 0 goes to
     * trackCancelPostUpVote.
     */
    public final void trackThreadVote(@NotNull VoteResponse voteResponse, @NotNull PostVoteInfo postVoteInfo) {
        Intrinsics.checkNotNullParameter(voteResponse, "voteResponse");
        Intrinsics.checkNotNullParameter(postVoteInfo, "postVoteInfo");
        if (voteResponse.getVote() == 0) {
            analytics.trackCancelPostUpVote(postVoteInfo, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
        } else {
            analytics.trackPostVoteUp(postVoteInfo, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
        }
    }

    /**
     * The down-vote twin of trackThreadVote: vote 0 goes to trackCancelPostDownVote and anything
     * else to trackPostVoteDown. The sign of the vote is not read, so the caller decides which of
     * the two methods applies.
     */
    public final void trackPostVote(@NotNull VoteResponse voteResponse, @NotNull PostVoteInfo elbeliaPostInfo) {
        Intrinsics.checkNotNullParameter(voteResponse, "voteResponse");
        Intrinsics.checkNotNullParameter(elbeliaPostInfo, "elbeliaPostInfo");
        if (voteResponse.getVote() == 0) {
            analytics.trackCancelPostDownVote(elbeliaPostInfo, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
        } else {
            analytics.trackPostVoteDown(elbeliaPostInfo, ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
        }
    }

    /**
     * Helper event whose category comes from the constructor, with no label.
     */
    public final void trackOpenProfile() {
        trackingHelper.trackEvent(eventCategory, "open profile");
    }

    /**
     * Helper event with fixed category and action; the post id is sent as the label.
     */
    public final void trackReplyClick(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        trackingHelper.trackEvent("show post", "reply post", postId);
    }

    /**
     * Reports the intent twice: once as a "Sign In" event labelled with activity, and once through
     * trackPreSignInIntent with eventMethod.
     */
    public final void trackSignInIntent(@NotNull String activity, @NotNull EventMethod eventMethod) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        // The helper event is sent first, so if it throws, trackPreSignInIntent is never reached.
        trackingHelper.trackEvent("Sign In", "intent to sign in", activity);
        analytics.trackPreSignInIntent(eventMethod);
    }

    /**
     * sectionReferrer must be a ElbeliaOpenThreadSectionReferrer, otherwise the cast throws
     * ClassCastException.
     */
    public final void trackThreadOpened(@NotNull ForumThread thread, @NotNull ElbeliaSectionReferrer sectionReferrer) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = analytics;
        String id = thread.getThreadId();
        Intrinsics.checkNotNullExpressionValue(id, "getThreadId(...)");
        String title = thread.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String id2 = thread.getCategory().getId();
        String name = thread.getCategory().getName();
        // Fills in the thread type, unlike trackThreadDetailFetched; the title is still sent as
        // returned by getTitle.
        ElbeliaThreadInfo elbeliaThreadInfo = new ElbeliaThreadInfo(
                id, title, id2,
                name,
                ThreadIdFormatter.toThreadType(thread.getForumThreadType()),
                null);
        elbeliaAnalyticsTracker.trackOpenThread(elbeliaThreadInfo, (ElbeliaOpenThreadSectionReferrer) sectionReferrer);
    }

    /**
     * Same ForumThread requirement as trackThreadStatusChange. The username comes from the
     * current session, not from the thread's author.
     */
    public final void trackThreadCreated(@NotNull ForumThread thread, @NotNull String kreatorThreadStatus,
                                         @NotNull CommentReplyType eventMethod) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(kreatorThreadStatus, "kreatorThreadStatus");
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        // The argument order here is username, creation date, status, then method. In
        // trackThreadStatusChange the status comes before the date, so check each tracker
        // signature when editing either method.
        analytics.trackCommentReply(
                new ElbeliaThreadInfo(
                        thread.getThreadId(),
                        HtmlFormatter.fromHtml(thread.getTitle()).toString(),
                        thread.getCategory().getId(),
                        thread.getCategory().getName(),
                        ThreadIdFormatter.toThreadType(thread.getForumThreadType()),
                        null
                ),
                sessionService.getUsername(),
                thread.getCreatedDate(),
                kreatorThreadStatus,
                eventMethod
        );
    }

    /**
     * Reports the nested-comment view rooted at rootPostId to both trackers, using a
     * ThreadDetailInfo built from the thread and from dataProvider.
     */
    public final void trackThreadReplyEvent(@NotNull ForumThread thread, @NotNull String rootPostId) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(rootPostId, "rootPostId");
        // The author id becomes the first ThreadDetailInfo field; a null id fails here, before
        // anything is tracked.
        String id = thread.getAuthor().getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        String threadId = thread.getThreadId();
        Intrinsics.checkNotNullExpressionValue(threadId, "getThreadId(...)");
        String title = thread.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String id2 = thread.getCategory().getId();
        String name = thread.getCategory().getName();
        ElbeliaThreadInfo elbeliaThreadInfo = new ElbeliaThreadInfo(
                threadId, title, id2,
                name,
                ThreadIdFormatter.toThreadType(thread.getForumThreadType()),
                 null);
        // Hot is tested first. A thread that is both hot and archived is labelled "hot thread",
        // one that is only archived is "past hot thread", and any other is "non-hot thread".
        String str = thread.isHot() ? "hot thread" : thread.isArchived() ? "past hot thread" : "non-hot thread";
        // These four dataProvider values are not null-checked here before they go into the label.
        String subtitle = dataProvider.getSubtitle();
        String footerText = dataProvider.getFooterText();
        String forumName = dataProvider.getForumName();
        String title2 = dataProvider.getTitle2();

        String channelName = thread.getChannelName();
        Intrinsics.checkNotNullExpressionValue(channelName, "getChannelName(...)");
        // ThreadFontSize.valueOf looks the constant up by the detail state's name, so if
        // ThreadFontSize has no constant with that name, valueOf throws. A null channel id is sent
        // as an empty string, and the commerce status goes through ThreadIdFormatter.
        ThreadDetailInfo threadDetailInfo = new ThreadDetailInfo(
                id,
                elbeliaThreadInfo,
                thread.getCreatedDate(),
                new ThreadAnalyticLabel(str, subtitle, footerText, forumName, title2),
                ThreadFontSize.valueOf(dataProvider.getDetailState().name()),
                thread.getChannelId() == null ? "" : thread.getChannelId(),
                channelName,
                ThreadIdFormatter.formatCommerceStatus(thread.getCommerceStatus())
        );
        Destination destination;
        // Both destinations get the same rootPostId and payload; only the destination class
        // depends on useNewEvents.
        if (useNewEvents) {
            destination = new Destination.FullNestedComment(rootPostId, threadDetailInfo);
        } else {
            destination = new Destination.NestedComment(rootPostId, threadDetailInfo);
        }
        AnalyticsTracker analyticsTracker = this.trackingHelper;
        String url = destination.getUrl();
        // Each call creates a new ordered map, filled with the session dimensions and then the
        // session id, which becomes the screen view's custom dimensions.
        LinkedHashMap<Integer, String> customDimensions = new LinkedHashMap<>();
        AnalyticsTracker.Companion params = AnalyticsTracker.Companion;
        params.putSessionDimensions(sessionService, customDimensions);
        params.putSessionId(sessionService, customDimensions);
        Unit unit = Unit.INSTANCE;
        // The screen view goes to the helper first, then the same destination object is passed to
        // trackDestination.
        analyticsTracker.trackScreen(url, customDimensions);
        analytics.trackDestination(destination);

    }
}
