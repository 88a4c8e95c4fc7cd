/*
 * Acts as a drag shadow for a platform View drag whose image comes from a DrawScope lambda at a
 * fixed size. onProvideShadowMetrics turns the stored size into whole pixels through the density
 * and places the touch point at the centre. onDrawShadow wraps the platform canvas, points a new
 * draw scope's params at it, runs the lambda between save and restore, and then writes the earlier
 * params back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

public final class ContentDragShadowBuilder extends View.DragShadowBuilder {
   @NotNull
   private final Density density;
   /**
    * Width and height packed into one long, read through Size2.getWidth and Size2.getHeight.
    */
   private final long size;
   @NotNull
   private final Function1<DrawScope, Unit> drawBlock;

   // Points the draw scope at the shadow canvas while drawing, then restores its previous parameters.
   @Override
   public void onDrawShadow(@NotNull Canvas canvas) {
      CanvasDrawScope drawScope = new CanvasDrawScope();
      long size = this.size;
      LayoutDirection layoutDirection = LayoutDirection.Ltr;
      DrawingCanvas drawingCanvas = CanvasFactory.fromCanvas(canvas);
      Function1<DrawScope, Unit> drawBlock = this.drawBlock;
      // The scope was just created, so these are its initial params; they are captured so the
      // scope ends up as it started.
      CanvasDrawScope.DrawParams previousParams = drawScope.getDrawParams();
      Density previousDensity = previousParams.getDensity();
      LayoutDirection previousLayoutDirection = previousParams.getLayoutDirection();
      DrawingCanvas previousCanvas = previousParams.getCanvas();
      long previousSize = previousParams.getSize();
      CanvasDrawScope.DrawParams params = drawScope.getDrawParams();
      params.setDensity(this.density);
      params.setLayoutDirection(layoutDirection);
      params.setCanvas(drawingCanvas);
      params.setSize(size);
      // save and restore bracket the lambda, so canvas state it changes does not outlast the call.
      drawingCanvas.save();
      drawBlock.invoke(drawScope);
      drawingCanvas.restore();
      params = drawScope.getDrawParams();
      params.setDensity(previousDensity);
      params.setLayoutDirection(previousLayoutDirection);
      params.setCanvas(previousCanvas);
      params.setSize(previousSize);
   }

   @Override
   public void onProvideShadowMetrics(@NotNull Point outShadowSize, @NotNull Point outShadowTouchPoint) {
      Density density = this.density;
      // Each dimension is converted to dp and then rounded back to whole pixels with roundToPx, so
      // the shadow size is always an integer pixel count.
      outShadowSize.set(density.roundToPx(density.toDp(Size2.getWidth(this.size))), density.roundToPx(density.toDp(Size2.getHeight(this.size))));
      // The touch point is the centre, using integer division: a 200x100 shadow gives (100, 50),
      // and a width of 201 gives x = 100.
      outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
   }

   private ContentDragShadowBuilder(Density density, long size, Function1<? super DrawScope, Unit> drawBlock) {
      this.density = density;
      this.size = size;
      this.drawBlock = (Function1<DrawScope, Unit>) drawBlock;
   }

   /**
    * Forwards to the private constructor and ignores the DefaultConstructorMarker argument.
    */
   public ContentDragShadowBuilder(Density density, long size, Function1 drawBlock, DefaultConstructorMarker marker) {
      this(density, size, drawBlock);
   }
}
