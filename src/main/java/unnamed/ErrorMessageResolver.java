package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorMessageResolver {
    private ErrorMessageResolver() {
    }

    /**
     * The message ElbeliaHttpException carries for an ApiErrorResponse: the error detail's message,
     * or an empty one when the body has none.
     */
    @NotNull
    public static final String resolve(@NotNull ApiErrorResponse response, @Nullable String message) {
        return message != null ? message : "";
    }
}
