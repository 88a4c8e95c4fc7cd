/*
 * A SessionAwareFragmentDelegate whose destination is always a Destination.ScanQrCode built from
 * the event and booth ids, with the fragment, analytics and session service passed straight to the
 * superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EventCheckinScannerTracker extends SessionAwareFragmentDelegate {
    public EventCheckinScannerTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull String eventId, @NotNull String boothId) {
        // Java requires super first, so the null checks below run only after the superclass has
        // already received the arguments.
        super(baseFragment, analytics, sessionService, new Destination.ScanQrCode(eventId, boothId));
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(boothId, "boothId");
    }
}
