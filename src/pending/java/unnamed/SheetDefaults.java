/*
 * Singleton holding sheet styling defaults: color and shape tokens, handle dimensions and
 * elevation values, all fixed once in the static initializer and read through getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.Dp;

public final class SheetDefaults {
   @NotNull
   public static final SheetDefaults INSTANCE = new SheetDefaults();
   @NotNull
   private static final ColorToken containerColor;
   @NotNull
   private static final ShapeToken shape;
   @NotNull
   private static final ColorToken tintColor;
   @NotNull
   private static final ColorToken contentColor;
   private static final float handleWidth;
   private static final float handleHeight;
   @NotNull
   private static final ShapeToken handleShape;
   private static final float elevation;
   private static final float shadowElevation;

   static {
      containerColor = ColorToken.Surface;
      shape = ShapeToken.CornerExtraLargeTop;
      tintColor = ColorToken.SurfaceTint;
      contentColor = ColorToken.OnSurfaceVariant;
      // Handle width is 4 and height is 32, stored as raw floats.
      handleWidth = ((float)4.0);
      handleHeight = ((float)32.0);
      handleShape = ShapeToken.CornerNone;
      // Both elevations take spacing's getSpacingXxs value, so the two always match.
      SpacingDp spacing = SpacingDp.INSTANCE;
      elevation = spacing.getSpacingXxs();
      shadowElevation = spacing.getSpacingXxs();
   }

   @NotNull
   public final ColorToken getContainerColor() {
      return containerColor;
   }

   @NotNull
   public final ShapeToken getShape() {
      return shape;
   }

   @NotNull
   public final ColorToken getContentColor() {
      return contentColor;
   }

   public final float getHandleWidth() {
      return handleWidth;
   }

   public final float getHandleHeight() {
      return handleHeight;
   }

   public final float getElevation() {
      return elevation;
   }

   /**
    * The private constructor keeps INSTANCE the only instance.
    */
   private SheetDefaults() {
   }
}
