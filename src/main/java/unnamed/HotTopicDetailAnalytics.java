/*
 * Records analytics for a hot-topic detail screen on top of BaseFragmentTracker, using the
 * fragment, analytics tracker, session service and category it is given. Each public method builds
 * its payload from topic or user data and sends it through either the analytics tracker
 * (destinations, topic opens, profile opens) or the session helper (screens and events). Topic
 * identity is sent as a TopicInfo holding the id and a lowercased name. trackTopicFollow is the
 * only method that also updates the fragment's state.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaOpenTopicSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.feature.hottopicdetail.HotTopicDetailFragment;

import java.util.Locale;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class HotTopicDetailAnalytics extends BaseFragmentTracker {

    @NotNull
    private final HotTopicDetailFragment fragment;
    @NotNull
    private final LocaleProvider localizationProvider;

    public HotTopicDetailAnalytics(
            @NotNull HotTopicDetailFragment fragment,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService,
            @NotNull String analyticsTrackerCategory,
            @NotNull LocaleProvider localizationProvider) {
        super(
                fragment,
                analytics,
                sessionService,
                analyticsTrackerCategory,
                null);
        this.fragment = fragment;
        this.localizationProvider = localizationProvider;
    }

    public void trackTopicVisit(@NotNull String topicId, @NotNull String topicName) {
        // Sends the destination straight away, with no screen hit and no pending request. The
        // title keeps its case while TopicInfo gets it lowercased, e.g. "Hot Deals" becomes "hot
        // deals".
        getAnalytics().trackDestination(new Destination.TopicDetail(topicName, new TopicInfo(topicId, topicName.toLowerCase(Locale.ROOT))));
    }

    public void trackOpenTopic(@NotNull String topicId, @NotNull String topicName, @NotNull ElbeliaOpenTopicSectionReferrer sectionReferrer) {
        getAnalytics().trackOpenTopic(new TopicInfo(topicId, topicName.toLowerCase(Locale.ROOT)), sectionReferrer);
    }

    public void trackTopicFollow(@NotNull String topicId, @NotNull String topicName) {
        // Track the visitation of this page.
        setPendingRequest(new Destination.TopicDetail(topicName, new TopicInfo(topicId, topicName.toLowerCase(Locale.ROOT))));
        // The screen is sent to the destination URL, so setPendingRequest must run first to set it.
        getSessionHelper().trackScreen(getPendingRequest().getUrl(),
                MapsKt.plus(
                        AnalyticsTracker.Companion.putTopicName(topicName),
                        AnalyticsTracker.Companion.putTopicId(topicId)));
        // Reuses the same pending request as the destination, so both hits carry the same URL.
        getAnalytics().trackDestination(getPendingRequest());
        // Set only after both the screen and the destination have been sent.
        fragment.setHasSentScreen(true);
    }

    public void trackOpenUser(@NotNull String userId) {
        // The referrer is always TopicDetail, whatever opened the profile.
        getAnalytics().trackOpenProfile(userId, ElbeliaSectionReferrer.TopicDetail.INSTANCE);
    }

    public void trackLoadMore(@NotNull String topicId, @NotNull String topicName) {
        // The label uses the provider's locale, so it can differ from Locale.ROOT; under Turkish
        // rules "I" becomes a dotless "ı".
        getSessionHelper().trackEvent(getTrackerCategory(),
                getString(R.string.general_thread_loadmore_ga_action),
                topicName.toLowerCase(localizationProvider.getLocale()),
                null,
                MapsKt.plus(
                        AnalyticsTracker.Companion.putTopicName(topicName),
                        AnalyticsTracker.Companion.putTopicId(topicId)));
    }

    public void trackGoToLastPost(@NotNull ForumThread thread) {
        // The thread title is sent unchanged as the label, with no topic map.
        getSessionHelper().trackEvent(getTrackerCategory(),
                getString(R.string.thread_ga_action_gotolastpost),
                thread.getTitle());
    }

}
