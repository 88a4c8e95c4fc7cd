package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFactory2 implements Factory<Helper> {

  private final AppModule module;

  public ProvideFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public Helper get() {
    return provideInstance(module);
  }

  public static ProvideFactory2 create(AppModule module) {
    return new ProvideFactory2(module);
  }

  public static Helper provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHelper());
  }
}
