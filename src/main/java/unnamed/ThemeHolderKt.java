/*
 * Exposes MonotonicFrameClock.Key, the key under which a frame clock is stored in a coroutine
 * context.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.MonotonicFrameClock;

public final class ThemeHolderKt {
   @NotNull
   public static final CoroutineContext.Key getColorScheme(MonotonicFrameClock holder) {
      return MonotonicFrameClock.Key;
   }
}
