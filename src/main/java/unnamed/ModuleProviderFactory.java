/*
 * Dagger factory that builds an AppInfo by passing a SettingsStore to
 * ApplicationModule.provideEnvironment.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProviderFactory implements Factory<AppInfo> {
  private final ApplicationModule module;

  private final Provider<SettingsStore> settingsStoreProvider;

  public ModuleProviderFactory(ApplicationModule module, Provider<SettingsStore> settingsStoreProvider) {
    this.module = module;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static ModuleProviderFactory create(ApplicationModule module,
      Provider<SettingsStore> settingsStoreProvider) {
    return new ModuleProviderFactory(module, settingsStoreProvider);
  }

  public static AppInfo provideAppInfo(ApplicationModule module, SettingsStore settingsStore) {
    // Throws if the module method returns null, so callers never receive a null AppInfo.
    return Preconditions.checkNotNullFromProvides(module.provideEnvironment(settingsStore));
  }

  @Override
  public AppInfo get() {
    // A fresh SettingsStore is requested from the provider on each call.
    return provideAppInfo(module, settingsStoreProvider.get());
  }
}
