/*
 * Supplies the booth search screen's two collaborators. The first method reads the event id from
 * the fragment's arguments and builds the EventBoothScannableFragmentPresenter. The second method
 * wraps that object, along with repositories and schedulers, into a BoothPresenter. The first must
 * therefore be created before the second.
 */
package unnamed;

import com.elbelia.forum.feature.event.booth.BoothPresenter;
import com.elbelia.forum.feature.event.booth.BoothSearchFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ScannableEventBoothModule {
    @NotNull
    public final EventBoothScannableFragmentPresenter createScannableEventBoothAnalyticsTracker(@NotNull BoothSearchFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // The fragment must carry an arguments bundle: requireArguments throws
        // IllegalStateException when none is set. The bundle must also contain
        // "ARGUMENT_EVENT_ID", or checkNotNull throws on the missing value.
        String string = fragment.requireArguments().getString("ARGUMENT_EVENT_ID");
        Intrinsics.checkNotNull(string);
        return new EventBoothScannableFragmentPresenter(fragment, analytics, sessionService, string);
    }

    @NotNull
    public final BoothPresenter createBoothPresenter(@NotNull EventRepository eventService, @NotNull SessionStorage sessionStorage, @NotNull ThemeManager themeManager, @NotNull NewSchedulerComposer schedulerComposer, @NotNull EventBoothScannableFragmentPresenter scannableEventBoothAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(eventService, "eventService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(scannableEventBoothAnalyticsTracker, "scannableEventBoothAnalyticsTracker");
        // BoothPresenter takes the tracker before schedulerComposer, which is a different order
        // from this method's parameters.
        return new BoothPresenter(eventService, sessionStorage, themeManager, scannableEventBoothAnalyticsTracker, schedulerComposer);
    }
}
