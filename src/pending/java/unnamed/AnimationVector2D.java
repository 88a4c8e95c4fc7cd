/*
 * Mutable two-float vector addressed by index 0 or 1 through VectorBase's generic accessors. Other
 * indices read as 0, and writes to them are ignored.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnimationVector2D extends VectorBase {
   private float v1;
   private float v2;
   /**
    * Always 2, matching the two components getComponent and setComponent serve.
    */
   private final int size = 2;

   public AnimationVector2D(float v1, float v2) {
      super(null);
      this.v1 = v1;
      this.v2 = v2;
   }

   @Override
   public float getComponent(int index) {
      switch (index) {
         case 0:
            return this.v1;
         case 1:
            return this.v2;
         default:
            return 0.0F;
      }
   }

   @Override
   public int getSize() {
      return this.size;
   }

   @Override
   public void reset() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
   }

   @Override
   public void setComponent(int index, float value) {
      switch (index) {
         case 0:
            this.v1 = value;
            break;
         case 1:
            this.v2 = value;
      }

   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (other instanceof AnimationVector2D) {
         AnimationVector2D vector = (AnimationVector2D)other;
         return vector.v1 == this.v1 && vector.v2 == this.v2;
      } else {
         return false;
      }
   }

   public final float getV1() {
      return this.v1;
   }

   public final float getV2() {
      return this.v2;
   }

   @Override
   @NotNull
   public AnimationVector2D newZero() {
      return new AnimationVector2D(0.0F, 0.0F);
   }

   @Override
   public int hashCode() {
      // Adding 0.0F turns -0.0 into 0.0 before the bits are taken. So 0.0 and -0.0, which equals
      // treats as equal through ==, also hash alike.
      return Float.floatToIntBits(this.v1 + 0.0F) * 31 + Float.floatToIntBits(this.v2 + 0.0F);
   }

   @Override
   @NotNull
   public String toString() {
      return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
   }
}
