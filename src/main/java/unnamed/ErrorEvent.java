package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A media upload that failed with a message to show (PickMediaActivity shows it in a snackbar).
 */
public final class ErrorEvent extends MediaErrorResult {
    @NotNull
    private final String message;

    public ErrorEvent(@NotNull String message) {
        super(null);
        this.message = message;
    }

    @NotNull
    public final String getMessage() {
        return message;
    }
}
