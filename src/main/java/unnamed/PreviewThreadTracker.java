package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics of the thread preview screen: its screen view goes to ElbeliaAnalyticsTracker as the
 * ThreadPreview destination.
 */
public final class PreviewThreadTracker {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public PreviewThreadTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackScreenView() {
        this.analytics.e1(Destination.ThreadPreview.INSTANCE);
    }
}
