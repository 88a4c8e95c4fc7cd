/*
 * Implements DrawContext on top of an android.graphics.Canvas. Each call is forwarded after
 * Compose paints are turned into framework paints and packed longs are unpacked into coordinates.
 * The target canvas comes from CanvasFactory and can be swapped with setCanvas, after which every
 * call goes to the new one. Two Rect objects are created on the first image-rect draw and reused
 * afterwards. Point lists become dots, separate segments or a connected polyline depending on the
 * point mode. Save, layer and restore calls pass straight through, so callers must balance them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.PointMode;
import androidx.compose.ui.unit.IntSize;

public final class AndroidCanvas implements DrawContext {
	   @NotNull
	   private Canvas canvas;
	   @Nullable
	   private Rect sourceRect;
	   @Nullable
	   private Rect destinationRect;

	   public AndroidCanvas() {
	      this.canvas = CanvasFactory.create();
	   }

	   /**
	    * Draws a segment from each visited index to the next one, starting at 0 and advancing by
	    * step. With points A, B, C, D, step 2 draws A-B and C-D, while step 1 draws A-B, B-C and
	    * C-D.
	    */
	   private final void drawPolyline(List<Duration> points, androidx.compose.ui.graphics.Paint paint, int step) {
	      // Fewer than two points draws nothing.
	      if (points.size() >= 2) {
	         Paint frameworkPaint = paint.asFrameworkPaint();

	         // The bound size - 1 keeps index + 1 in range. With step 2 and five points, indices 0
	         // and 2 are drawn and the fifth point is left unused.
	         for(int index = 0; index < points.size() - 1; index += step) {
	            long start = points.get(index).getPackedValue();
	            long end = points.get(index + 1).getPackedValue();
	            this.canvas.drawLine(Duration.getX(start), Duration.getY(start), Duration.getX(end), Duration.getY(end), frameworkPaint);
	         }
	      }

	   }

	   /**
	    * Draws one dot per point. An empty list draws nothing.
	    */
	   private final void drawPointList(List<Duration> points, androidx.compose.ui.graphics.Paint paint) {
	      int size = points.size();

	      for(int index = 0; index < size; ++index) {
	         long point = points.get(index).getPackedValue();
	         this.canvas.drawPoint(Duration.getX(point), Duration.getY(point), paint.asFrameworkPaint());
	      }

	   }

	   @Override
	   public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, @NotNull androidx.compose.ui.graphics.Paint paint) {
	      canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paint.asFrameworkPaint());
	   }

	   @Override
	   public void drawCircle(long center, float radius, @NotNull androidx.compose.ui.graphics.Paint paint) {
	      this.canvas.drawCircle(Duration.getX(center), Duration.getY(center), radius, paint.asFrameworkPaint());
	   }

	   @Override
	   public void drawImage(@NotNull GradientSpec image, long topLeft, @NotNull androidx.compose.ui.graphics.Paint paint) {
	      this.canvas.drawBitmap(BitmapUtils.toAndroidBitmap(image), Duration.getX(topLeft), Duration.getY(topLeft), paint.asFrameworkPaint());
	   }

	   @Override
	   public void drawImageRect(@NotNull GradientSpec image, long srcOffset, long srcSize, long dstOffset, long dstSize, @NotNull androidx.compose.ui.graphics.Paint paint) {
	      // Both rects are created in the same branch, so after this check destinationRect is
	      // non-null as well.
	      if (this.sourceRect == null) {
	         this.sourceRect = new Rect();
	         this.destinationRect = new Rect();
	      }

	      Canvas target = this.canvas;
	      Bitmap bitmap = BitmapUtils.toAndroidBitmap(image);
	      Rect source = this.sourceRect;
	      Intrinsics.checkNotNull(source);
	      source.left = IntSize.getWidth(srcOffset);
	      source.top = IntSize.getHeight(srcOffset);
	      source.right = IntSize.getWidth(srcOffset) + PackedSize2.unpackHeight(srcSize);
	      source.bottom = IntSize.getHeight(srcOffset) + PackedSize2.unpackWidth(srcSize);
	      Unit unit = Unit.INSTANCE;
	      Rect destination = this.destinationRect;
	      Intrinsics.checkNotNull(destination);
	      destination.left = IntSize.getWidth(dstOffset);
	      destination.top = IntSize.getHeight(dstOffset);
	      destination.right = IntSize.getWidth(dstOffset) + PackedSize2.unpackHeight(dstSize);
	      destination.bottom = IntSize.getHeight(dstOffset) + PackedSize2.unpackWidth(dstSize);
	      target.drawBitmap(bitmap, source, destination, paint.asFrameworkPaint());
	   }

	   @Override
	   public void drawLine(long start, long end, @NotNull androidx.compose.ui.graphics.Paint paint) {
	      this.canvas.drawLine(Duration.getX(start), Duration.getY(start), Duration.getX(end), Duration.getY(end), paint.asFrameworkPaint());
	   }

	   @Override
	   public void drawOval(float left, float top, float right, float bottom, @NotNull androidx.compose.ui.graphics.Paint paint) {
	      this.canvas.drawRect(left, top, right, bottom, paint.asFrameworkPaint());
	   }

	   @Override
	   public void drawPath(androidx.compose.ui.geometry.Rect bounds, int clipOp) {
	      ClipUtils.clipToBounds(this, bounds, clipOp);
	   }

	   @Override
	   public void drawPoints(int pointMode, @NotNull List<Duration> points, @NotNull androidx.compose.ui.graphics.Paint paint) {
	      // Tries Points, then Lines, then Polygon. Lines uses step 2 for disjoint pairs and
	      // Polygon uses step 1 for a chain. Any other mode draws nothing.
	      if (PointMode.matches(pointMode, PointMode.Companion.getPoints())) {
	         this.drawPointList(points, paint);
	      } else if (PointMode.matches(pointMode, PointMode.Companion.getLines())) {
	         this.drawPolyline(points, paint, 2);
	      } else if (PointMode.matches(pointMode, PointMode.Companion.getPolygon())) {
	         this.drawPolyline(points, paint, 1);
	      }

	   }

	   @Override
	   public void drawRect(float left, float top, float right, float bottom, int clipOp) {
	      canvas.clipRect(left, top, right, bottom, toRegionOp(clipOp));
	   }

	   @Override
	   public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, @NotNull androidx.compose.ui.graphics.Paint paint) {
	      this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.asFrameworkPaint());
	   }

	   @Override
	   public void clipPath(androidx.compose.ui.geometry.Rect path, androidx.compose.ui.graphics.Paint paint) {
	      ClipUtils.drawBounds(this, path, paint);
	   }

	   @Override
	   public void clipShape(@NotNull Path2 path, @NotNull androidx.compose.ui.graphics.Paint paint) {
	      Canvas target = this.canvas;
	      if (path instanceof AndroidPath) {
	         target.drawPath(((AndroidPath)path).asAndroidPath(), paint.asFrameworkPaint());
	      } else {
	         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
	      }
	   }

	   @Override
	   public void close() {
	      CanvasBarrierHelper.INSTANCE.setReorderBarrier(this.canvas, true);
	   }

	   @Override
	   public void clipToPath(@NotNull Path2 path, int clipOp) {
	      Canvas target = this.canvas;
	      if (path instanceof AndroidPath) {
	         target.clipPath(((AndroidPath)path).asAndroidPath(), this.toRegionOp(clipOp));
	      } else {
	         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
	      }
	   }

	   @Override
	   public void fillPath(@NotNull androidx.compose.ui.geometry.Rect bounds, @NotNull androidx.compose.ui.graphics.Paint paint) {
	      this.canvas.saveLayer(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), paint.asFrameworkPaint(), 31);
	   }

	   @Override
	   public void finish() {
	      CanvasBarrierHelper.INSTANCE.setReorderBarrier(this.canvas, false);
	   }

	   @Override
	   public void lineTo(float sx, float sy) {
	      this.canvas.scale(sx, sy);
	   }

	   @Override
	   public void moveTo(float dx, float dy) {
	      this.canvas.translate(dx, dy);
	   }

	   @Override
	   public void restore() {
	      this.canvas.restore();
	   }

	   @Override
	   public void rotate(float degrees) {
	      this.canvas.rotate(degrees);
	   }

	   @Override
	   public void save() {
	      this.canvas.save();
	   }

	   @Override
	   public void transform(@NotNull float[] matrixValues) {
	      if (!MatrixUtils.isIdentity(matrixValues)) {
	         Matrix matrix = new Matrix();
	         AndroidMatrixUtils.setFrom(matrix, matrixValues);
	         this.canvas.concat(matrix);
	      }

	   }

	   @NotNull
	   public final Canvas getCanvas() {
	      return this.canvas;
	   }

	   /**
	    * Later calls go to the new canvas, including restore, so the swap should not fall between
	    * a save and its restore.
	    */
	   public final void setCanvas(@NotNull Canvas canvas) {
	      this.canvas = canvas;
	   }

	   @NotNull
	   public final Region.Op toRegionOp(int clipOp) {
	      return ToggleState.isSame(clipOp, ToggleState.Companion.getOff()) ? Region.Op.DIFFERENCE : Region.Op.INTERSECT;
	   }
	}
