package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Extends Error, so handlers catching Exception will not stop it.
 */
public final class FatalConfigError extends Error {
    public FatalConfigError(@NotNull String message) {
        super(message);
        Intrinsics.f(message, "message");
    }
}
