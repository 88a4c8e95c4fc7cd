/*
 * Keeps an android.graphics.Outline in step with a shape, size, layout direction and density, and
 * clips canvases to the same shape. update and setSize only record changes by setting isDirty.
 * updateOutline rebuilds lazily, and getPath and getClipOutline call it before returning. The
 * rebuild asks the shape for a ShapeOutline and applies it as a rectangle, a rounded rectangle or
 * a convex path. It also stores the topLeft, outlineSize and cornerRadius that draw later uses,
 * and draw reaches the rebuild through getPath.
 */
package unnamed;

import android.graphics.Outline;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Rect;

public final class OutlineDelegate {
  @org.jetbrains.annotations.NotNull
  private final Outline outline;

  /**
   * Set by update and setSize whenever an input changes; cleared only by updateOutline.
   */
  private boolean isDirty;

  @org.jetbrains.annotations.NotNull
  private PagedFetcher shape;

  /**
   * True when clipToOutline was requested or elevation is positive; without it the rebuild empties
   * the outline.
   */
  private boolean hasClip;

  /**
   * Size is held as a long and read through Size2.getWidth and getHeight.
   */
  private long size;

  @org.jetbrains.annotations.NotNull
  private ScreenDensity density;

  @org.jetbrains.annotations.NotNull
  private TextDirection3 layoutDirection;

  /**
   * Nonzero only after a simple rounded rectangle was applied; draw then clips to a rounded path
   * of this radius.
   */
  private float cornerRadius;

  // Cached result of Outline.canClip(), inverted.
  private boolean cannotClip;

  // False when the shape's path could not be set on the outline.
  private boolean outlineValid;

  // The outline computed for the current shape and size.
  @org.jetbrains.annotations.Nullable
  private ShapeOutline outlineResult;

  /**
   * Set only when the outline came from a path, either a generic shape or a non-simple rounded
   * rectangle; draw prefers it over the rectangle cases.
   */
  @org.jetbrains.annotations.Nullable
  private Path2 outlinePath;

  @org.jetbrains.annotations.Nullable
  private Path2 clipPath;

  @org.jetbrains.annotations.Nullable
  private Path2 clipPathFallback;

  // Position and size of the current outline, used to draw rectangles and rounded rectangles.
  private long topLeft;

  private long outlineSize;

  /**
   * draw reuses this path and cachedRoundRect across calls and rebuilds them only when position,
   * size or radius change.
   */
  @org.jetbrains.annotations.Nullable
  private Path2 drawPath;

  @org.jetbrains.annotations.Nullable
  private Path2 roundRectPath;

  @org.jetbrains.annotations.Nullable
  private RoundedRectangle cachedRoundRect;

  public OutlineDelegate(@org.jetbrains.annotations.NotNull ScreenDensity _density) {
    density = _density;
    // Starts true so getClipOutline can return the outline until a path fails to apply.
    outlineValid = true;
    final @org.jetbrains.annotations.NotNull Outline outline2 = new Outline();
    outline2.setAlpha(1.0f);
    outline = outline2;
    size = Size2.Companion.getZero();
    shape = ClipMode.getDefaultShape();
    topLeft = PointOffset.Companion.getZero();
    outlineSize = Size2.Companion.getZero();
    layoutDirection = TextDirection3.Ltr;
  }

  /**
   * The cached rectangle must be simple and match exactly. For example, topLeft (10,20), size
   * 100x50 and radius 8 match only left 10, top 20, right 110, bottom 70 with an x radius of 8.
   */
  private boolean isCachedRoundRectValid(RoundedRectangle r, long topLeft, long outlineSize, float cornerRadius) {
    return r != null && RoundedRectangles.isSimple(r) && r.getLeft() == PointOffset.getX(topLeft) && r.getTop() == PointOffset.getY(topLeft) && r.getRight() == PointOffset.getX(topLeft) + Size2.getWidth(outlineSize) && r.getBottom() == PointOffset.getY(topLeft) + Size2.getHeight(outlineSize) && CornerRadii.getX(r.getTopLeftCornerRadius()) == cornerRadius;
  }

