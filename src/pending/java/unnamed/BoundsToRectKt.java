package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BoundsToRectKt {
   @NotNull
   public static final LayoutBounds toRect(@NotNull MutableRect $this$toRect) {
      return new LayoutBounds(
         $this$toRect.getLeft(), $this$toRect.getTop(), $this$toRect.getRight(), $this$toRect.getBottom()
      );
   }
}
