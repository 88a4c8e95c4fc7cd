/*
 * Provides the objects for an event list screen, with each method building or passing on one
 * dependency. The EventCalendarFragment is handed out as the BaseFragment. createAnalyticsTracker
 * wraps that fragment, the analytics tracker and the session service in an
 * OngoingUpcomingEventFragment, and bindBaseAnalyticsTracker exposes that object as
 * ScreenLifecycleCallbacks. provideEventListPresenter then builds the presenter from the
 * repository, storage, theme, scheduler and those callbacks. Every reference parameter is checked
 * with Intrinsics, which throws naming the parameter if it is null.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.forum.feature.event.list.EventCalendarFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EventCalendarModule {

    @NotNull
    public final OngoingUpcomingEventFragment createAnalyticsTracker(
            @NotNull BaseFragment baseFragment,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // A new instance is built on every call; any sharing is left to whatever invokes this
        // provider.
        return new OngoingUpcomingEventFragment(baseFragment, analytics, sessionService);
    }

    @NotNull
    public final ScreenLifecycleCallbacks bindBaseAnalyticsTracker(
            @NotNull OngoingUpcomingEventFragment analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        // Returns the same object it was given, typed as ScreenLifecycleCallbacks, so the
        // presenter's callbacks and the tracker are one instance.
        return analyticsTracker;
    }

    public final int getEmptyDataMessageRes() {
        // An Android string resource id, returned as an int rather than the resolved text.
        return R.string.event_list_emptydata;
    }

    @NotNull
    public final BaseFragment provideBaseFragment(@NotNull EventCalendarFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment;
    }

    @NotNull
    public final EventListPresenter provideEventListPresenter(
            @NotNull EventRepository eventService,
            @NotNull SessionStorage sessionStorage,
            @NotNull ThemeManager themeManager,
            @NotNull NewSchedulerComposer schedulerComposer,
            @NotNull ScreenLifecycleCallbacks baseAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(eventService, "eventService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(baseAnalyticsTracker, "baseAnalyticsTracker");
        // Arguments are passed in the same order as this method's parameters.
        return new EventListPresenterImpl(eventService, sessionStorage, themeManager, schedulerComposer, baseAnalyticsTracker);
    }
}
