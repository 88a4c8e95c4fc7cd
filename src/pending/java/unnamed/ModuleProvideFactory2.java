/*
 * Dagger factory that supplies a PaaProvider by passing a DataSource to
 * ApplicationModule.provideMainThreadExecutor. get resolves the source from its provider on every
 * call. The static provideValue does the same work without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProvideFactory2 implements Factory<PaaProvider> {

  private final ApplicationModule module;

  private final Provider<DataSource> sourceProvider;

  public ModuleProvideFactory2(ApplicationModule module, Provider<DataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PaaProvider get() {
    return provideValue(module, sourceProvider.get());
  }

  public static ModuleProvideFactory2 create(ApplicationModule module,
                                             Provider<DataSource> sourceProvider) {
    return new ModuleProvideFactory2(module, sourceProvider);
  }

  public static PaaProvider provideValue(ApplicationModule module, DataSource source) {
    // A null result from the module fails this check with an exception instead of being injected.
    return Preconditions.checkNotNull(module.provideMainThreadExecutor(source));
  }
}
