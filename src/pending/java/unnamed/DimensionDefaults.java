package unnamed;

public final class DimensionDefaults {
  public static float defaultElevation(fx.m density) {
    // Always returns 0 dp, whatever density is passed.
    return ds3.g(0);
  }
}
