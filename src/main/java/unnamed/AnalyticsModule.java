/*
 * Builds the app's analytics tracker. An AnalyticsEventTracker wraps a FirebaseAnalyticsTracker
 * for the given context, is tied to the session through AnalyticsSessionHelper, and is handed back
 * as an ElbeliaAnalyticsTracker.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.core.analytics.AnalyticsEventTracker;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsModule {
    @NotNull
    public final ElbeliaAnalyticsTracker createAnalyticsTracker(@NotNull Context context, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // The tracker is created before the session is attached, so attachSession always receives
        // a fully built tracker.
        AnalyticsEventTracker tracker = new AnalyticsEventTracker(new FirebaseAnalyticsTracker(context));
        AnalyticsSessionHelper.attachSession(tracker, sessionService);
        return tracker;
    }
}
