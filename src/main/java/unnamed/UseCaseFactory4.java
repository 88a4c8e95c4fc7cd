/*
 * Static provision helper that asks the event calendar module for an EventListPresenter built from
 * the five given collaborators and throws if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class UseCaseFactory4 {
    public static EventListPresenter provide(EventCalendarModule module, EventRepository eventRepository, SessionStorage sessionSettings, ThemeManager themeManager, NewSchedulerComposer schedulerComposer, ScreenLifecycleCallbacks lifecycleCallbacks) {
        return Preconditions.checkNotNullFromProvides(module.provideEventListPresenter(eventRepository, sessionSettings, themeManager, schedulerComposer, lifecycleCallbacks));
    }
}
