/*
 * Each method turns one user action into a GA event, an analytics event, or both. GA events go
 * through trackEvent and analytics events through the base tracker's analytics or its helper
 * methods. Methods without a Category parameter use the constructor's category. Methods that take
 * one report the passed community instead. Several section referrers come from the caller, while
 * the profile, leave, live-chat and onboarding events fix theirs to the community detail section.
 */
package unnamed

import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaJoinCommunityIntentSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaIgnoreProfileSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaGoToLastPostSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaPostVoteSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.User

/**
 * Analytics of one community's thread list: GA events under the list's tracker category (sorts,
 * filters, pages, profile and sub-forum clicks, subscriptions) and the app's analytics events for
 * the community (join, leave, moderation, live-chat notifications, votes). The community is the
 * one the list shows; the tracker is made once it has loaded.
 */
class ThreadListTracker(
    fragment: BaseFragment,
    analytics: ElbeliaAnalyticsTracker,
    private val category: Category,
    sessionService: SessionService,
    analyticsTrackerCategory: String
) : BaseFragmentTracker(fragment, analytics, sessionService, analyticsTrackerCategory, null) {

    /** Null channel fields become "", as in the base tracker's community events. */
    private fun communityInfo(community: Category) =
        CommunityInfo(community.id, community.name, community.channelId ?: "", community.channelName ?: "")

    /**
     * Every GA event of this class passes through here, so all of them share the base tracker's
     * trackerCategory. The label may be null.
     */
    private fun trackEvent(action: String, label: String?) {
        sessionHelper.trackEvent(trackerCategory, action, label)
    }

    fun trackLoginPrompt(activity: String, reason: EventMethod) = trackSignInIntent(activity, reason)

    /**
     * Both profile clicks send the same action and the same analytics call. Only the GA label
     * tells a moderator's profile from a thread starter's.
     */
    fun trackUserClick(userId: String) {
        trackEvent(getString(R.string.threadlist_ga_action_open_profile), getString(R.string.threadlist_ga_label_open_profile_moderator))
        analytics.trackOpenProfile(userId, ElbeliaSectionReferrer.CommunityDetail.INSTANCE)
    }

    fun trackThreadStarterClick(userId: String) {
        trackEvent(getString(R.string.threadlist_ga_action_open_profile), getString(R.string.threadlist_ga_label_open_profile_thread))
        analytics.trackOpenProfile(userId, ElbeliaSectionReferrer.CommunityDetail.INSTANCE)
    }

    fun trackTagClick(tagTitle: String) = trackEvent("Click Tag", tagTitle)

    /**
     * The label is the sub-forum ID put through thread_ga_label_categoryid_format. The join, leave
     * and cancel events below label the community ID with the same format.
     */
    fun trackSubforumClick(forumId: String) =
        trackEvent(getString(R.string.category_ga_action_opencategory), getFormattedString(R.string.thread_ga_label_categoryid_format, forumId))

    fun trackSortLastPost() = trackEvent(getString(R.string.threadlist_ga_action_sort), getString(R.string.threadlist_ga_label_sort_lastpost))

    fun trackSortNewest() = trackEvent(getString(R.string.threadlist_ga_action_sort), getString(R.string.threadlist_ga_label_sort_thread))

    /**
     * These two sorts use literal labels where the first two use string resources.
     */
    fun trackSortMostViewed() = trackEvent(getString(R.string.threadlist_ga_action_sort), "most_views")

    fun trackSortMostReplied() = trackEvent(getString(R.string.threadlist_ga_action_sort), "most_replies")

    /**
     * The four filters share the literal action Filter and differ only in the label.
     */
    fun trackHotThreadsClick() = trackEvent("Filter", "hot")

    fun trackNewThreadsClick() = trackEvent("Filter", "new")

    fun trackPinnedThreadsClick() = trackEvent("Filter", "pinned")

    fun trackPollThreadsClick() = trackEvent("Filter", "poll")

    /** One page of the list seen, with the sort and the filter it was shown with. */
    fun trackPageView(page: Int, sortName: String, filterName: String) =
        trackEvent("View Page", "$page $sortName $filterName")

    fun trackGoToLastPostEvent(thread: Thread, title: String, sectionReferrer: ElbeliaGoToLastPostSectionReferrer) =
        trackThreadLastPost(thread, title, sectionReferrer)

    /**
     * The thread's type is formatted into the action and the title is the label.
     * trackUnsubscribeThread mirrors this with its own format string.
     */
    fun trackThreadSubscribed(thread: Thread) =
        trackEvent(getFormattedString(R.string.thread_ga_action_subscribethread_format, thread.threadType), thread.title)

    fun trackThreadSubscribedEvent(thread: Thread, title: String, sectionReferrer: ElbeliaSubscribeThreadSectionReferrer) =
        trackSubscribeThread(thread, title, sectionReferrer)

    /**
     * Goes through the title-and-type method below, so a caller holding a Thread and one holding
     * only its fields send the same GA event.
     */
    fun trackThreadUnsubscribed(thread: Thread) = trackUnsubscribeThread(thread.title, thread.threadType)

    /**
     * The three-argument trackUnsubscribeThread does not resolve to the two-argument method of
     * this class.
     */
    fun trackThreadUnsubscribedEvent(thread: Thread, title: String, sectionReferrer: ElbeliaUnsubscribeThreadSectionReferrer) =
        trackUnsubscribeThread(thread, title, sectionReferrer)

    fun trackUnsubscribeThread(title: String, threadType: Int) =
        trackEvent(getFormattedString(R.string.thread_ga_action_unsubscribethread_format, threadType), title)

    /**
     * The category parameter shadows the list's category, so the vote is reported against
     * whichever community the caller passes. The same holds for trackVoteRemoved.
     */
    fun trackVoteSent(category: Category, thread: Thread, post: Post, voteType: Int, sectionReferrer: ElbeliaPostVoteSectionReferrer) =
        trackPostVote(category, thread, post, voteType, sectionReferrer)

    fun trackVoteRemoved(category: Category, thread: Thread, post: Post, voteType: Int, sectionReferrer: ElbeliaPostVoteSectionReferrer) =
        trackPostVoteUndo(category, thread, post, voteType, sectionReferrer)

    fun trackUserIgnored(user: User, sectionReferrer: ElbeliaIgnoreProfileSectionReferrer) = trackIgnoreProfile(user, sectionReferrer)

    /**
     * Reports a join-community intent for the passed category through the base tracker; it sends
     * no reputation event.
     */
    fun trackGiveReputation(category: Category, sectionReferrer: ElbeliaJoinCommunityIntentSectionReferrer) =
        trackJoinCommunityIntent(category, sectionReferrer)

    /**
     * Joining uses the list's own community: first a GA event labelled with its ID, then the
     * analytics join event with the caller's referrer.
     */
    fun trackCommunityJoined(sectionReferrer: ElbeliaJoinCommunitySectionReferrer) {
        trackEvent(getString(R.string.threadlist_ga_event_action_subscribeforum), getFormattedString(R.string.thread_ga_label_categoryid_format, category.id))
        trackJoinCommunity(category, sectionReferrer)
    }

    fun trackCommunityLeft() {
        trackEvent(getString(R.string.threadlist_ga_event_action_unsubscribeforum), getFormattedString(R.string.thread_ga_label_categoryid_format, category.id))
        // Leaving goes straight to analytics with communityInfo, and its referrer is fixed rather
        // than passed in as for joining.
        analytics.trackLeaveCommunity(communityInfo(category), ElbeliaSectionReferrer.CommunityDetail.INSTANCE)
    }

    fun trackJoinRequested(sectionReferrer: ElbeliaRequestToJoinCommunitySectionReferrer) =
        trackRequestToJoinCommunity(category, sectionReferrer)

    /**
     * Cancelling a request makes only the GA call, with the cancel-request string as action. It
     * makes no analytics call.
     */
    fun trackJoinRequestCancelled() =
        trackEvent(getString(R.string.communitymembership_cancelrequest), getFormattedString(R.string.thread_ga_label_categoryid_format, category.id))

    /**
     * Enabled maps to ToggleMode.ENABLE and anything else to DISABLE. The community comes from the
     * passed category, not the list's.
     */
    fun trackLiveChatNotification(category: Category, enabled: Boolean) {
        analytics.trackLiveChatNotification(
            communityInfo(category),
            if (enabled) ToggleMode.ENABLE else ToggleMode.DISABLE,
            ElbeliaSectionReferrer.CommunityDetail.INSTANCE
        )
    }

    fun trackOnboardingSkipped() = analytics.trackOnboardingDone(ElbeliaSectionReferrer.CommunityDetail.INSTANCE)

    /**
     * The moderation methods report only the community through communityInfo, not which threads or
     * how many were changed.
     */
    fun trackThreadsApproved(category: Category) = analytics.trackModerateApproveThread(communityInfo(category))

    fun trackThreadsUnapproved(category: Category) = analytics.trackModerateUnapproveThread(communityInfo(category))

    fun trackThreadsClosed(category: Category) = analytics.trackModerateCloseThread(communityInfo(category))

    fun trackThreadsOpened(category: Category) = analytics.trackModerateOpenThread(communityInfo(category))

    fun trackThreadsStickied(category: Category) = analytics.trackModerateStickyThread(communityInfo(category))

    fun trackThreadsUnstickied(category: Category) = analytics.trackModerateUnstickyThread(communityInfo(category))

    fun trackThreadsUndeleted(category: Category) = analytics.trackModerateUndeleteThread(communityInfo(category))
}
