/*
 * Sends analytics for a community's thread list screen through two inherited trackers. One is a
 * generic AnalyticsTracker that takes event category, action and label strings built from string
 * resources. The other is an ElbeliaAnalyticsTracker that takes typed CommunityInfo and section
 * referrer values. Each tracker object is bound to one fragment and one category at construction.
 * The stored category supplies the ids and names for the forum subscribe, request-to-join, tag
 * click and channel events, while the follow-style methods take the community as an argument.
 * Several methods send to both trackers in turn, and openChannel must set the destination before
 * the screen view reads it back.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.forum.feature.threadlist.ThreadListContentFragment;
import com.elbelia.forum.model.Category;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityThreadListTracker extends BaseFragmentTracker {

    /**
     * Used only by localizedString to format resource strings that take one argument.
     */
    private final ThreadListContentFragment fragment;

    /**
     * Fixed for the tracker's lifetime. The paths that build CommunityInfo with channel data from
     * it require its channel id and channel name to be non-null.
     */
    private final Category category;

    public CommunityThreadListTracker(
        @NotNull ThreadListContentFragment fragment,
        @NotNull ElbeliaAnalyticsTracker analytics,
        @NotNull Category category,
        @NotNull SessionService sessionService,
        @NotNull String analyticsTrackerCategory
    ) {
        // The fragment, analytics tracker, session service and event category go to the base
        // class, and the methods below reach them through its getters.
        super(fragment, analytics, sessionService, analyticsTrackerCategory, null);
        this.fragment = fragment;
        this.category = category;
    }

    /**
     * Fills the resource's single placeholder with param through the fragment. The check throws on
     * a null result, so a null string never reaches an event.
     */
    private String localizedString(int string, String param) {
        String result = fragment.getString(string, param);
        Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
        return result;
    }

    /**
     * Shared by the four sortBy methods: the action is always the fixed sort resource and the
     * label is the chosen sort option.
     */
    private void trackSort(String action) {
        getAnalyticsTracker().trackEvent(getAnalyticsTrackerCategory(), getString(R.string.threadlist_ga_action_sort), action);
    }

    /**
     * Collapse and expand events differ only in their action resource; the label names the
     * section, either moderators or subforums.
     */
    private void trackCollapse(String option) {
        getAnalyticsTracker().trackEvent(getAnalyticsTrackerCategory(), getString(R.string.threadlist_ga_event_action_collapse), option);
    }

    private void trackExpand(String option) {
        getAnalyticsTracker().trackEvent(getAnalyticsTrackerCategory(), getString(R.string.threadlist_ga_event_action_expand), option);
    }

    /**
     * Sends a screen view keyed by the current destination's URL, so a destination must already be
     * set or the check throws. The params are added as category id and name, then category
     * dimensions, then session dimensions, and LinkedHashMap keeps that insertion order.
     */
    private void trackCategoryView(Category category) {
        AnalyticsTracker tracker = getAnalyticsTracker();
        Destination destination = getDestination();
        Intrinsics.checkNotNull(destination);
        String url = destination.getUrl();
        LinkedHashMap<Integer, String> params = new LinkedHashMap<>();
        AnalyticsTracker.Companion helper = AnalyticsTracker.Companion;
        helper.putCategory(category.getId(), category.getName(), params);
        helper.putCategoryDimensions(category, params);
        helper.putSessionDimensions(getSessionService(), params);
        tracker.trackScreen(url, params);
    }

    /**
     * Uses the passed community rather than the stored category and requires its channel id and
     * channel name to be non-null. isEnabled true maps to ENABLE and false to DISABLE, always with
     * the community detail referrer.
     */
    public final void setCommunityNotifications(@NotNull Category community, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(community, "community");
        ElbeliaAnalyticsTracker analytics = getAnalytics();
        String id = community.getId();
        String name = community.getName();
        String channelId = community.getChannelId();
        Intrinsics.checkNotNull(channelId);
        String channelName = community.getChannelName();
        Intrinsics.checkNotNull(channelName);
        analytics.trackLiveChatNotification(new CommunityInfo(id, name, channelId, channelName),
            isEnabled ? ToggleMode.ENABLE : ToggleMode.DISABLE,
            ElbeliaSectionReferrer.CommunityDetail.INSTANCE);
    }

    /**
     * Follow, unfollow, share, report, block, mute and hide each send only the community id and
     * name, with empty strings for channel id and channel name, so they need no channel data.
     */
    public final void followCommunity(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        getAnalytics().trackFollowCommunity(new CommunityInfo(community.getId(), community.getName(), "", ""));
    }

    public final void unfollowCommunity(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        getAnalytics().trackUnfollowCommunity(new CommunityInfo(community.getId(), community.getName(), "", ""));
    }

    public final void shareCommunity(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        getAnalytics().trackShareCommunity(new CommunityInfo(community.getId(), community.getName(), "", ""));
    }

    public final void reportCommunity(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        getAnalytics().trackReportCommunity(new CommunityInfo(community.getId(), community.getName(), "", ""));
    }

    public final void blockCommunity(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        getAnalytics().trackBlockCommunity(new CommunityInfo(community.getId(), community.getName(), "", ""));
    }

    public final void muteCommunity(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        getAnalytics().trackMuteCommunity(new CommunityInfo(community.getId(), community.getName(), "", ""));
    }

    public final void hideCommunity(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        getAnalytics().trackHideCommunity(new CommunityInfo(community.getId(), community.getName(), "", ""));
    }

    /**
     * Builds CommunityInfo from the stored category, not from an argument; a null channel id or
     * channel name throws before any event is sent.
     */
    public final void requestToJoinCommunity(@NotNull ElbeliaRequestToJoinCommunitySectionReferrer sectionReferrer) {
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
        ElbeliaAnalyticsTracker analytics = getAnalytics();
        String id = category.getId();
        String name = category.getName();
        String channelId = category.getChannelId();
        Intrinsics.checkNotNull(channelId);
        String channelName = category.getChannelName();
        Intrinsics.checkNotNull(channelName);
        analytics.trackRequestToJoinCommunity(new CommunityInfo(
            id,
            name,
            channelId,
            channelName), sectionReferrer);
    }

    public final void collapseModerators() {
        trackCollapse(getString(R.string.threadlist_ga_event_label_moderator));
    }

    public final void collapseSubforums() {
        trackCollapse(getString(R.string.threadlist_ga_event_label_subforums));
    }

    public final void trackUnsubscribeDialogConfirm() {
        AnalyticsTracker tracker = getAnalyticsTracker();
        String eventCategory = getAnalyticsTrackerCategory();
        String action = getString(R.string.threadlist_ga_label_confirm_unsubscribe_forum);
        // The label formats the stored category id into a resource pattern, and the subscribe and
        // unsubscribe forum events use the same label.
        String label = localizedString(R.string.thread_ga_label_categoryid_format, this.category.getId());
        LinkedHashMap<Integer, String> params = new LinkedHashMap<>();
        AnalyticsTracker.Companion helper = AnalyticsTracker.Companion;
        helper.putSessionId(getSessionService(), params);
        helper.putCategory(this.category.getId(), this.category.getName(), params);
        // Sends null in the fourth position, the session id and category params, and a metric
        // built from 8 and -1.0F. trackSubscribeForum uses 8 with 1.0F, so the two events differ
        // in the sign of that value.
        tracker.trackEvent(eventCategory, action, label, null, params,
            AnalyticsTracker.Companion.metricWithDefault$default(helper, 8, -1.0F, null, 4, null));
    }

    public final void trackUnsubscribeThread(@NotNull Thread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        AnalyticsTracker tracker = getAnalyticsTracker();
        String eventCategory = getAnalyticsTrackerCategory();
        // The action fills a format resource with the thread type as rendered by
        // ThreadIdFormatter, so the same title produces different actions for different thread
        // types.
        String action = localizedString(R.string.thread_ga_action_confirm_unsubscribethread_format,
            ThreadIdFormatter.formatThreadType(thread.getThreadType()));
        String label = thread.getTitle();
        LinkedHashMap<Integer, String> params = new LinkedHashMap<>();
        AnalyticsTracker.Companion helper = AnalyticsTracker.Companion;
        helper.putSessionId(getSessionService(), params);
        String threadId = thread.getId();
        Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
        String title = thread.getTitle();
        // The id and title are checked before they go into the params; a null title throws here,
        // before any event is sent.
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        helper.putThreadTitle(threadId, title, params);
        // Uses metric 9 with -1.0F; trackSubscribeThread sends the same shape with 1.0F.
        tracker.trackEvent(eventCategory, action, label, null, params,
            AnalyticsTracker.Companion.metricWithDefault$default(helper, 9, -1.0F, null, 4, null));
    }

    public final void expandModerators() {
        trackExpand(getString(R.string.threadlist_ga_event_label_moderator));
    }

    public final void expandSubforums() {
        trackExpand(getString(R.string.threadlist_ga_event_label_subforums));
    }

    public final void trackGoToLastPost(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getAnalyticsTracker().trackEvent(getAnalyticsTrackerCategory(), getString(R.string.thread_ga_action_gotolastpost), title);
    }

    /**
     * Sends two events: a generic open-profile event labelled for a moderator, then a typed
     * open-profile with the community moderator referrer. trackOpenThreadAuthorProfile does the
     * same with the thread label and the community detail referrer.
     */
    public final void trackOpenModeratorProfile(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        getAnalyticsTracker().trackEvent(getAnalyticsTrackerCategory(), getString(R.string.threadlist_ga_action_open_profile), getString
                (R.string.threadlist_ga_label_open_profile_moderator));
        getAnalytics().trackOpenProfile(userId, ElbeliaSectionReferrer.CommunityModerator.INSTANCE);
    }

    public final void trackOpenThreadAuthorProfile(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        getAnalyticsTracker().trackEvent(getAnalyticsTrackerCategory(), getString(R.string.threadlist_ga_action_open_profile), getString
                (R.string.threadlist_ga_label_open_profile_thread));
        getAnalytics().trackOpenProfile(userId, ElbeliaSectionReferrer.CommunityDetail.INSTANCE);
    }

    public final void trackPopularTagClick(@NotNull String tagTitle) {
        Intrinsics.checkNotNullParameter(tagTitle, "tagTitle");
        // The thread info has its first two strings empty, the stored category's id and name, and
        // the TEXT media type; the remaining arguments are passed exactly as written.
        getAnalytics().trackTagClick(
            new ElbeliaThreadInfo(
                "",
                "",
                category.getId(),
                category.getName(),
                ThreadMediaType.TEXT,
                null,
                32,
                null),
            tagTitle,
            ElbeliaSectionReferrer.PopularTags.INSTANCE);
    }

    public final void sortByLastPost() {
        trackSort(getString(R.string.threadlist_ga_label_sort_lastpost));
    }

    public final void sortByThread() {
        trackSort(getString(R.string.threadlist_ga_label_sort_thread));
    }

    public final void sortByPopular() {
        trackSort(getString(R.string.threadlist_ga_label_sort_popular));
    }

    public final void sortByTrending() {
        trackSort(getString(R.string.threadlist_ga_label_sort_trending));
    }

    public final void trackOpenCategory(@NotNull String targetCategory) {
        Intrinsics.checkNotNullParameter(targetCategory, "targetCategory");
        // Here the label's category id is the target that is passed in, not the stored category.
        getAnalyticsTracker().trackEvent(getAnalyticsTrackerCategory(), getString(R.string.category_ga_action_opencategory), localizedString(R.string
            .thread_ga_label_categoryid_format, targetCategory));
    }

    /**
     * Sends the generic subscribe event first and the typed join event second; a null channel id
     * or channel name throws only after the first event has been sent.
     */
    public final void trackSubscribeForum(@NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer) {
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
        AnalyticsTracker tracker = getAnalyticsTracker();
        String eventCategory = getAnalyticsTrackerCategory();
        String action = getString(R.string.threadlist_ga_event_action_subscribeforum);
        String label = localizedString(R.string.thread_ga_label_categoryid_format, this.category.getId());
        LinkedHashMap<Integer, String> params = new LinkedHashMap<>();
        AnalyticsTracker.Companion helper = AnalyticsTracker.Companion;
        helper.putSessionId(getSessionService(), params);
        helper.putCategory(this.category.getId(), this.category.getName(), params);
        // Uses metric 8 with 1.0F, the positive counterpart of the confirm-unsubscribe event.
        tracker.trackEvent(eventCategory, action, label, null, params,
            AnalyticsTracker.Companion.metricWithDefault$default(helper, 8, 1.0F, null, 4, null));
        ElbeliaAnalyticsTracker analytics = getAnalytics();
        String id = this.category.getId();
        String name = this.category.getName();
        String channelId = this.category.getChannelId();
        Intrinsics.checkNotNull(channelId);
        String channelName = this.category.getChannelName();
        Intrinsics.checkNotNull(channelName);
        analytics.trackJoinCommunity(new CommunityInfo(
            id,
            name,
            channelId,
            channelName), sectionReferrer);
    }

    public final void trackSubscribeThread(@NotNull Thread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        AnalyticsTracker tracker = getAnalyticsTracker();
        String eventCategory = getAnalyticsTrackerCategory();
        String action = localizedString(R.string.thread_ga_action_subscribethread_format,
            ThreadIdFormatter.formatThreadType(thread.getThreadType()));
        String label = thread.getTitle();
        LinkedHashMap<Integer, String> params = new LinkedHashMap<>();
        AnalyticsTracker.Companion helper = AnalyticsTracker.Companion;
        helper.putSessionId(getSessionService(), params);
        String threadId = thread.getId();
        Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
        String title = thread.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        helper.putThreadTitle(threadId, title, params);
        tracker.trackEvent(eventCategory, action, label, null, params,
            AnalyticsTracker.Companion.metricWithDefault$default(helper, 9, 1.0F, null, 4, null));
    }

    /**
     * Sends a three-argument event with no params or metric, then the typed leave event with the
     * community detail referrer; the channel checks run only after the first event has been sent.
     */
    public final void trackUnsubscribeForum() {
        getAnalyticsTracker().trackEvent(getAnalyticsTrackerCategory(), getString(R.string.threadlist_ga_event_action_unsubscribeforum),
            localizedString(R.string.thread_ga_label_categoryid_format, this.category.getId()));
        ElbeliaAnalyticsTracker analytics = getAnalytics();
        String id = this.category.getId();
        String name = this.category.getName();
        String channelId = this.category.getChannelId();
        Intrinsics.checkNotNull(channelId);
        String channelName = this.category.getChannelName();
        Intrinsics.checkNotNull(channelName);
        analytics.trackLeaveCommunity(
            new CommunityInfo(
                id,
                name,
                channelId,
                channelName
            ),
            ElbeliaSectionReferrer.CommunityDetail.INSTANCE);
    }

    /**
     * Takes a title and a raw thread type instead of a thread object, and sends only an action and
     * a label, with no session or thread params and no metric.
     */
    public final void trackUnsubscribeThreadById(@NotNull String title, int threadType) {
        Intrinsics.checkNotNullParameter(title, "title");
        getAnalyticsTracker().trackEvent(getAnalyticsTrackerCategory(), localizedString(R.string.thread_ga_action_unsubscribethread_format,
            ThreadIdFormatter.formatThreadType(threadType)), title);
    }

    public final void openCommunityDetail() {
        getAnalytics().trackOpenCommunityDetail(ElbeliaSectionReferrer.CommunityDetail.INSTANCE);
    }

    /**
     * The built category keeps the stored category's id and name but takes the given channel id
     * and name, so the destination and the screen view describe that channel.
     */
    public final void openChannel(
        int index,
        @NotNull String channelId,
        @NotNull String channelName
    ) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");

        // Only id, name, channel id and channel name are given; every other field takes its default.
        Category category = Category.Companion.create(null,
            this.category.getId(), this.category.getName(), null, null, null, null, null, null,
            null,
            null, null, null, null, null, null, null, channelId, channelName, null, null, null);

        // Must come before trackCategoryView and trackDestination, because both read the
        // destination back through getDestination and throw if it is null; index is passed through
        // unchanged.
        setDestination(new Destination.ThreadList(category.getId(), index,
            new CommunityInfo(
                category.getId(),
                category.getName(),
                channelId,
                channelName
            )));
        // Uses the built category, so the screen view carries the channel id and channel name just
        // given.
        trackCategoryView(category);

        ElbeliaAnalyticsTracker analytics = getAnalytics();
        Destination destination = getDestination();
        Intrinsics.checkNotNull(destination);
        analytics.trackDestination(destination);
    }
}
