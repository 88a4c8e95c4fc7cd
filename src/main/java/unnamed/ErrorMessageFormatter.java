package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorMessageFormatter {
    private ErrorMessageFormatter() {
    }

    /**
     * The message ElbeliaHttpException carries for a NewErrorResponse: the server's message, or
     * an empty one when the body has none (as ErrorResponse.parse defaults it).
     */
    @NotNull
    public static final String format(@NotNull NewErrorResponse response, @Nullable String message) {
        return message != null ? message : "";
    }
}
