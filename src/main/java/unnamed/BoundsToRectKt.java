/*
 * Converts a MutableRect into an immutable Compose Rect by copying its left, top, right and bottom
 * edges in that order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.geometry.Rect;

public final class BoundsToRectKt {
   @NotNull
   public static final Rect toRect(@NotNull MutableRect $this$toRect) {
      return new Rect(
         $this$toRect.getLeft(), $this$toRect.getTop(), $this$toRect.getRight(), $this$toRect.getBottom()
      );
   }
}
