/*
 * Log destination contract: write a message with level, optional tag and throwable; report a
 * level.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogSink {
    void log(@NotNull String message, int level, @Nullable String tag, @Nullable Throwable throwable);
    int getLevel();
}
