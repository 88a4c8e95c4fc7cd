package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ForumRepository2 from AppModule2 and resolves AppInfo on each get().
 */
public final class ModuleProvideFactory implements Factory<ForumRepository2> {
  private final AppModule2 module;

  private final Provider<AppInfo> dependencyProvider;

  public ModuleProvideFactory(AppModule2 module, Provider<AppInfo> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ForumRepository2 get() {
    // No caching: each call asks the module for a new result.
    return proxyProvideApi(module, dependencyProvider.get());
  }

  public static ModuleProvideFactory create(AppModule2 module,
      Provider<AppInfo> dependencyProvider) {
    return new ModuleProvideFactory(module, dependencyProvider);
  }

  /**
   * Rejects a null return from provideApi, so get() never returns null.
   */
  public static ForumRepository2 proxyProvideApi(AppModule2 instance, AppInfo dependency) {
    return Preconditions.checkNotNull(instance.provideApi(dependency));
  }
}
