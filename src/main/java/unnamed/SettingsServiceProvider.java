/*
 * Dagger factory that yields ClientInfo by passing a GeneralStorage from its provider to the
 * module's provideClientInfo on every get. The static method does the same for a given module and
 * storage, and a null result throws.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsServiceProvider implements Factory<ClientInfo> {
  private final SubModule module;

  private final Provider<GeneralStorage> provider;

  public SettingsServiceProvider(SubModule module, Provider<GeneralStorage> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ClientInfo get() {
    return provideSettingsService(module, provider.get());
  }

  public static SettingsServiceProvider create(SubModule module,
      Provider<GeneralStorage> provider) {
    return new SettingsServiceProvider(module, provider);
  }

  public static ClientInfo provideSettingsService(SubModule module, GeneralStorage provider) {
    return Preconditions.checkNotNull(module.provideClientInfo(provider));
  }
}
