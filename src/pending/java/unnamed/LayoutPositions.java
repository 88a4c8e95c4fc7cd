/*
 * Singleton holding the StartPosition, CenterPosition and EndPosition calculators. Each maps a
 * ListScrollState and a LayoutItemSize to an Integer. The static block assigns their shared
 * singletons once, so the getters return the same objects on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

public final class LayoutPositions {
   @NotNull
   public static final LayoutPositions INSTANCE;
   @NotNull
   private static final Function2<ListScrollState, LayoutItemSize, Integer> START;
   @NotNull
   private static final Function2<ListScrollState, LayoutItemSize, Integer> CENTER;
   @NotNull
   private static final Function2<ListScrollState, LayoutItemSize, Integer> END;

   @NotNull
   public final Function2<ListScrollState, LayoutItemSize, Integer> getCenterPosition() {
      return CENTER;
   }

   @NotNull
   public final Function2<ListScrollState, LayoutItemSize, Integer> getStartPosition() {
      return START;
   }

   /**
    * Private, so the INSTANCE created in the static block is the only instance this code makes.
    */
   private LayoutPositions() {
   }

   static {
      LayoutPositions instance = new LayoutPositions();
      INSTANCE = instance;
      START = StartPosition.INSTANCE;
      CENTER = CenterPosition.INSTANCE;
      END = EndPosition.INSTANCE;
   }
}
