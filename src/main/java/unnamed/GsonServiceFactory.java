/*
 * Dagger factory for an EventCache. Each get fetches a Gson, an EventCacheKeyFactory and a Logger
 * from their providers and hands them to the module's createGsonStore. Nothing is cached here, so
 * every get calls the module again, and whether the inputs are shared is up to the providers.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonServiceFactory implements Factory<EventCache> {
  private final PostSourceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventCacheKeyFactory> helperProvider;

  private final Provider<Logger> configProvider;

  public GsonServiceFactory(PostSourceModule module, Provider<Gson> gsonProvider,
      Provider<EventCacheKeyFactory> helperProvider, Provider<Logger> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.helperProvider = helperProvider;
    this.configProvider = configProvider;
  }

  public static GsonServiceFactory create(PostSourceModule module, Provider<Gson> gsonProvider,
      Provider<EventCacheKeyFactory> helperProvider, Provider<Logger> configProvider) {
    return new GsonServiceFactory(module, gsonProvider, helperProvider, configProvider);
  }

  public static EventCache provide(PostSourceModule module, Gson gson,
      EventCacheKeyFactory helper, Logger config) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.createGsonStore(gson, helper, config));
  }

  @Override
  public EventCache get() {
    // The module is fixed at construction; only the three inputs are fetched anew on each call.
    return provide(module, gsonProvider.get(), helperProvider.get(), configProvider.get());
  }
}
