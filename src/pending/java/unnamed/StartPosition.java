package unnamed;

import org.jetbrains.annotations.NotNull;

final class StartPosition extends LambdaBase<Integer> implements Function2<ListScrollState, LayoutItemSize, Integer> {
   public static final StartPosition INSTANCE = new StartPosition();

   @Override
   @NotNull
   public final Integer invoke(@NotNull ListScrollState layout, @NotNull LayoutItemSize $noName_1) {
      NullChecks.checkNotNullParameter(layout, "layout");
      NullChecks.checkNotNullParameter($noName_1, "$noName_1");
      // The item does not affect the result, but it is still null-checked, so null throws here.
      return layout.getLastVisibleIndex();
   }

   StartPosition() {
      super(2);
   }
}
