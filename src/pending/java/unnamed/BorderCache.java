/*
 * Holds four nullable drawing objects: an image, a canvas, a draw scope and a path. equals,
 * hashCode and toString follow the data-class pattern over all four. Static accessors read and set
 * the first three, while the path is reached only through getBorder, which creates it lazily and
 * then reuses it. Equality and hash depend on these mutable fields, so a cache's hash changes
 * whenever one of them is set.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class BorderCache {
  @Nullable
  private GradientSpec imageBitmap;

  @Nullable
  private DrawingCanvas canvas;

  @Nullable
  private CanvasDrawer canvasDrawScope;

  @Nullable
  private Path2 borderPath;

  public BorderCache() {
    // Mask 15 sets bits 0 to 3, so all four arguments default to null.
    this(null, null, null, null, 15, null);
  }

  /**
   * These accessors read or write the field directly, so a null cache throws NullPointerException.
   */
  public static final DrawingCanvas getCanvas(BorderCache cache) {
    return cache.canvas;
  }

  public static final CanvasDrawer getCanvasDrawScope(BorderCache cache) {
    return cache.canvasDrawScope;
  }

  public static final GradientSpec getImageBitmap(BorderCache cache) {
    return cache.imageBitmap;
  }

  public static final void setCanvas(BorderCache cache, DrawingCanvas canvas) {
    cache.canvas = canvas;
  }

  public static final void setCanvasDrawScope(BorderCache cache, CanvasDrawer canvasDrawScope) {
    cache.canvasDrawScope = canvasDrawScope;
  }

  public static final void setImageBitmap(BorderCache cache, GradientSpec imageBitmap) {
    cache.imageBitmap = imageBitmap;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BorderCache)) {
      return false;
    }
    BorderCache other = (BorderCache) o;
    // Fields are compared in declaration order with null-safe equality, and the first mismatch
    // returns false.
    if (!Intrinsics.areEqual(imageBitmap, other.imageBitmap)) {
      return false;
    }
    if (!Intrinsics.areEqual(canvas, other.canvas)) {
      return false;
    }
    if (!Intrinsics.areEqual(canvasDrawScope, other.canvasDrawScope)) {
      return false;
    }
    if (!Intrinsics.areEqual(borderPath, other.borderPath)) {
      return false;
    }
    return true;
  }

  // Returns the border path, creating it on first use.
  @NotNull
  public final Path2 getBorder() {
    // A path created here is stored, so later calls return the same instance; a path given to the
    // constructor is used as is.
    Path2 path = this.borderPath;
    if (path == null) {
      path = PathFactory.newPath();
      this.borderPath = path;
    }
    return path;
  }

  @Override
  public int hashCode() {
    GradientSpec imageBitmap = this.imageBitmap;
    // This uses the usual 31-multiplier scheme, with each null field counting as 0, so an all-null
    // cache hashes to 0.
    int result = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
    DrawingCanvas canvas = this.canvas;
    int result1 = (result + (canvas == null ? 0 : canvas.hashCode())) * 31;
    CanvasDrawer canvasDrawScope = this.canvasDrawScope;
    int result2 = (result1 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
    Path2 borderPath = this.borderPath;
    return result2 + (borderPath != null ? borderPath.hashCode() : 0);
  }

  @Override
  @NotNull
  public String toString() {
    return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
  }

  public BorderCache(@Nullable GradientSpec imageBitmap, @Nullable DrawingCanvas canvas, @Nullable CanvasDrawer canvasDrawScope, @Nullable Path2 borderPath) {
    this.imageBitmap = imageBitmap;
    this.canvas = canvas;
    this.canvasDrawScope = canvasDrawScope;
    this.borderPath = borderPath;
  }

  // Bit i of mask set means argument i takes its default value.
  public BorderCache(GradientSpec imageBitmap, DrawingCanvas canvas, CanvasDrawer canvasDrawScope, Path2 borderPath, int mask, DefaultConstructorMarker marker) {
    // For example, mask 5 (bits 0 and 2) nulls imageBitmap and canvasDrawScope but keeps the given
    // canvas and borderPath.
    this((mask & 1) != 0 ? null : imageBitmap, (mask & 2) != 0 ? null : canvas, (mask & 4) != 0 ? null : canvasDrawScope, (mask & 8) != 0 ? null : borderPath);
  }
}
