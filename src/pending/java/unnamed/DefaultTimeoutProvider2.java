/*
 * Holds one ProvidableLocal of Color, created once at class load with
 * TimeoutMillisSupplier.INSTANCE as its default supplier; getTimeoutState returns that shared
 * instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.graphics.Color;

public final class DefaultTimeoutProvider2 {
   @NotNull
   private static final ProvidableLocal<Color> timeoutState;

   @NotNull
   public static final ProvidableLocal<Color> getTimeoutState() {
      return timeoutState;
   }

   static {
      timeoutState = CompositionLocalProviders.createLocal(null, TimeoutMillisSupplier.INSTANCE, 1, null);
   }
}
