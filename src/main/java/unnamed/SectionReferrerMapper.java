/*
 * Maps each of four thread feed types to one section referrer singleton. toSectionReferrer is the
 * public entry and delegates to the private mapper, which tests the feed types one after another.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.ui.threadfeedtype.ThreadFeedType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SectionReferrerMapper {
    public static final ElbeliaSectionReferrer toSectionReferrer(ThreadFeedType threadFeedType) {
        return mapToReferrer(threadFeedType);
    }

    private static final ElbeliaSectionReferrer mapToReferrer(ThreadFeedType threadFeedType) {
        // areEqual compares with equals and tolerates null, so a null feed type matches no branch
        // and falls through to the throw.
        if (Intrinsics.areEqual(threadFeedType, ThreadFeedType.HotThread.INSTANCE)) {
            return ElbeliaSectionReferrer.HotThread.INSTANCE;
        }
        if (Intrinsics.areEqual(threadFeedType, ThreadFeedType.Active.INSTANCE)) {
            return ElbeliaSectionReferrer.ActiveThread.INSTANCE;
        }
        if (Intrinsics.areEqual(threadFeedType, ThreadFeedType.Latest.INSTANCE)) {
            // Names differ between the two types (Latest to NewThread, Viewed to
            // MostViewedThread), so pair them by branch, not by name.
            return ElbeliaSectionReferrer.NewThread.INSTANCE;
        }
        if (Intrinsics.areEqual(threadFeedType, ThreadFeedType.Viewed.INSTANCE)) {
            return ElbeliaSectionReferrer.MostViewedThread.INSTANCE;
        }
        // Any feed type other than the four listed, including null, throws here. A new feed type
        // therefore needs its own branch.
        throw new NoWhenBranchMatchedException();
    }
}
