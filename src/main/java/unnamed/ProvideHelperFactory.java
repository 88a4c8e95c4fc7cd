/*
 * Dagger factory for Helper: get() delegates to AppModule.provideHelper on every call, and
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHelperFactory implements Factory<Helper> {

  private final AppModule module;

  public ProvideHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Helper get() {
    return provideInstance(module);
  }

  public static ProvideHelperFactory create(AppModule module) {
    return new ProvideHelperFactory(module);
  }

  public static Helper provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHelper());
  }
}
