package unnamed;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaCreateCommunityIntentSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaFollowProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaIgnoreProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnignoreProfileSectionReferrer;
import com.elbelia.android.ui.threadfeedtype.ThreadFeedType;
import com.elbelia.forum.feature.home.hotthread.HotThreadFragment;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Channel;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.enums.ConnectionAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks analytics for a hot-thread feed; the destination depends on the channel id.
 */
public final class HotThreadPresenter extends BaseFragmentTracker {

    @NotNull
    private final HotThreadFragment fragment;
    @NotNull
    private final Channel channel;

    public HotThreadPresenter(@NotNull HotThreadFragment hotThreadFragment, @NotNull ElbeliaAnalyticsTracker elbeliaAnalyticsTracker, @NotNull Channel channel, @NotNull ThreadFeedType threadFeedType, @NotNull SessionService sessionService) {
        // Channel id "0" maps to Home, an empty id to the For You page, and any other id to a
        // channel destination carrying its id and name.
        super(hotThreadFragment, elbeliaAnalyticsTracker, sessionService, "", Intrinsics.areEqual(channel.getId(), "0") ? new Destination.Home(ThreadFeedTypeConverter.convert(threadFeedType)) : (channel.getId().length() == 0) ? Destination.ForYouPage.INSTANCE : new Destination.Channel(channel.getId(), channel.getName(), ThreadFeedTypeConverter.convert(threadFeedType)));
        Intrinsics.checkNotNullParameter(hotThreadFragment, "fragment");
        Intrinsics.checkNotNullParameter(elbeliaAnalyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(threadFeedType, "feedType");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        this.fragment = hotThreadFragment;
        this.channel = channel;
        // Screen name is set during construction, so it is ready before any event is sent.
        trackChannelLanding();
    }

    public final void trackChannelLanding() {
        String trackerName;

        // Same "0" home check as in the constructor, but an empty id falls into the channel format
        // branch here.
        if (Intrinsics.areEqual(channel.getId(), "0")) {
            trackerName = getString(R.string.channel_homelanding_ga_event);
        } else {
            trackerName = formatString(R.string.channel_channellanding_ga_event_format, channel.getId());
        }

        setScreenName(trackerName);
    }

    public final void openProfileFromHotThread(@NotNull String userId, @NotNull String trackerLabel, @NotNull ElbeliaOpenProfileSectionReferrer elbeliaOpenProfileSectionReferrer) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(trackerLabel, "trackerLabel");
        Intrinsics.checkNotNullParameter(elbeliaOpenProfileSectionReferrer, "sectionReferrer");

        getTracker().trackEvent(getTrackerCategory(),
                getString(R.string.channel_hotthread_profile_ga_action),
                trackerLabel);
        this.getAnalytics().x(userId, elbeliaOpenProfileSectionReferrer);
    }

    public final void openCreateCommunity() {
        this.getAnalytics().s(EventMethod.CREATE_COMMUNITY);
    }

    public final void handleConnectionAction(@NotNull ConnectionAction connectionAction, @NotNull String userReceiverId, boolean ignoreFlag, @NotNull ElbeliaSectionReferrer elbeliaSectionReferrer) {
        Intrinsics.checkNotNullParameter(connectionAction, "connectionAction");
        Intrinsics.checkNotNullParameter(userReceiverId, "userReceiverId");
        Intrinsics.checkNotNullParameter(elbeliaSectionReferrer, "sectionReferrer");

        switch (connectionAction) {
            case FOLLOW:
                // Each case casts the referrer to the subtype its tracker expects; passing another
                // subtype throws ClassCastException.
                this.getAnalytics().H(userReceiverId, (ElbeliaFollowProfileSectionReferrer) elbeliaSectionReferrer);
                break;
            case UNFOLLOW:
                this.getAnalytics().X(userReceiverId, (ElbeliaFollowProfileSectionReferrer) elbeliaSectionReferrer);
                break;
            case UNIGNORE:
                this.getAnalytics().O(userReceiverId, (ElbeliaUnignoreProfileSectionReferrer) elbeliaSectionReferrer);
                break;
            case IGNORE:
                this.getAnalytics().l1(
                        userReceiverId,
                        ignoreFlag,
                        (ElbeliaIgnoreProfileSectionReferrer) elbeliaSectionReferrer
                );
                break;
            default:
                // Any action beyond the four handled ones throws rather than being silently
                // ignored.
                throw new IllegalStateException("Unexpected connection action : " + connectionAction);
        }
    }

