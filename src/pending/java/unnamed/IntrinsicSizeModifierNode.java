/*
 * Compose modifier node base that answers the four intrinsic-size queries. Each query forwards the
 * given width or height to one ValueMapper2 method and ignores the LayoutDirectionProvider
 * receiver.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class IntrinsicSizeModifierNode extends androidx.compose.ui.Modifier.Node implements Screen {
   @Override
   public int maxIntrinsicHeight(@NotNull LayoutDirectionProvider $this$maxIntrinsicHeight, @NotNull ValueMapper2 measurable, int width) {
      // Heights take a width: the max height comes from toTarget and the min height from toSource.
      // Widths take a height, using lengthOf for the max and sizeOf for the min.
      return measurable.toTarget(width);
   }

   @Override
   public int maxIntrinsicWidth(@NotNull LayoutDirectionProvider $this$maxIntrinsicWidth, @NotNull ValueMapper2 measurable, int height) {
      return measurable.lengthOf(height);
   }

   @Override
   public int minIntrinsicHeight(@NotNull LayoutDirectionProvider $this$minIntrinsicHeight, @NotNull ValueMapper2 measurable, int width) {
      return measurable.toSource(width);
   }

   @Override
   public int minIntrinsicWidth(@NotNull LayoutDirectionProvider $this$minIntrinsicWidth, @NotNull ValueMapper2 measurable, int height) {
      return measurable.sizeOf(height);
   }
}
