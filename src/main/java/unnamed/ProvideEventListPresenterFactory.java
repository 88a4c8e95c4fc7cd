package unnamed;

import dagger.internal.Preconditions;

public final class ProvideEventListPresenterFactory {
  /**
   * Static entry point: asks the module for the presenter and passes the result through
   * Preconditions.checkNotNull before returning it.
   */
  public static EventListPresenter createProvider(EventCalendarModule module, EventRepository eventRepository, SessionStorage sessionSettings, ThemeManager themeManager, NewSchedulerComposer schedulerComposer, ScreenLifecycleCallbacks lifecycleCallbacks) {
    return Preconditions.checkNotNull(module.provideEventListPresenter(eventRepository, sessionSettings, themeManager, schedulerComposer, lifecycleCallbacks));
  }
}
