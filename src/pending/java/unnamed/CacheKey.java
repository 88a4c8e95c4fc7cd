/*
 * Cache key made of a CaptureSession2, an optional tag and a CacheType; BaseKey is given null. Two
 * keys are equal only when all three parts match, with tags compared null-safely. hashCode mixes
 * the same three values, so it agrees with equals. The tag has no getter and is read only by these
 * two methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey extends BaseKey {
   @NotNull
   private final CaptureSession2 key;
   @Nullable
   private final String tag;
   @NotNull
   private final CacheType type;

   public CacheKey(@NotNull CaptureSession2 key, @Nullable String tag, @NotNull CacheType type) {
      super(null);
      this.key = key;
      this.tag = tag;
      this.type = type;
   }

   @NotNull
   public final CacheType getType() {
      return this.type;
   }

   @NotNull
   public final CaptureSession2 getKey() {
      return this.key;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CacheKey) {
            CacheKey otherKey = (CacheKey)other;
            if (Intrinsics.areEqual(this.key, otherKey.key) && Intrinsics.areEqual(this.tag, otherKey.tag) && this.type == otherKey.type) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      int keyHash = this.key.hashCode();
      String tag = this.tag;
      int tagHash;
      if (tag != null) {
         tagHash = tag.hashCode();
      } else {
         tagHash = 0;
      }

      // For example, keyHash 1, a null tag (0) and a type hash of 2 give (1 * 31 + 0) * 31 + 2 =
      // 963.
      return (keyHash * 31 + tagHash) * 31 + this.type.hashCode();
   }
}
