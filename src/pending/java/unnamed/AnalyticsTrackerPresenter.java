/*
 * Holds an injected analytics tracker and forwards track calls to its trackEvent method without
 * passing any data.
 */
package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerPresenter {
    @NotNull
    private final AnalyticsTracker analytics;

    @Inject
    public AnalyticsTrackerPresenter(@NotNull AnalyticsTracker analytics) {
        // A null tracker fails at construction.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void track() {
        this.analytics.trackEvent();
    }
}
