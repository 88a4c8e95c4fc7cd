/*
 * Default arguments for ScrollTarget. Visibility and enabled state are always true, and
 * scrollDefault chooses the keyboard mode before delegating to scroll.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ScrollDefaults {
    public static boolean isVisible(ScrollTarget scrollTarget) {
        return true;
    }

    public static boolean isEnabled(ScrollTarget scrollTarget) {
        return true;
    }

    // Bit 0 of the mask selects the default mode.
    public static Object scrollDefault(
            ScrollTarget scrollTarget,
            final KeyboardInputMode mode,
            final Function2 block,
            Continuation continuation,
            int mask,
            final Object ignore
    ) {
        // Any non-null ignore throws UnsupportedOperationException. Otherwise mask 1 or 3 passes
        // KeyboardInputMode.Default whatever mode was given, while mask 0 or 2 passes mode
        // unchanged.
        if (ignore != null) {
            throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        } else {
            return scrollTarget.scroll((mask & 1) != 0 ? KeyboardInputMode.Default : mode, block, continuation);
        }
    }
}
