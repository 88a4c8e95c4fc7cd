/*
 * Static setters that each write one dependency into a field of an EventCheckinScannerFragment;
 * for example, setRouter fills scanLifecycleObserver and setSessionService fills ticketRepository.
 * Nothing checks for null or for a previous value, so a later call replaces an earlier one.
 */
package unnamed;

public final class FragmentInjector {
  public static void setRouter(EventCheckinScannerFragment instance, EventCheckinScannerTracker router) {
    instance.scanLifecycleObserver = router;
  }

  public static void setNavigator(EventCheckinScannerFragment instance,
      EventBoothPresenter navigator) {
    instance.scanPresenter = navigator;
  }

  public static void setSessionService(EventCheckinScannerFragment instance,
      SessionService sessionService) {
    instance.ticketRepository = sessionService;
  }

  public static void setSessionStorage(EventCheckinScannerFragment instance,
      SessionStorage sessionStorage) {
    instance.userSession = sessionStorage;
  }

  public static void setJobs(EventCheckinScannerFragment instance, ThemeManager jobs) {
    instance.themeManager = jobs;
  }
}