  private void updateOutline() {
    if (isDirty) {
      // Everything resets to a full-size rectangle with no radius or path before the shape is
      // consulted, so the branches below only overwrite what their kind sets.
      topLeft = PointOffset.Companion.getZero();
      outlineSize = size;
      cornerRadius = 0.0f;
      outlinePath = null;
      isDirty = false;
      cannotClip = false;
      // No clip, or a zero or negative dimension, empties the outline instead of fetching the
      // shape.
      if (hasClip && Size2.getWidth(size) > 0.0f && Size2.getHeight(size) > 0.0f) {
        outlineValid = true;
        outlineResult = shape.fetch(size, layoutDirection, density);
        if (outlineResult instanceof ShapeOutline.Rectangle) {
          setOutlineRect(((ShapeOutline.Rectangle) outlineResult).getRect());
        } else if (outlineResult instanceof ShapeOutline.Rounded) {
          setOutlineRoundRect(((ShapeOutline.Rounded) outlineResult).getRoundedRectangle());
        } else if (outlineResult instanceof ShapeOutline.Generic) {
          setOutlinePath(((ShapeOutline.Generic) outlineResult).getPath());
        }
      } else {
        outline.setEmpty();
      }
    }
  }

  private void setOutlinePath(Path2 p) {
    // Up to API 28, Outline accepts only convex paths. A concave path therefore marks the outline
    // invalid and empty and turns clipping off, but it is still kept as outlinePath for draw.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !p.isConvex()) {
      outlineValid = false;
      outline.setEmpty();
      cannotClip = true;
    } else {
      final @org.jetbrains.annotations.NotNull Outline androidOutline = outline;
      // The path must wrap an android.graphics.Path, and any other Path2 throws here.
      if (!(p instanceof AndroidPathWrapper)) throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      androidOutline.setConvexPath(((AndroidPathWrapper) p).getInternalPath());
      // The inverse of Outline.canClip is cached here so that canClip() does not query the
      // platform outline.
      cannotClip = !outline.canClip();
    }
    outlinePath = p;
  }

  private void setOutlineRect(Rect rect) {
    topLeft = PointOffsetFactory.create(rect.getLeft(), rect.getTop());
    outlineSize = Size2Factory.create(rect.getWidth(), rect.getHeight());
    // Edges are rounded to whole pixels for the platform outline, while topLeft and outlineSize
    // keep the float values used by draw.
    outline.setRect(FloatRounding.roundToInt(rect.getLeft()), FloatRounding.roundToInt(rect.getTop()), FloatRounding.roundToInt(rect.getRight()), FloatRounding.roundToInt(rect.getBottom()));
  }

  private void setOutlineRoundRect(RoundedRectangle roundRect) {
    // Only the x radius of the top-left corner is read; non-simple rectangles go through a path,
    // which carries every corner.
    final float radius = CornerRadii.getX(roundRect.getTopLeftCornerRadius());
    topLeft = PointOffsetFactory.create(roundRect.getLeft(), roundRect.getTop());
    outlineSize = Size2Factory.create(roundRect.getWidth(), roundRect.getHeight());
    // The non-simple branch goes through setOutlinePath, which sets outlinePath and leaves
    // cornerRadius at 0.
    if (RoundedRectangles.isSimple(roundRect)) {
      outline.setRoundRect(FloatRounding.roundToInt(roundRect.getLeft()), FloatRounding.roundToInt(roundRect.getTop()), FloatRounding.roundToInt(roundRect.getRight()), FloatRounding.roundToInt(roundRect.getBottom()), radius);
      cornerRadius = radius;
    } else {
      if (roundRectPath == null) {
        roundRectPath = PathFactory.newPath();
      }
      // Reset clears the previous shape before the new rounded rectangle is added to the reused
      // path.
      roundRectPath.reset();
      roundRectPath.transform(roundRect);
      setOutlinePath(roundRectPath);
    }
  }

  // Clips the canvas to the current outline.
  public final void draw(@org.jetbrains.annotations.NotNull DrawingCanvas canvas) {
    // getPath rebuilds the outline if it is dirty, so topLeft, outlineSize and cornerRadius below
    // are current.
    Path2 p = getPath();
    if (p != null) {
      ClipUtils.clipPath(canvas, p, 0, 2, null);
    } else if (cornerRadius > 0.0f) {
      Path2 path = drawPath;
      RoundedRectangle roundRect = cachedRoundRect;
      // The rounded path is rebuilt only when it is missing or the cached rectangle no longer
      // matches; otherwise the same path is clipped again.
      if (path == null || !isCachedRoundRectValid(roundRect, topLeft, outlineSize, cornerRadius)) {
        final RoundedRectangle roundRect2 = RoundedRectangles.create(PointOffset.getX(topLeft), PointOffset.getY(topLeft), PointOffset.getX(topLeft) + Size2.getWidth(outlineSize), PointOffset.getY(topLeft) + Size2.getHeight(outlineSize), CornerRadiusFactory.createDefault(cornerRadius, 0.0f, 2, null));
        if (path == null) {
          path = PathFactory.newPath();
        } else {
          path.reset();
        }
        path.transform(roundRect2);
        cachedRoundRect = roundRect2;
        drawPath = path;
      }
      ClipUtils.clipPath(canvas, path, 0, 2, null);
    } else {
      // With no path and zero radius, draw clips to a plain rectangle; for example, topLeft (0,0)
      // with size 200x100 clips to 0,0,200,100.
      ClipUtils.clipRect(canvas, PointOffset.getX(topLeft), PointOffset.getY(topLeft), PointOffset.getX(topLeft) + Size2.getWidth(outlineSize), PointOffset.getY(topLeft) + Size2.getHeight(outlineSize), 0, 16, null);
    }
  }

  public final boolean isDirty() {
    return isDirty;
  }

  @org.jetbrains.annotations.Nullable
  public final Path2 getPath() {
    updateOutline();
    return outlinePath;
  }

  @org.jetbrains.annotations.Nullable
  public final Outline getClipOutline() {
    updateOutline();
    // Returns null when clipping is off or a concave path could not be applied.
    return hasClip && outlineValid ? outline : null;
  }

  public final boolean canClip() {
    return !cannotClip;
  }

  public final boolean isInOutline(long position) {
    // Without clipping, or before any shape was fetched, every point counts as inside.
    if (!hasClip) return true;
    final ShapeOutline lastOutlineResult = outlineResult;
    if (lastOutlineResult == null) return true;
    return ShapeHitTestKt.hitTest(lastOutlineResult, PointOffset.getX(position), PointOffset.getY(position), clipPath, clipPathFallback);
  }

  public final boolean update(@org.jetbrains.annotations.NotNull PagedFetcher _shape, float alpha, boolean clipToOutline, float elevation, @org.jetbrains.annotations.NotNull TextDirection3 layoutDirection2, @org.jetbrains.annotations.NotNull ScreenDensity _density) {
    // Alpha is applied immediately and does not mark the outline dirty.
    outline.setAlpha(alpha);
    final boolean shapeChanged = !Intrinsics.areEqual(shape, _shape);
    if (shapeChanged) {
      shape = _shape;
      isDirty = true;
    }
    // Positive elevation forces clipping; for example, clipToOutline false with elevation 4 still
    // sets hasClip.
    final boolean clip = clipToOutline || elevation > 0.0f;
    if (hasClip != clip) {
      hasClip = clip;
      isDirty = true;
    }
    if (layoutDirection != layoutDirection2) {
      layoutDirection = layoutDirection2;
      isDirty = true;
    }
    if (!Intrinsics.areEqual(density, _density)) {
      density = _density;
      isDirty = true;
    }
    // The result reports only a shape change; changes to clip, direction or density mark the
    // outline dirty but still return false.
    return shapeChanged;
  }

  public final void setSize(long size) {
    // An equal size is ignored, so repeated layouts with the same size do not force a rebuild.
    if (!Size2.areEqual(this.size, size)) {
      this.size = size;
      isDirty = true;
    }
  }
}