    public final void handleCommunityJoin(
            @NotNull Category category,
            @NotNull CommunityMembershipStatus membershipStatus,
            @NotNull ElbeliaSectionReferrer sectionReferrer
    ) {
        Intrinsics.checkNotNullParameter(category, "community");
        Intrinsics.checkNotNullParameter(membershipStatus, "membershipStatus");
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");

        // Only JOINED is tracked as a join; every other status is tracked as a join request.
        if (membershipStatus == CommunityMembershipStatus.JOINED) {
            CommunityInfo info = new CommunityInfo(
                    category.getId(),
                    category.getName(),
                    category.getChannelId() == null ? "" : category.getChannelId(),
                    category.getChannelName() == null ? "" : category.getChannelName()
            );
            getAnalytics().g1(
                    info,
                    (ElbeliaJoinCommunitySectionReferrer) sectionReferrer
            );
        } else {
            CommunityInfo info = new CommunityInfo(
                    category.getId(),
                    category.getName(),
                    category.getChannelId() == null ? "" : category.getChannelId(),
                    category.getChannelName() == null ? "" : category.getChannelName()
            );
            getAnalytics().F0(
                    info,
                    (ElbeliaRequestToJoinCommunitySectionReferrer) sectionReferrer
            );
        }
    }

    public final void trackGoToLastPost(@Nullable String label, @NotNull String trackerCategorySuffix) {
        Intrinsics.checkNotNullParameter(trackerCategorySuffix, "trackerCategorySuffix");

        getTracker().trackEvent(getTrackerCategory() + trackerCategorySuffix,
                getString(R.string.thread_ga_action_gotolastpost),
                label);
    }

    public final void openUserProfile(@NotNull String userId, @NotNull String trackerLabel, @NotNull ElbeliaOpenProfileSectionReferrer elbeliaOpenProfileSectionReferrer) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(trackerLabel, "trackerLabel");
        Intrinsics.checkNotNullParameter(elbeliaOpenProfileSectionReferrer, "sectionReferrer");
        openProfileFromHotThread(userId, trackerLabel, elbeliaOpenProfileSectionReferrer);
    }

    @Override
    public void onLoadStart() {
        super.onLoadStart();
        // Marks the screen as sent so onLoadMore does not resend it.
        fragment.setHasSentScreen(true);
    }

    public final void trackLoadMore() {
        getTracker().trackEvent(getTrackerCategory(),
                getString(R.string.general_thread_loadmore_ga_action),
                getString(R.string.channel_hotthread_ga_label));
    }

    @Override
    public void onLoadMore() {
        // Resends when a resend was requested, or when the screen has never been sent; the flag is
        // cleared afterwards so it fires once.
        boolean resendNotRequired = !isScreenResendRequired();
        if (isScreenResendRequired() || (resendNotRequired && !fragment.getHasSentScreen())) {
            onLoadStart();
            setScreenResendRequired(false);
        }
    }

    public final void openCreateCommunityIntent(@Nullable ElbeliaCreateCommunityIntentSectionReferrer elbeliaCreateCommunityIntentSectionReferrer) {
        ElbeliaCreateCommunityIntentSectionReferrer referrer;

        if (elbeliaCreateCommunityIntentSectionReferrer == null) {
            // A null referrer falls back to NewCommunity.
            referrer = ElbeliaSectionReferrer.NewCommunity.INSTANCE;
        } else {
            referrer = elbeliaCreateCommunityIntentSectionReferrer;
        }
        getAnalytics().w0(referrer);
    }

    public final void openForYouPage() {
        getAnalytics().s(EventMethod.FOR_YOU_PAGE);
    }
}
