package unnamed;

public final class ProvideFactory2 implements ve4<Helper> {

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
    return vx8.f(module.provideHelper());
  }
}
