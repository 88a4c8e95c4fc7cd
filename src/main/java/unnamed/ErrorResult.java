/*
 * Failure variant of NonInstantiable that carries a message together with the Throwable behind it;
 * both must be non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult<T> extends NonInstantiable<T> {
    @NotNull
    private final String errorMessage;
    @NotNull
    private final Throwable throwable;

    @NotNull
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public ErrorResult(@NotNull String errorMessage, @NotNull Throwable e) {
        // super(null) has to come first, so the parameter checks run only after the superclass
        // constructor.
        super(null);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(e, "e");
        this.errorMessage = errorMessage;
        this.throwable = e;
    }
}
