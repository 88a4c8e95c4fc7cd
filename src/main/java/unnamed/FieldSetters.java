/*
 * Member-injection helpers for HomeFragment, each writing one dependency straight into a field.
 * The method names do not match the fields: setCallback sets analytics, setRouter sets presenter,
 * setSessionService sets settings and setUserPreference sets tracker.
 */
package unnamed;

public final class FieldSetters {
  public static void setCallback(HomeFragment instance, ElbeliaAnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setRouter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setSessionService(HomeFragment instance, SessionService sessionService) {
    instance.settings = sessionService;
  }

  public static void setUserPreference(HomeFragment instance, ThemeManager tracker) {
    instance.tracker = tracker;
  }
}
