/*
 * An Error carrying a message; the constructor rejects a null message with Kotlin's null-parameter
 * check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FatalConfigError extends Error {
    public FatalConfigError(@NotNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
