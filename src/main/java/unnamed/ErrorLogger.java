/*
 * Logs a message and throwable at priority 6, only when the sink's level is 6 or lower.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ErrorLogger {
    public static final void logError(@NotNull LogSink logSink, @NotNull String message, @NotNull Throwable throwable) {
        // 6 is the error priority
        if (logSink.getLevel() <= 6) {
            logSink.log(message, 6, null, throwable);
        }
    }
}
