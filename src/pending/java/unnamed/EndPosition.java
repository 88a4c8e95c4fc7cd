/*
 * Computes an end position as the ListScrollState's firstVisibleIndex minus the item's size.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class EndPosition extends Lambda<Integer> implements Function2<ListScrollState, LayoutItemSize, Integer> {
   public static final EndPosition INSTANCE = new EndPosition();

   @Override
   @NotNull
   public final Integer invoke(@NotNull ListScrollState layout, @NotNull LayoutItemSize item) {
      Intrinsics.checkNotNullParameter(layout, "layout");
      Intrinsics.checkNotNullParameter(item, "item");
      // Nothing clamps the result: first index 30 with size 4 gives 26, while 2 with size 5 gives
      // -3.
      return layout.getFirstVisibleIndex() - item.getSize();
   }

   EndPosition() {
      super(2);
   }
}
