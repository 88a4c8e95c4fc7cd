package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScopeKt;
import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * Draw helpers for a vertical timeline: lines, node circle and centered image.
 */
public final class LineDrawer {

  @NotNull
  public static final LineDrawer INSTANCE = new LineDrawer();

  // Draw a line at the top of the drawing space
  public final void drawTopLine(@NotNull DrawScope $this$drawTopLine, long color, float strokeWidth, float yOffset) {
    Intrinsics.checkNotNullParameter($this$drawTopLine, "$this$drawTopLine");
    // Runs down the centre from the top to 3 px below half height minus yOffset; at height 100 and
    // yOffset 10 it ends at y 43.
    DrawScopeKt.drawLine($this$drawTopLine, color, FloatPairUtils.packFloats(SizeOps.width($this$drawTopLine.getSize()) /
        (float) 2, (float) 0), FloatPairUtils.packFloats(SizeOps.width($this$drawTopLine.getSize()) /
        (float) 2, SizeOps.height($this$drawTopLine.getSize()) / (float) 2 - yOffset + (float) 3), strokeWidth, 0, null, 0,
        null, 0, 496, null);
  }

  // Draw a line at the bottom of the drawing space
  public final void drawBottomLine(@NotNull DrawScope $this$drawBottomLine, long color, float strokeWidth, float yOffset) {
    Intrinsics.checkNotNullParameter($this$drawBottomLine, "$this$drawBottomLine");
    // Starts at half height plus yOffset minus 3 and ends at the bottom, mirroring the top line.
    DrawScopeKt.drawLine($this$drawBottomLine, color, FloatPairUtils.packFloats(SizeOps.width($this$drawBottomLine.getSize()) /
        (float) 2, SizeOps.height($this$drawBottomLine.getSize()) / (float) 2 + yOffset - (float) 3), FloatPairUtils.packFloats(SizeOps.width($this$drawBottomLine.getSize()) /
        (float) 2, SizeOps.height($this$drawBottomLine.getSize())), strokeWidth, 0, null, 0,
        null, 0, 496, null);
  }

  // Draw a circle in the center of the drawing space
  public final void drawNodeCircle(@NotNull DrawScope $this$drawNodeCircle, boolean isFilled, long color, float radius, float strokeWidth) {
    Intrinsics.checkNotNullParameter($this$drawNodeCircle, "$this$drawNodeCircle");
    long center = FloatPairUtils.packFloats(SizeOps.width($this$drawNodeCircle.getSize()) /
        (float) 2, SizeOps.height($this$drawNodeCircle.getSize()) / (float) 2);
    if (isFilled) {
      DrawScopeKt.drawCircle($this$drawNodeCircle, color, radius, center, 0.0F, null, null, 0, 120, null);
    } else {
      // Outline circles shrink the radius by half the stroke so the stroke's outer edge stays at
      // radius.
      DrawScopeKt.drawCircle($this$drawNodeCircle, color, radius - strokeWidth / (float) 2, center, 0.0F,
          new Stroke(strokeWidth, 0.0F, 0, 0, null, 30, null),
          null, 0, 104, null);
    }
  }

  /** This function accepts an ImageBitmap and draws it in the center of the DrawScope.
   */
  public final void drawImage(@NotNull DrawScope $this$drawImage, @NotNull ImageBitmap image) {
    Intrinsics.checkNotNullParameter($this$drawImage, "<this>");
    Intrinsics.checkNotNullParameter(image, "image");

    // Subtracting half the image size centres it; odd image sizes are truncated by integer
    // division.
    DrawScopeKt.drawImage($this$drawImage, image,
        FloatPairUtils.packFloats(SizeOps.width($this$drawImage.getSize()) / (float) 2 - image.getWidth() / 2,
            SizeOps.height($this$drawImage.getSize()) / (float) 2 - image.getHeight() / 2), 0.0F, null, null, 0, 60, null);
  }

  private LineDrawer() {
  }
}
