/*
 * Start position calculator that returns the ListScrollState's lastVisibleIndex unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class StartPosition extends Lambda<Integer> implements Function2<ListScrollState, LayoutItemSize, Integer> {
   public static final StartPosition INSTANCE = new StartPosition();

   @Override
   @NotNull
   public final Integer invoke(@NotNull ListScrollState layout, @NotNull LayoutItemSize $noName_1) {
      Intrinsics.checkNotNullParameter(layout, "layout");
      // The item never affects the result, yet a null item still throws here.
      Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
      return layout.getLastVisibleIndex();
   }

   StartPosition() {
      super(2);
   }
}
