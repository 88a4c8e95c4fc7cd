/*
 * Dagger factory for a DpKt. get() pulls a CloudSettingsRepository from the provider and passes
 * it, with the module, to the static provideComposeUnits. That method calls the module's method
 * and throws if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.compose.ui.unit.DpKt;

public final class ProvidesFactory3 implements Factory<DpKt> {
   private final AppModule module;
   private final Provider<CloudSettingsRepository> provider;

   public ProvidesFactory3(final AppModule appModule, final Provider<CloudSettingsRepository> provider) {
      this.module = appModule;
      this.provider = provider;
   }

   public static ProvidesFactory3 create(final AppModule appModule, final Provider<CloudSettingsRepository> provider) {
      return new ProvidesFactory3(appModule, provider);
   }

   public static DpKt provideComposeUnits(final AppModule appModule, final CloudSettingsRepository cloudSettingsRepository) {
      // Preconditions.checkNotNullFromProvides wraps the module's result; the call does not add any caching of its own.
      return Preconditions.checkNotNullFromProvides(appModule.provideComposeUnits(cloudSettingsRepository));
   }

   /**
    * Each call asks the provider again and reruns the module method, so whether the repository or
    * result is shared depends on them.
    */
   public DpKt get() {
      return provideComposeUnits(this.module, this.provider.get());
   }
}
