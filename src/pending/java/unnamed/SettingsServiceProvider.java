package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds ClientInfo from module.provideClientInfo with a GeneralStorage taken from the
 * provider. Nothing is cached here.
 */
public final class SettingsServiceProvider implements Factory<ClientInfo> {
  private final SettingsModule module;

  private final Provider<GeneralStorage> provider;

  public SettingsServiceProvider(SettingsModule module, Provider<GeneralStorage> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ClientInfo get() {
    return provideSettingsService(module, provider.get());
  }

  public static SettingsServiceProvider create(SettingsModule module,
      Provider<GeneralStorage> provider) {
    return new SettingsServiceProvider(module, provider);
  }

  public static ClientInfo provideSettingsService(SettingsModule module, GeneralStorage provider) {
    return ProvisionPreconditions.checkNotNull(module.provideClientInfo(provider));
  }
}
