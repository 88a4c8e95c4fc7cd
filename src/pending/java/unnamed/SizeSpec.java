/*
 * Abstract holder of three ints, spacing, height and width, set once through the constructor. Its
 * singleton subclasses are DefaultSize, which uses zeros, and LargeSize and SmallSize, which use
 * DimensionValues and ResourceIds22 constants.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SizeSpec {
   private final int height;
   private final int spacing;
   private final int width;

   /**
    * Public route to the private constructor; marker is ignored and may be null, as each subclass
    * passes it.
    */
   public SizeSpec(int spacing, int height, int width, DefaultConstructorMarker marker) {
      this(spacing, height, width);
   }

   public final int getSpacing() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getWidth() {
      return this.spacing;
   }

   private SizeSpec(int spacing, int height, int width) {
      this.spacing = spacing;
      this.height = height;
      this.width = width;
   }

   public static final class DefaultSize extends SizeSpec {
      @NotNull
      public static final SizeSpec.DefaultSize INSTANCE = new SizeSpec.DefaultSize();

      private DefaultSize() {
         super(0, 0, 0, (DefaultConstructorMarker)null);
      }
   }

   public static final class LargeSize extends SizeSpec {
      @NotNull
      public static final SizeSpec.LargeSize INSTANCE = new SizeSpec.LargeSize();

      private LargeSize() {
         super(DimensionValues.spacing, DimensionValues.height, ResourceIds22.iconIdSmall, (DefaultConstructorMarker)null);
      }
   }

   public static final class SmallSize extends SizeSpec {
      @NotNull
      public static final SizeSpec.SmallSize INSTANCE = new SizeSpec.SmallSize();

      private SmallSize() {
         super(DimensionValues.spacing, DimensionValues.height, ResourceIds22.iconIdSmall, (DefaultConstructorMarker)null);
      }
   }
}
