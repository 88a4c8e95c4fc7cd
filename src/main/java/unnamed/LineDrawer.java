/*
 * Draws the parts of a vertical node-and-line marker centered in a DrawScope: a line from the top
 * edge toward the center, one from near the center to the bottom edge, a filled or outlined circle
 * at the center, and a centered bitmap. Every position is derived from the scope's current size,
 * so one stateless INSTANCE serves any canvas.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.geometry.OffsetKt;

public final class LineDrawer {

  @NotNull
  public static final LineDrawer INSTANCE = new LineDrawer();

  // Draw a line at the top of the drawing space
  public final void drawTopLine(@NotNull DrawScope $this$drawTopLine, long color, float strokeWidth, float yOffset) {
    // Runs from (width/2, 0) to (width/2, height/2 - yOffset + 3); with width 40, height 40 and
    // yOffset 8 that is (20,0) to (20,15), ending yOffset above center but 3 px further down, as
    // an overlap.
    Intrinsics.checkNotNullParameter($this$drawTopLine, "$this$drawTopLine");
    ComposeCalls.drawLine$default($this$drawTopLine, color, OffsetKt.Offset(ComposeCalls.width(ComposeCalls.getSize($this$drawTopLine)) /
        (float) 2, (float) 0), OffsetKt.Offset(ComposeCalls.width(ComposeCalls.getSize($this$drawTopLine)) /
        (float) 2, ComposeCalls.height(ComposeCalls.getSize($this$drawTopLine)) / (float) 2 - yOffset + (float) 3), strokeWidth, 0, null, 0,
        null, 0, 496, null);
  }

  // Draw a line at the bottom of the drawing space
  public final void drawBottomLine(@NotNull DrawScope $this$drawBottomLine, long color, float strokeWidth, float yOffset) {
    Intrinsics.checkNotNullParameter($this$drawBottomLine, "$this$drawBottomLine");
    // Mirrors the top line: it starts at height/2 + yOffset - 3, so with height 40 and yOffset 8
    // it runs from y 25 to the bottom edge at 40.
    ComposeCalls.drawLine$default($this$drawBottomLine, color, OffsetKt.Offset(ComposeCalls.width(ComposeCalls.getSize($this$drawBottomLine)) /
        (float) 2, ComposeCalls.height(ComposeCalls.getSize($this$drawBottomLine)) / (float) 2 + yOffset - (float) 3), OffsetKt.Offset(ComposeCalls.width(ComposeCalls.getSize($this$drawBottomLine)) /
        (float) 2, ComposeCalls.height(ComposeCalls.getSize($this$drawBottomLine))), strokeWidth, 0, null, 0,
        null, 0, 496, null);
  }

  // Draw a circle in the center of the drawing space
  public final void drawNodeCircle(@NotNull DrawScope $this$drawNodeCircle, boolean isFilled, long color, float radius, float strokeWidth) {
    Intrinsics.checkNotNullParameter($this$drawNodeCircle, "$this$drawNodeCircle");
    long center = OffsetKt.Offset(ComposeCalls.width(ComposeCalls.getSize($this$drawNodeCircle)) /
        (float) 2, ComposeCalls.height(ComposeCalls.getSize($this$drawNodeCircle)) / (float) 2);
    if (isFilled) {
      ComposeCalls.drawCircle$default($this$drawNodeCircle, color, radius, center, 0.0F, null, null, 0, 120, null);
    } else {
      // A stroke is centered on its path, so shrinking the radius by half the stroke width keeps
      // the outer edge at radius; radius 10 with stroke 4 paints a ring from 6 to 10.
      ComposeCalls.drawCircle$default($this$drawNodeCircle, color, radius - strokeWidth / (float) 2, center, 0.0F,
          ComposeCalls.Stroke$default(strokeWidth, 0.0F, 0, 0, null, 30, null),
          null, 0, 104, null);
    }
  }

  /** This function accepts an ImageBitmap and draws it in the center of the DrawScope.
   */
  public final void drawImage(@NotNull DrawScope $this$drawImage, @NotNull ImageBitmap image) {
    Intrinsics.checkNotNullParameter($this$drawImage, "<this>");
    Intrinsics.checkNotNullParameter(image, "image");

    // The image's top-left corner is moved back by half the image's size; the halves use integer
    // division, so a 51 px wide image on a 100 px wide scope starts at x 25.
    ComposeCalls.drawImage$default($this$drawImage, image,
        OffsetKt.Offset(ComposeCalls.width(ComposeCalls.getSize($this$drawImage)) / (float) 2 - image.getWidth() / 2,
            ComposeCalls.height(ComposeCalls.getSize($this$drawImage)) / (float) 2 - image.getHeight() / 2), 0.0F, null, null, 0, 60, null);
  }

  private LineDrawer() {
  }
}
