/*
 * Interface for building and combining paths. It covers absolute and relative move, line,
 * quadratic and cubic commands, rectangle and whole-path appends, translation, matrix transforms
 * and a two-path op, plus bounds, fill type, emptiness and convexity queries.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.geometry.Rect;

public interface Path2 {

   @NotNull
   public static final Companion DEFAULT = Companion.$$INSTANCE;


   void addPath(@NotNull Path2 path, long offset);

   void translate(long offset);

   void transform(@NotNull TransformMatrix matrix);

   @NotNull
   Rect getBounds();

   void addRect(@NotNull Rect rect);

   void reset();

   void rewind();

   void moveTo(float x, float y);

   void relativeMoveTo(float dx, float dy);

   void lineTo(float x, float y);

   void relativeLineTo(float dx, float dy);

   void quadraticTo(float x1, float y1, float x2, float y2);

   void relativeQuadraticTo(float dx1, float dy1, float dx2, float dy2);

   void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

   void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3);

   void close();

   void setFillType(int fillType);

   int getFillType();

   boolean isEmpty();

   boolean isConvex();

   boolean op(@NotNull Path2 path1, @NotNull Path2 path2, int operation);

   /**
    * Has no members; DEFAULT only exposes its single instance.
    */
   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();


      private Companion() {
      }
   }
}
