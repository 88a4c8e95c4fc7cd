/*
 * Dagger factory that pairs one ApplicationModule with an AppInfo provider; get() goes through the
 * static proxyProvideApi to reach the module's provideApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Proxifier from ApplicationModule and resolves AppInfo on each get().
 */
public final class ModuleProvideFactory implements Factory<Proxifier> {
  private final ApplicationModule module;

  private final Provider<AppInfo> dependencyProvider;

  /**
   * Stores references only; AppInfo is not resolved until get() is called.
   */
  public ModuleProvideFactory(ApplicationModule module, Provider<AppInfo> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Proxifier get() {
    return proxyProvideApi(module, dependencyProvider.get());
  }

  public static ModuleProvideFactory create(ApplicationModule module,
      Provider<AppInfo> dependencyProvider) {
    return new ModuleProvideFactory(module, dependencyProvider);
  }

  public static Proxifier proxyProvideApi(ApplicationModule instance, AppInfo dependency) {
    // checkNotNull throws NullPointerException if provideApi returns null, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideApi(dependency));
  }
}
