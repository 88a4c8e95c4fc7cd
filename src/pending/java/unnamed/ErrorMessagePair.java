/*
 * Immutable pair of an ErrorKind and a Compose SnackbarHostState, set once in the constructor and
 * read through getFirst and getSecond; the constructor performs no null checks.
 */
package unnamed;

import androidx.compose.material.SnackbarHostState;
import org.jetbrains.annotations.NotNull;

public final class ErrorMessagePair {

    @NotNull
    private final ErrorKind first;
    @NotNull
    private final SnackbarHostState second;

    public ErrorMessagePair(@NotNull ErrorKind first, @NotNull SnackbarHostState second) {
        this.first = first;
        this.second = second;
    }

    @NotNull
    public final ErrorKind getFirst() {
        return this.first;
    }

    @NotNull
    public final SnackbarHostState getSecond() {
        return this.second;
    }
}
