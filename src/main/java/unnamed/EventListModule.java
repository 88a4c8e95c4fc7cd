/*
 * Provider methods for the event list screen that wire EventScanFragment to a presenter and an
 * analytics tracker. The fragment is exposed as BaseFragment, which feeds SessionScreenTracker;
 * that tracker is exposed again as ScreenLifecycleCallbacks, which goes into
 * EventListPresenterImpl with the repository, session, theme and scheduler dependencies. Each
 * method checks its parameters with Intrinsics and fails fast on a null.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.forum.feature.event.list.EventScanFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EventListModule {
    @NotNull
    public final BaseFragment provideBaseFragment(@NotNull EventScanFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // An upcast only; the same fragment object is returned.
        return (BaseFragment)fragment;
    }

    @NotNull
    public final EventListPresenter provideEventPresenter(@NotNull EventRepository eventService, @NotNull SessionStorage sessionStorage, @NotNull ThemeManager themeManager, @NotNull NewSchedulerComposer schedulerComposer, @NotNull ScreenLifecycleCallbacks baseAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(eventService, "eventService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(baseAnalyticsTracker, "baseAnalyticsTracker");
        // The last parameter has the ScreenLifecycleCallbacks type that
        // provideBaseAnalyticsTracker returns.
        return (EventListPresenter)(new EventListPresenterImpl(eventService, sessionStorage, themeManager, schedulerComposer, baseAnalyticsTracker));
    }

    @NotNull
    public final SessionScreenTracker provideEventListAnalyticsTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // Builds a new tracker on each call, bound to the given fragment.
        SessionScreenTracker tracker = new SessionScreenTracker(baseFragment, analytics, sessionService);
        return tracker;
    }

    @NotNull
    public final ScreenLifecycleCallbacks provideBaseAnalyticsTracker(@NotNull SessionScreenTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        return (ScreenLifecycleCallbacks)analyticsTracker;
    }

    public final int provideEmptyStateMessage() {
        // Returns a string resource ID, not text; callers resolve it against resources.
        return R.string.event_list_scannable_emptystate;
    }
}
