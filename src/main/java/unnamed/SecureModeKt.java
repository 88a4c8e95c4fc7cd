/*
 * Resolves a Compose SecureFlagPolicy to a boolean: SecureOff and SecureOn fix the answer, while
 * Inherit returns the caller's inheritedSecure.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class SecureModeKt {
    public static final boolean shouldBeSecure(@NotNull SecureFlagPolicy policy, boolean inheritedSecure) {
        switch (policy) {
            case SecureOff:
                return false;
            case SecureOn:
                return true;
            case Inherit:
                return inheritedSecure;
            // Reached only by a constant other than the three above, which then throws
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
