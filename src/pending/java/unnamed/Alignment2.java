/*
 * Declares a coordinate contract covering several things: a parent lookup, attachment state and a
 * packed size. It also covers conversion of packed long positions between local, window and root
 * spaces, plus bounds or a transform matrix relative to another instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Alignment2 {
   @Nullable
   Alignment2 getParentLayoutCoordinates();

   @NotNull
   CategoryList localBoundingBoxOf(@NotNull Alignment2 sourceCoordinates, boolean clipBounds);

   long windowToLocal(long position);

   long localToRoot(long position);

   boolean isAttached();

   void transformFrom(@NotNull Alignment2 sourceCoordinates, @NotNull float[] matrix);

   long localPositionOf(@NotNull Alignment2 sourceCoordinates, long position);

   long getPackedSize();

   long rootToLocal(long position);
}
