/*
 * Computes a centred position from a ListScrollState and an item size.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class CenterPosition extends Lambda<Integer> implements Function2<ListScrollState, LayoutItemSize, Integer> {
   public static final CenterPosition INSTANCE = new CenterPosition();

   @Override
   @NotNull
   public final Integer invoke(@NotNull ListScrollState layout, @NotNull LayoutItemSize item) {
      Intrinsics.checkNotNullParameter(layout, "layout");
      Intrinsics.checkNotNullParameter(item, "item");
      // Adds half of (firstVisibleIndex minus lastVisibleIndex minus size) to lastVisibleIndex;
      // for example, last 10, first 30 and size 4 give 10 + (20 - 4) / 2 = 18. Integer division
      // truncates toward zero, so an odd difference loses its half and a negative one moves up: -3
      // / 2 is -1.
      return layout.getLastVisibleIndex() + ((layout.getFirstVisibleIndex() - layout.getLastVisibleIndex()) - item.getSize()) / 2;
   }

   CenterPosition() {
      super(2);
   }
}
