/*
 * Dagger factory that builds a HotTopicRepository around a HotTopicDataStore: create wraps the
 * injected provider, and newInstance builds the repository from a given store.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotTopicRepositoryFactory implements Factory<HotTopicRepository> {
   private final Provider<HotTopicDataStore> provider;

   public HotTopicRepositoryFactory(Provider<HotTopicDataStore> provider) {
      this.provider = provider;
   }

   public static HotTopicRepositoryFactory create(Provider<HotTopicDataStore> provider) {
      return new HotTopicRepositoryFactory(provider);
   }

   public static HotTopicRepository newInstance(HotTopicDataStore hotTopicDataStore) {
      return new HotTopicRepository(hotTopicDataStore);
   }

   @Override
   public HotTopicRepository get() {
      // Each call takes a store from the provider and constructs a new repository around it.
      return newInstance(this.provider.get());
   }
}
