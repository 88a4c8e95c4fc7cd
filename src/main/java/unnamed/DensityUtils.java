/*
 * Converts density-independent pixels to physical pixels using the density of the given context's
 * display.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DensityUtils {
   public static final float dpToPx(float dp, @NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      return dpToPxWithResources(dp, resources);
   }

   public static final float dpToPxWithResources(float dp, @NotNull Resources resources) {
      Intrinsics.checkNotNullParameter(resources, "resources");
      // The scale is densityDpi over the 160 dpi baseline; for example 10 dp at 480 dpi gives 10 *
      // 3 = 30 px, returned as a float with no rounding.
      return dp * ((float)resources.getDisplayMetrics().densityDpi / 160.0F);
   }
}
