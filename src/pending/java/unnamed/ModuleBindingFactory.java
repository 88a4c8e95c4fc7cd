/*
 * A Dagger factory that builds a ModuleBinding by calling the ServiceRegistry module with a
 * Repository taken from the provider. The static provideValue holds both the call and the null
 * check, so get and direct callers share them.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ModuleBinding from the ServiceRegistry, fetching a fresh Repository on each get call.
 */
public final class ModuleBindingFactory implements Factory<ModuleBinding> {
  private final ServiceRegistry module;

  private final Provider<Repository> contextProvider;

  public ModuleBindingFactory(ServiceRegistry module,
      Provider<Repository> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModuleBinding get() {
    return provideValue(module, contextProvider.get());
  }

  public static ModuleBindingFactory create(ServiceRegistry module,
      Provider<Repository> contextProvider) {
    return new ModuleBindingFactory(module, contextProvider);
  }

  public static ModuleBinding provideValue(ServiceRegistry instance, Repository context) {
    // checkNotNullFromProvides throws NullPointerException when provideModuleBinding returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModuleBinding(context));
  }
}
