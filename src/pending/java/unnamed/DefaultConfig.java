/*
 * Holds one BitmapPool, created by BitmapPoolFactory when the class loads, and hands that same
 * pool to every caller.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import org.jetbrains.annotations.NotNull;

public final class DefaultConfig {
   @NotNull
   private static final BitmapPool config = BitmapPoolFactory.createBitmapPool();

   @NotNull
   public static final BitmapPool getConfig() {
      return config;
   }
}
