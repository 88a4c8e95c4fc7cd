/*
 * Dagger factory for PostSourceResult: each get call takes a fresh PostSourceDependency from the
 * provider and passes it through provideResult.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProviderFactory4 implements Factory<PostSourceResult> {
  private final PostSourceModule module;

  private final Provider<PostSourceDependency> cloudStorageProvider;

  public ModuleProviderFactory4(PostSourceModule module,
      Provider<PostSourceDependency> cloudStorageProvider) {
    this.module = module;
    this.cloudStorageProvider = cloudStorageProvider;
  }

  public static ModuleProviderFactory4 create(PostSourceModule module,
      Provider<PostSourceDependency> cloudStorageProvider) {
    return new ModuleProviderFactory4(module, cloudStorageProvider);
  }

  /**
   * Delegates to the module's provideCloudBinding32 and rejects a null result with
   * checkNotNullFromProvides, so get never returns null.
   */
  public static PostSourceResult provideResult(PostSourceModule instance,
      PostSourceDependency cloudStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudBinding32(cloudStorage));
  }

  @Override
  public PostSourceResult get() {
    return provideResult(module, cloudStorageProvider.get());
  }
}
