/*
 * Sends analytics events for a fragment through two paths: plain category, action and label events
 * through the session helper inherited from SessionAwareFragmentDelegate, and structured events
 * through the ElbeliaAnalyticsTracker held in analytics. Community methods turn a Category into a
 * CommunityInfo, thread methods turn a thread into an ElbeliaThreadInfo, and vote methods build a
 * PostVoteInfo, and each then calls the matching tracker method. The mutable trackerCategory is
 * the category for every session-helper event except the sign-in intent, so a setTrackerCategory
 * call changes all such events sent after it. Errors reported through ErrorCallback are logged as
 * session-helper events too.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaGoToLastPostSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaIgnoreProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaJoinCommunityIntentSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaPostVoteSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaShareThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An enhancement of {@link SessionAwareFragmentDelegate} which also provide object that can be used
 * to track general analytics and send to GA.
 */
public class BaseFragmentTracker extends SessionAwareFragmentDelegate implements ErrorCallback {

    /**
     * Kept as well as passed to the superclass, so the structured tracking methods, and subclasses
     * through getAnalytics, can reach it directly.
     */
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    /**
     * Not final: setTrackerCategory can replace it after construction, and onError,
     * trackGoToLastPost and trackOpenProfile read whatever value it holds when they send.
     */
    @NotNull
    private String trackerCategory;

