package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThemeHolderKt {
   @NotNull
   public static final b52.c getColorScheme(wk7 holder) {
      // Ignores holder and always returns the shared wk7.O.
      return wk7.O;
   }
}
