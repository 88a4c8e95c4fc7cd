package unnamed;

import javax.inject.Provider;

/**
 * Factory that obtains ComposeUnits from AppModule, taking a CloudSettingsRepository from the
 * provider on each get.
 */
public final class ProvidesFactory3 implements ve4<ComposeUnits> {
   private final AppModule module;
   private final Provider<CloudSettingsRepository> provider;

   public ProvidesFactory3(final AppModule appModule, final Provider<CloudSettingsRepository> provider) {
      this.module = appModule;
      this.provider = provider;
   }

   public static ProvidesFactory3 create(final AppModule appModule, final Provider<CloudSettingsRepository> provider) {
      return new ProvidesFactory3(appModule, provider);
   }

   public static ComposeUnits provideComposeUnits(final AppModule appModule, final CloudSettingsRepository cloudSettingsRepository) {
      // vx8.f wraps the module's result; the call does not add any caching of its own.
      return vx8.f(appModule.provideComposeUnits(cloudSettingsRepository));
   }

   public ComposeUnits get() {
      return provideComposeUnits(this.module, this.provider.get());
   }
}
