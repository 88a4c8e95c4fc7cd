/*
 * Turns a forum Category into a CommunityInfo and forwards view, join, join-request and leave
 * events to the injected analytics tracker. All four public methods pass the same CommunityDetail
 * referrer singleton, so they differ only in which tracker method they call.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityLandingTracker {
	@NotNull
	private final ElbeliaAnalyticsTracker analytics;

	/**
	 * Built by the dependency injector. The null check runs before assignment, so a null tracker
	 * fails at construction rather than at the first event.
	 */
	@Inject
	public CommunityLandingTracker(@NotNull final ElbeliaAnalyticsTracker analytics) {
		super();
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		this.analytics = analytics;
	}

	/**
	 * The community landing's own events, each sent with the community detail page as referrer.
	 */
	public final void trackViewCommunity(@NotNull Category community) {
		this.analytics.trackOpenCommunity(communityInfo(community), ElbeliaSectionReferrer.CommunityDetail.INSTANCE);
	}

	public final void trackJoinCommunity(@NotNull Category community) {
		this.analytics.trackJoinCommunity(communityInfo(community), ElbeliaSectionReferrer.CommunityDetail.INSTANCE);
	}

	public final void trackRequestJoinCommunity(@NotNull Category community) {
		this.analytics.trackRequestToJoinCommunity(communityInfo(community), ElbeliaSectionReferrer.CommunityDetail.INSTANCE);
	}

	public final void trackLeaveCommunity(@NotNull Category community) {
		this.analytics.trackLeaveCommunity(communityInfo(community), ElbeliaSectionReferrer.CommunityDetail.INSTANCE);
	}

	/**
	 * A missing channel id or name is sent as an empty string, as CommunityAnalyticsTracker does.
	 */
	private static CommunityInfo communityInfo(Category community) {
		String channelId = community.getChannelId();
		String channelName = community.getChannelName();
		// The category id and name are passed as they are, with no fallback. Only the two channel
		// fields are replaced, so a category with a null channel id but a name "x" yields ("",
		// "x") for the channel pair.
		return new CommunityInfo(community.getId(), community.getName(), channelId != null ? channelId : "", channelName != null ? channelName : "");
	}
}
