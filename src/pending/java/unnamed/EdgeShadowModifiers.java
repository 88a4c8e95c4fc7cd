/*
 * Builds two clipping modifiers whose clip rectangle reaches shadowOffset beyond the layout bounds
 * along one axis, so a shadow can draw past those edges while the other axis is still clipped.
 * applyEdgeShadow appends sideEdgeShadow for Vertical orientation and topEdgeShadow for any other
 * value. Both modifiers are built once, in the static initializer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public final class EdgeShadowModifiers {
   // Room kept outside the bounds so that shadows are not clipped away
   private static final float shadowOffset;
   @NotNull
   private static final Modifier topEdgeShadow;
   @NotNull
   private static final Modifier sideEdgeShadow;

   @NotNull
   public static final Modifier applyEdgeShadow(@NotNull Modifier $this$applyEdgeShadow, @NotNull Orientation orientation) {
      return $this$applyEdgeShadow.then(orientation == Orientation.Vertical ? sideEdgeShadow : topEdgeShadow);
   }

   public static final float getShadowOffset() {
      return shadowOffset;
   }

   static {
      Modifier.Companion companion = Modifier.Companion;
      shadowOffset = ((float)30);
      topEdgeShadow = ClipKt.clip(companion, new Shape() {
         @Override
         @NotNull
         public Outline a(long size, @NotNull LayoutDirection layoutDirection, @NotNull Density density) {
            // offsetPx comes from density and shadowOffset (30) on every outline request, so it
            // follows the density in effect. The top edge moves up by offsetPx and the bottom edge
            // down by offsetPx, while the left and right limits stay as given.
            float offsetPx = density.j0(EdgeShadowModifiers.getShadowOffset());
            return new Outline.Rectangle(new Rect(0.0F, -offsetPx, Size.i(size), Size.g(size) + offsetPx));
         }
      });
      sideEdgeShadow = ClipKt.clip(companion, new Shape() {
         @Override
         @NotNull
         public Outline a(long size, @NotNull LayoutDirection layoutDirection, @NotNull Density density) {
            float offsetPx = density.j0(EdgeShadowModifiers.getShadowOffset());
            // Mirrors the top shape: offsetPx is added on the left and right instead, and the top
            // and bottom limits stay as given.
            return new Outline.Rectangle(new Rect(-offsetPx, 0.0F, Size.i(size) + offsetPx, Size.g(size)));
         }
      });
   }
}
