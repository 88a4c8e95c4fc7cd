/*
 * Sends video-specific events to the injected analytics tracker: start and end tracking, plus a
 * tap reported as a CreateMmt destination, all tagged with the VIDEO media type.
 */
package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAnalyticsTracker {

    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    @Inject
    public VideoAnalyticsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackVideoStart() {
        this.analytics.trackStart(ThreadMediaType.VIDEO);
    }

    public final void trackVideoEnd() {
        this.analytics.trackEnd(ThreadMediaType.VIDEO);
    }

    public final void trackVideoTap() {
        this.analytics.trackDestination(new Destination.CreateMmt(ThreadMediaType.VIDEO));
    }
}