    public BaseFragmentTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics,
                               @NotNull SessionService sessionService, @NotNull String analyticsTrackerCategory,
                               @Nullable Destination destination) {
        super(baseFragment, analytics, sessionService, destination);
        this.analytics = analytics;
        this.trackerCategory = analyticsTrackerCategory;
    }

    /**
     * Affects only events sent afterwards; events already sent keep the old category.
     */
    public final void setTrackerCategory(@NotNull String trackerCategory) {
        this.trackerCategory = trackerCategory;
    }

    @NotNull
    protected final String getTrackerCategory() {
        return trackerCategory;
    }

    @Override
    public void onError(int error, @Nullable String rawResponse) {
        getSessionHelper().trackEvent(trackerCategory,
                getFormattedString(R.string.thread_ga_action_unsubscribethread_format,
                        ThreadIdFormatter.formatErrorCode(error)),
                rawResponse);
    }

    @NotNull
    protected final ElbeliaAnalyticsTracker getAnalytics() {
        return analytics;
    }

    public void trackGoToLastPost(@Nullable String threadTitle) {
        getSessionHelper().trackEvent(trackerCategory,
                getString(R.string.thread_ga_action_gotolastpost), threadTitle);
    }

    /**
     * The second argument is always false here, and the sectionReferrer is forwarded unchanged.
     */
    public void trackIgnoreProfile(@NotNull User user, @NotNull ElbeliaIgnoreProfileSectionReferrer sectionReferrer) {
        analytics.trackIgnoreProfile(user.getId(), false, sectionReferrer);
    }

    public final void trackJoinCommunity(@NotNull Category community,
                                         @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer) {
        // Channel id and name may be null on a Category and are replaced with empty strings, so
        // CommunityInfo never gets null for them, while the id and name are passed as they are.
        String channelId = community.getChannelId();
        String channelName = community.getChannelName();
        CommunityInfo communityInfo = new CommunityInfo(community.getId(), community.getName(),
                channelId != null ? channelId : "",
                channelName != null ? channelName : "");
        analytics.trackJoinCommunity(communityInfo, sectionReferrer);
    }

    /**
     * Same null-to-empty mapping as trackJoinCommunity; only the tracker method that receives the
     * CommunityInfo differs.
     */
    public final void trackJoinCommunityIntent(@NotNull Category community,
                                               @NotNull ElbeliaJoinCommunityIntentSectionReferrer sectionReferrer) {
        String channelId = community.getChannelId();
        String channelName = community.getChannelName();
        CommunityInfo communityInfo = new CommunityInfo(community.getId(), community.getName(),
                channelId != null ? channelId : "",
                channelName != null ? channelName : "");
        analytics.trackJoinCommunityIntent(communityInfo, sectionReferrer);
    }

    public final void trackOpenCommunity(@NotNull Category community,
                                         @NotNull ElbeliaOpenCommunitySectionReferrer sectionReferrer) {
        String channelId = community.getChannelId();
        String channelName = community.getChannelName();
        CommunityInfo communityInfo = new CommunityInfo(community.getId(), community.getName(),
                channelId != null ? channelId : "",
                channelName != null ? channelName : "");
        analytics.trackOpenCommunity(communityInfo, sectionReferrer);
    }

    /**
     * One action produces two events: first a session-helper event under the current
     * trackerCategory with no label, then the structured open-profile event with userId.
     */
    public void trackOpenProfile(@NotNull String userId, @NotNull ElbeliaOpenProfileSectionReferrer sectionReferrer) {
        getSessionHelper().trackEvent(trackerCategory,
                getString(R.string.thread_ga_action_openprofile));
        analytics.trackOpenProfile(userId, sectionReferrer);
    }

    public final void trackRequestToJoinCommunity(@NotNull Category community,
                                                  @NotNull ElbeliaRequestToJoinCommunitySectionReferrer sectionReferrer) {
        String channelId = community.getChannelId();
        String channelName = community.getChannelName();
        CommunityInfo communityInfo = new CommunityInfo(community.getId(), community.getName(),
                channelId != null ? channelId : "",
                channelName != null ? channelName : "");
        analytics.trackRequestToJoinCommunity(communityInfo, sectionReferrer);
    }

    public final void trackSearch(@NotNull String keyword) {
        analytics.trackThreadSearch(keyword);
    }

    /**
     * The thread must be a ForumThread at runtime, because its commerce status is read through a
     * cast, and any other type throws ClassCastException. The title comes from the threadTitle
     * parameter, not from the thread, and the fifth ElbeliaThreadInfo argument is always null.
     */
    public final void trackShareThread(@NotNull Thread thread,
                                       @NotNull String threadTitle,
                                       @NotNull ElbeliaShareThreadSectionReferrer sectionReferrer) {
        ElbeliaThreadInfo threadInfo = new ElbeliaThreadInfo(thread.getThreadId(), threadTitle, thread.getCategory().getId(),
                thread.getCategory().getName(), null,
                ThreadIdFormatter.formatCommerceStatus(((ForumThread) thread).getCommerceStatus()));
        analytics.trackShareThread(threadInfo, sectionReferrer);
    }

    /**
     * Uses the fixed category "Sign In" rather than trackerCategory, with activity as the label,
     * and then reports eventMethod to the structured tracker.
     */
    public final void trackSignInIntent(@NotNull String activity, @NotNull EventMethod eventMethod) {
        getSessionHelper().trackEvent("Sign In",
                "intent to sign in",
                activity);
        analytics.trackPreSignInIntent(eventMethod);
    }

    /**
     * Builds the ElbeliaThreadInfo exactly as trackShareThread does, with the same ForumThread
     * cast requirement.
     */
    public final void trackSubscribeThread(@NotNull Thread thread,
                                           @NotNull String threadTitle,
                                           @NotNull ElbeliaSubscribeThreadSectionReferrer sectionReferrer) {
        ElbeliaThreadInfo threadInfo = new ElbeliaThreadInfo(thread.getThreadId(), threadTitle, thread.getCategory().getId(),
                thread.getCategory().getName(), null,
                ThreadIdFormatter.formatCommerceStatus(((ForumThread) thread).getCommerceStatus()));
        analytics.trackSubscribeThread(threadInfo, sectionReferrer);
    }

    public final void trackThreadLastPost(@NotNull Thread thread,
                                          @NotNull String threadTitle,
                                          @NotNull ElbeliaGoToLastPostSectionReferrer sectionReferrer) {
        ElbeliaThreadInfo threadInfo = new ElbeliaThreadInfo(thread.getThreadId(), threadTitle, thread.getCategory().getId(),
                thread.getCategory().getName(), null,
                ThreadIdFormatter.formatCommerceStatus(((ForumThread) thread).getCommerceStatus()));
        analytics.trackGoToLastPost(threadInfo, sectionReferrer);
    }

    public final void trackUnsubscribeThread(@NotNull Thread thread,
                                             @NotNull String threadTitle,
                                             @NotNull ElbeliaUnsubscribeThreadSectionReferrer sectionReferrer) {
        ElbeliaThreadInfo threadInfo = new ElbeliaThreadInfo(thread.getThreadId(), threadTitle, thread.getCategory().getId(),
                thread.getCategory().getName(), null,
                ThreadIdFormatter.formatCommerceStatus(((ForumThread) thread).getCommerceStatus()));
        analytics.trackUnsubscribeThread(threadInfo, sectionReferrer);
    }

    public void trackPostVote(@NotNull Category category,
                              @NotNull Thread thread,
                              @NotNull Post post,
                              int voteType,
                              @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer) {
        // Unlike the thread methods, the title here comes from thread.getTitle(), and the category
        // comes from the category parameter rather than thread.getCategory(). A null poster would
        // throw NullPointerException.
        PostVoteInfo postVoteInfo = new PostVoteInfo(post.getId(), post.getPoster().getId(),
                thread.getThreadId(), thread.getTitle(), category.getId(), category.getName());
        // voteType 0 selects trackCancelPostDownVote, and every other value, negatives included,
        // selects trackPostVoteDown: both 1 and -1 send trackPostVoteDown.
        if (voteType == 0) {
            analytics.trackCancelPostDownVote(postVoteInfo, sectionReferrer);
        } else {
            analytics.trackPostVoteDown(postVoteInfo, sectionReferrer);
        }
    }

    public void trackPostVoteUndo(@NotNull Category category,
                                  @NotNull Thread thread,
                                  @NotNull Post post,
                                  int voteType,
                                  @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer) {
        PostVoteInfo postVoteInfo = new PostVoteInfo(post.getId(), post.getPoster().getId(),
                thread.getThreadId(), thread.getTitle(), category.getId(), category.getName());
        // Same branching on voteType as trackPostVote, but with the up-vote pair: 0 sends
        // trackCancelPostUpVote and any other value sends trackPostVoteUp.
        if (voteType == 0) {
            analytics.trackCancelPostUpVote(postVoteInfo, sectionReferrer);
        } else {
            analytics.trackPostVoteUp(postVoteInfo, sectionReferrer);
        }
    }
}
