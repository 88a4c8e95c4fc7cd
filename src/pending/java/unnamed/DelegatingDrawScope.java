/*
 * Acts as the draw scope for modifier draw nodes: every drawing and unit-conversion call goes
 * straight to the wrapped DrawContextImpl, and the class adds traversal and state handling for
 * ForumView nodes. drawModifierNodes walks a node and its DelegatingNode delegates and draws each
 * ForumView through drawSingleNode. drawSingleNode installs the coordinator's density, layout
 * direction, canvas and size in the shared context for the length of render, then puts the earlier
 * values back. currentDelegate names the node being rendered; refresh() reads it to find and draw
 * what comes next, so refresh() must only run from inside a render.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSizeKt;

public final class DelegatingDrawScope implements CanvasDrawScope, Refreshable {
   /**
    * Node whose render is in progress, null outside drawSingleNode; it is saved and restored
    * around each render, so a nested render hands back the outer node.
    */
   @Nullable
   private ForumView currentDelegate;
   /**
    * Shared context whose state drawSingleNode swaps; every forwarding method below draws or
    * converts with whatever state is installed there at the time.
    */
   @NotNull
   private final DrawContextImpl drawContext;

   public DelegatingDrawScope(@NotNull DrawContextImpl drawContext) {
      this.drawContext = drawContext;
   }

   /**
    * From here on each overridden drawing or conversion method passes its arguments unchanged to
    * the method of the same name on drawContext and returns its result.
    */
   @Override
   public void drawRoundRect(@NotNull ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, @NotNull SealedHierarchyBase style, @Nullable ColorFilterProvider colorFilter, int blendMode, int filterQuality) {
      this.drawContext.drawRoundRect(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality);
   }

   @Override
   public long toLongFromFloat(float v) {
      return this.drawContext.toLongFromFloat(v);
   }

   @Override
   public long toLongFromLong(long v) {
      return this.drawContext.toLongFromLong(v);
   }

   @Override
   public void drawTextLayout(@NotNull Path2 path, long color, float alpha, @NotNull SealedHierarchyBase style, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawTextLayout(path, color, alpha, style, colorFilter, blendMode);
   }

   @Override
   public void drawCircle(long color, float radius, long center, float alpha, @NotNull SealedHierarchyBase style, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode);
   }

   @Override
   public float toFloatFromLong(long v) {
      return this.drawContext.toFloatFromLong(v);
   }

   @Override
   public float toFloatFromFloat(float v) {
      return this.drawContext.toFloatFromFloat(v);
   }

   @Override
   public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, @NotNull SealedHierarchyBase style, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode);
   }

   @Override
   public float getFontScale() {
      return this.drawContext.getFontScale();
   }

   @Override
   public void drawImage(@NotNull Brush brush, long start, long end, float strokeWidth, int cap, @Nullable PathEffect pathEffect, float alpha, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawImage(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode);
   }

   @Override
   public float toFloatFromDp(float v) {
      return this.drawContext.toFloatFromDp(v);
   }

   @Override
   public long toLongFromDp(float v) {
      return this.drawContext.toLongFromDp(v);
   }

   @Override
   @NotNull
   public DrawContext getDrawContext() {
      // Returns what the wrapped context reports as its DrawContext, not the DrawContextImpl
      // field; refresh() takes its canvas from here.
      return this.drawContext.getDrawContext();
   }

   @Override
   public int toIntFromLong(long v) {
      return this.drawContext.toIntFromLong(v);
   }

   @Override
   public void drawRect(long color, long topLeft, long size, long cornerRadius, @NotNull SealedHierarchyBase style, float alpha, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode);
   }

   @Override
   public void drawImageRect(@NotNull ImageBitmap image, long topLeft, float alpha, @NotNull SealedHierarchyBase style, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawImageRect(image, topLeft, alpha, style, colorFilter, blendMode);
   }

   @Override
   public void drawParagraphOnPath(@NotNull Path2 path, @NotNull Brush brush, float alpha, @NotNull SealedHierarchyBase style, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawParagraphOnPath(path, brush, alpha, style, colorFilter, blendMode);
   }

   @Override
   public void drawOval(long color, long topLeft, long size, float alpha, @NotNull SealedHierarchyBase style, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawOval(color, topLeft, size, alpha, style, colorFilter, blendMode);
   }

   @Override
   public long getSize() {
      return this.drawContext.getSize();
   }

   @Override
   public long getCenter() {
      return this.drawContext.getCenter();
   }

   // Walks the draw nodes starting at the given node, descending into delegating nodes.
   public final void drawModifierNodes(@NotNull DrawingCanvas canvas, long size, @NotNull NodeCoordinator coordinator, @NotNull Modifier.Node node) {
      // A node qualifies when its o1() value shares a bit with type; stack is allocated lazily,
      // only once a delegating node yields a second qualifying child.
      int type = Identity.identity(4);
      MutableVector stack = null;

      while(node != null) {
         // The ForumView test comes first, so a node that is both a ForumView and a DelegatingNode
         // is drawn but its delegates are not visited.
         if(node instanceof ForumView) {
            this.drawSingleNode(canvas, size, coordinator, (ForumView)node);
         } else if((node.o1() & type) != 0 && node instanceof DelegatingNode) {
            Modifier.Node child = ((DelegatingNode)node).getDelegate();
            int count = 0;

            // Walks the delegate chain through k1(). The first qualifying child becomes the next
            // node; from the second on, the pending node is pushed once and nulled so it is not
            // pushed twice, and each further child is pushed. With qualifying children A, B and C,
            // the stack ends up holding A, B, C and node is null.
            for(; child != null; child = child.k1()) {
               if((child.o1() & type) != 0) {
                  if(++count == 1) {
                     node = child;
                  } else {
                     if(stack == null) {
                        stack = new MutableVector<>(new Modifier.Node[16], 0);
                     }

                     if(node != null) {
                        stack.add(node);
                        node = null;
                     }

                     stack.add(child);
                  }
               }
            }

            // With exactly one qualifying child the loop moves straight to it and skips the pop,
            // so a single chain of delegates never touches the stack.
            if(count == 1) {
               continue;
            }
         }

         // Reached after drawing a ForumView, for a node that is neither drawable nor delegating,
         // or for a delegating node with zero or several qualifying children; the walk ends once
         // this leaves node null.
         node = Navigation.pop(stack);
      }
   }

   @Override
   public long toLongFromSize(long v) {
      return this.drawContext.toLongFromSize(v);
   }

   /**
    * Swaps in the coordinator's values, renders, then restores the four state fields and the
    * previous delegate. A render that calls back through refresh() and drawDelegate therefore
    * leaves the outer draw's state as it found it.
    */
   public final void drawSingleNode(@NotNull DrawingCanvas canvas, long size, @NotNull NodeCoordinator coordinator, @NotNull ForumView node) {
      ForumView previousDelegate = this.currentDelegate;
      this.currentDelegate = node;
      DrawContextImpl context = this.drawContext;
      TextDirection3 layoutDirection = coordinator.getLayoutDirection();
      DrawContextImpl.State previousState = context.getState();
      Density previousDensity = previousState.getDensity();
      TextDirection3 previousLayoutDirection = previousState.getLayoutDirection();
      DrawingCanvas previousCanvas = previousState.getCanvas();
      long previousSize = previousState.getSize();
      DrawContextImpl.State state = context.getState();
      // The coordinator itself serves as the density installed for the render.
      state.setDensity(coordinator);
      state.setLayoutDirection(layoutDirection);
      state.setCanvas(canvas);
      state.setSize(size);
      // save() and restore() bracket render, so any transform or clip the node applies to the
      // canvas is undone before the outer state returns.
      canvas.save();
      node.render(this);
      canvas.restore();
      DrawContextImpl.State restoredState = context.getState();
      restoredState.setDensity(previousDensity);
      restoredState.setLayoutDirection(previousLayoutDirection);
      restoredState.setCanvas(previousCanvas);
      restoredState.setSize(previousSize);
      this.currentDelegate = previousDelegate;
   }

   public final void drawDelegate(@NotNull ForumView node, @NotNull DrawingCanvas canvas) {
      // The size is the coordinator's integer size converted to a float size. Drawing goes through
      // the renderer of that coordinator's layout node, which need not be this instance, so that
      // renderer swaps its own state.
      NodeCoordinator coordinator = Navigation.requireCoordinator(node, Identity.identity(4));
      long size = IntSizeKt.toSize(coordinator.getSize());
      coordinator.getLayoutNode().getRenderer().drawSingleNode(canvas, size, coordinator, node);
   }

   @Override
   public float getDensity() {
      return this.drawContext.getDensity();
   }

   @Override
   @NotNull
   public TextDirection3 getLayoutDirection() {
      return this.drawContext.getLayoutDirection();
   }

   @Override
   public void drawBitmap(@NotNull Brush brush, long topLeft, long size, float alpha, @NotNull SealedHierarchyBase style, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawBitmap(brush, topLeft, size, alpha, style, colorFilter, blendMode);
   }

   @Override
   public void refresh() {
      // Draws what follows currentDelegate. When a nearest node is found, it runs the same walk as
      // drawModifierNodes, but each ForumView goes through drawDelegate so it is sized by its own
      // coordinator. With no such node, drawing falls back to a coordinator.
      DrawingCanvas canvas = this.getDrawContext().getCanvas();
      DelegatableNode delegate = this.currentDelegate;
      // Throws when no render is in progress, since currentDelegate is null then.
      Intrinsics.checkNotNull(delegate);
      Modifier.Node node = NodeSearchKt.findNearestNode(delegate);
      if(node != null) {
         int type = Identity.identity(4);
         MutableVector stack = null;

         while(node != null) {
            if(node instanceof ForumView) {
               this.drawDelegate((ForumView)node, canvas);
            } else if((node.o1() & type) != 0 && node instanceof DelegatingNode) {
               Modifier.Node child = ((DelegatingNode)node).getDelegate();
               int count = 0;

               for(; child != null; child = child.k1()) {
                  if((child.o1() & type) != 0) {
                     if(++count == 1) {
                        node = child;
                     } else {
                        if(stack == null) {
                           stack = new MutableVector<>(new Modifier.Node[16], 0);
                        }

                        if(node != null) {
                           stack.add(node);
                           node = null;
                        }

                        stack.add(child);
                     }
                  }
               }

               if(count == 1) {
                  continue;
               }
            }

            node = Navigation.pop(stack);
         }
      } else {
         NodeCoordinator coordinator = Navigation.requireCoordinator(delegate, Identity.identity(4));
         // When the coordinator's modifier target is the current delegate's own node, drawing
         // moves to the wrapped coordinator, which must exist, rather than the one holding that
         // node.
         if(coordinator.getModifierTarget() == delegate.getNode()) {
            coordinator = coordinator.getWrapped();
            Intrinsics.checkNotNull(coordinator);
         }

         coordinator.draw(canvas);
      }

   }

   @Override
   public int toIntFromFloat(float v) {
      return this.drawContext.toIntFromFloat(v);
   }

   @Override
   public void drawPolyline(@NotNull Brush brush, long topLeft, long size, long cornerRadius, float alpha, @NotNull SealedHierarchyBase style, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawPolyline(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode);
   }

   @Override
   public float toFloatFromSize(long v) {
      return this.drawContext.toFloatFromSize(v);
   }

   @Override
   public void drawPoints(@NotNull List<Offset> points, int pointMode, long color, float strokeWidth, int cap, @Nullable PathEffect pathEffect, float alpha, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawPoints(points, pointMode, color, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode);
   }

   @Override
   public void drawLines(long color, long start, long end, float strokeWidth, int cap, @Nullable PathEffect pathEffect, float alpha, @Nullable ColorFilterProvider colorFilter, int blendMode) {
      this.drawContext.drawLines(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode);
   }

   @Override
   public float toFloatFromInt(int v) {
      return this.drawContext.toFloatFromInt(v);
   }

   public DelegatingDrawScope(DrawContextImpl drawContext, int mask, DefaultConstructorMarker marker) {
      // When bit 1 of mask is set, the drawContext argument is ignored and a new DrawContextImpl
      // is created, so callers may leave that argument out.
      this((mask & 1) != 0 ? new DrawContextImpl() : drawContext);
   }
}
