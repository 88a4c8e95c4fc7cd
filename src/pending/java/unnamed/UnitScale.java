/*
 * Holds one ShapeSpec built once by createShape(1f, 1f); the getter always returns that same
 * instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnitScale {

  @NotNull
  private static final ShapeSpec unitScale = ShapeFactoryKt.createShape(1f, 1f);

  @NotNull
  public static final ShapeSpec getUnitScale() {
    return unitScale;
  }
}
