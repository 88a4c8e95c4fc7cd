package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that builds a PrayerScheduleProvider through the module each time get() is called.
 */
public final class ServiceFactory5 implements Factory<PrayerScheduleProvider> {
  private final ServiceModule module;
  private final Provider<CloudPrayerRepository> contextProvider;
  private final Provider<SessionChecker> sessionCheckerProvider;

  public ServiceFactory5(ServiceModule module, Provider<CloudPrayerRepository> contextProvider, Provider<SessionChecker> sessionCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionCheckerProvider = sessionCheckerProvider;
  }

  public static ServiceFactory5 create(ServiceModule module, Provider<CloudPrayerRepository> contextProvider, Provider<SessionChecker> sessionCheckerProvider) {
    return new ServiceFactory5(module, contextProvider, sessionCheckerProvider);
  }

  /**
   * The module's result is passed through a check that rejects null, so a null from the module
   * fails here and never reaches the caller.
   */
  public static PrayerScheduleProvider provideService(ServiceModule instance, CloudPrayerRepository context, SessionChecker sessionChecker) {
    return Preconditions.checkNotNullFromProvides(instance.providePrayerScheduleProvider(context, sessionChecker));
  }

  @Override
  public PrayerScheduleProvider get() {
    // Both providers are asked for a fresh value on every call; any caching depends on those
    // providers.
    return provideService(this.module, this.contextProvider.get(), this.sessionCheckerProvider.get());
  }
}
