/*
 * Supplies PreferencesRepository instances for injection: create or the constructor stores a
 * Preferences provider, and each get asks it for Preferences and passes them to newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PreferencesRepository on each get() from the current Preferences.
 */
public final class ServiceFactory3 implements Factory<PreferencesRepository> {
  private final Provider<Preferences> preferencesProvider;

  public ServiceFactory3(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static ServiceFactory3 create(Provider<Preferences> preferencesProvider) {
    return new ServiceFactory3(preferencesProvider);
  }

  /**
   * Static, so a Preferences already in hand can be wrapped without any provider; no null check is
   * applied here.
   */
  public static PreferencesRepository newInstance(Preferences preferences) {
    return new PreferencesRepository(preferences);
  }

  @Override
  public PreferencesRepository get() {
    return newInstance(preferencesProvider.get());
  }
}
