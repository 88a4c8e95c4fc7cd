package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultTimeoutProvider2 {
   @NotNull
   private static final ProvidableLocal<ColorPalette> timeoutState;

   @NotNull
   public static final ProvidableLocal<ColorPalette> getTimeoutState() {
      return timeoutState;
   }

   static {
      // TimeoutMillisSupplier.INSTANCE supplies the default value for this local.
      timeoutState = CompositionLocalProviders.createLocal(null, TimeoutMillisSupplier.INSTANCE, 1, null);
   }
}
