/*
 * Dagger factory that builds a ClockProvider by passing a SettingsStore from the provider to
 * NetworkConfig.createCookieInterceptor. Each get() asks the provider again and calls the module
 * anew, and provide() fails on a null result through checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CookieInterceptorFactory implements Factory<ClockProvider> {
   private final NetworkConfig module;
   private final Provider<SettingsStore> provider;

   public CookieInterceptorFactory(NetworkConfig module_, Provider<SettingsStore> provider_) {
      module = module_;
      provider = provider_;
   }

   public static CookieInterceptorFactory create(NetworkConfig module_, Provider<SettingsStore> provider_) {
      return new CookieInterceptorFactory(module_, provider_);
   }

   public static ClockProvider provide(NetworkConfig instance, SettingsStore value) {
      return Preconditions.checkNotNullFromProvides(instance.createCookieInterceptor(value));
   }

   @Override
   public ClockProvider get() {
      return provide(module, provider.get());
   }
}
