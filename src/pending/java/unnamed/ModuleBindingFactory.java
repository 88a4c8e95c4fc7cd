package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ModuleBinding from the ApiComponent, fetching a fresh Repository on each get call.
 */
public final class ModuleBindingFactory implements Factory<ModuleBinding> {
  private final ApiComponent module;

  private final Provider<Repository> contextProvider;

  public ModuleBindingFactory(ApiComponent module,
      Provider<Repository> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModuleBinding get() {
    return provideValue(module, contextProvider.get());
  }

  public static ModuleBindingFactory create(ApiComponent module,
      Provider<Repository> contextProvider) {
    return new ModuleBindingFactory(module, contextProvider);
  }

  /**
   * Fails at once if the component returns null instead of passing null on.
   */
  public static ModuleBinding provideValue(ApiComponent instance, Repository context) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleBinding(context));
  }
}
