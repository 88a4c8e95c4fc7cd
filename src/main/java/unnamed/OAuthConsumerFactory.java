/*
 * Dagger factory that builds an AccountManager by passing a SettingsStore from its provider to
 * NetworkConfig.createOAuthConsumer.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OAuthConsumerFactory implements Factory<AccountManager> {
   private final NetworkConfig module;
   private final Provider<SettingsStore> provider;

   public OAuthConsumerFactory(NetworkConfig module, Provider<SettingsStore> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static OAuthConsumerFactory create(NetworkConfig module, Provider<SettingsStore> provider) {
      return new OAuthConsumerFactory(module, provider);
   }

   public static AccountManager provideService(NetworkConfig module, SettingsStore settingsStore) {
      // A null result from createOAuthConsumer makes checkNotNullFromProvides throw a
      // NullPointerException rather than hand null to the graph.
      return Preconditions.checkNotNullFromProvides(module.createOAuthConsumer(settingsStore));
   }

   @Override
   public AccountManager get() {
      // Each get call fetches the SettingsStore again and calls the module again; no result is
      // cached here.
      return provideService(this.module, this.provider.get());
   }
}
