/*
 * Holds one mutable float as a Compose AnimationVector of dimension 1. Index 0 addresses the
 * value: any other index reads as 0, and writes to it are dropped. c returns a fresh zero vector
 * and leaves this one unchanged, while d zeroes this one in place.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.animation.core.AnimationVector;

public final class AnimationVector1D extends AnimationVector {
   private float value;
   private final int dimension = 1;

   public AnimationVector1D(float value) {
      super(null);
      this.value = value;
   }

   @Override
   public float a(int index) {
      // Only index 0 is stored; any other index reads as 0 instead of failing.
      return index == 0 ? this.value : 0.0F;
   }

   @Override
   public int b() {
      return this.dimension;
   }

   @Override
   public void d() {
      this.value = 0.0F;
   }

   @Override
   public void e(int index, float value) {
      if (index == 0) {
         this.value = value;
      }
   }

   @Override
   public boolean equals(@Nullable Object other) {
      return other instanceof AnimationVector1D && ((AnimationVector1D)other).value == this.value;
   }

   public final float f() {
      return this.value;
   }

   @NotNull
   @Override
   public AnimationVector1D c() {
      return new AnimationVector1D(0.0F);
   }

   @Override
   public int hashCode() {
      // Hashes the raw IEEE bits; for example, 1.0F gives 1065353216.
      return Float.floatToIntBits(this.value);
   }

   @NotNull
   @Override
   public String toString() {
      return "AnimationVector1D: value = " + this.value;
   }
}
