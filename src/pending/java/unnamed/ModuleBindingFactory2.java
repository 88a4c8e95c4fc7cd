/*
 * Dagger factory that builds a CoResult on every get by passing a freshly provided
 * GptRepositoryImpl to the module's provideCloudBinding28. The module is fixed at construction, so
 * only the repository is fetched again on each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleBindingFactory2 implements Factory<CoResult> {
  private final PostSourceModule module;

  private final Provider<GptRepositoryImpl> gsonProvider;

  public ModuleBindingFactory2(PostSourceModule module, Provider<GptRepositoryImpl> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static ModuleBindingFactory2 create(PostSourceModule module, Provider<GptRepositoryImpl> gsonProvider) {
    return new ModuleBindingFactory2(module, gsonProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before being handed out.
   */
  public static CoResult provide(PostSourceModule module, GptRepositoryImpl gson) {
    return Preconditions.checkNotNullFromProvides(module.provideCloudBinding28(gson));
  }

  @Override
  public CoResult get() {
    // The gsonProvider field supplies a GptRepositoryImpl, not a Gson.
    return provide(module, gsonProvider.get());
  }
}
