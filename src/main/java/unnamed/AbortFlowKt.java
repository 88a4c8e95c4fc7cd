/*
 * Rethrows the abort exception unless its owner is the same collector object, compared by
 * identity, so a caller only ever absorbs aborts it raised itself.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import org.jetbrains.annotations.NotNull;

public final class AbortFlowKt {
    public static final void ensureOwner(@NotNull AbortFlowException exception, @NotNull Object collector) {
        if (exception.owner != collector) {
            throw exception;
        }
    }
}
