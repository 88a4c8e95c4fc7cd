package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Injectable wrapper whose only job is forwarding screen tracking to the shared analytics tracker.
 */
public final class AnalyticsTracker5 {
	@NotNull
	private final ElbeliaAnalyticsTracker analytics;

	@Inject
	public AnalyticsTracker5(@NotNull final ElbeliaAnalyticsTracker analytics) {
		super();
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		this.analytics = analytics;
	}

	public final void trackScreen() {
        this.analytics.trackScreen();
	}
}
