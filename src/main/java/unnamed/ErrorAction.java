/*
 * Acts as an RxJava error consumer. Each Throwable is mapped to a CustomError by the shared
 * NetworkErrorMapper and logged with its cause. It is then forwarded, together with the mapped
 * error, to the injected ErrorHandler through handleError, which subclasses can override.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class ErrorAction implements Consumer<Throwable> {
    @NotNull
    private final ErrorHandler errorHandler;
    @NotNull
    private final NetworkErrorMapper errorMapper;

    public ErrorAction(@NotNull ErrorHandler errorHandler) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.errorHandler = errorHandler;
        // The mapper is fetched from the companion's getInstance rather than passed in, so every
        // ErrorAction uses the same mapper.
        this.errorMapper = NetworkErrorMapper.Companion.getInstance();
    }

    @Override
    public void accept(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        CustomError customError = this.errorMapper.map(e);
        AppLogger logger = AppLogger.INSTANCE;
        logger.log("OnError(CustomError): " + customError);
        // Logs the underlying cause when one exists and otherwise the throwable itself, so this
        // line never prints null.
        logger.log("Cause: " + (e.getCause() == null ? e : e.getCause()));
        handleError(e, customError);
    }

    public void handleError(@NotNull Throwable e, @NotNull CustomError customError) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(customError, "customError");
        this.errorHandler.handleError(e, customError);
    }
}
