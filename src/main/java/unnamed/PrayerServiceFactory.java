/*
 * A Dagger factory for PrayerService. On each get() it pulls a CloudPrayerRepository and a
 * SessionChecker from their providers and passes them to ObjectFactory.createPrayerService. This
 * factory stores no result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that builds a PrayerService through the module each time get() is called.
 */
public final class PrayerServiceFactory implements Factory<PrayerService> {
  private final ObjectFactory module;
  /**
   * Despite its name, this supplies the CloudPrayerRepository that becomes the first service
   * argument.
   */
  private final Provider<CloudPrayerRepository> contextProvider;
  private final Provider<SessionChecker> sessionCheckerProvider;

  public PrayerServiceFactory(ObjectFactory module, Provider<CloudPrayerRepository> contextProvider, Provider<SessionChecker> sessionCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionCheckerProvider = sessionCheckerProvider;
  }

  public static PrayerServiceFactory create(ObjectFactory module, Provider<CloudPrayerRepository> contextProvider, Provider<SessionChecker> sessionCheckerProvider) {
    return new PrayerServiceFactory(module, contextProvider, sessionCheckerProvider);
  }

  public static PrayerService provideService(ObjectFactory instance, CloudPrayerRepository context, SessionChecker sessionChecker) {
    // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.createPrayerService(context, sessionChecker));
  }

  @Override
  public PrayerService get() {
    return provideService(this.module, this.contextProvider.get(), this.sessionCheckerProvider.get());
  }
}
