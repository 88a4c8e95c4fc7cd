/*
 * Declares a byte destination that write() feeds from an okio Buffer with a byte count, plus
 * flush, close and a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;
import org.jetbrains.annotations.NotNull;

public interface Sink extends Closeable, Flushable {
    void write(@NotNull Buffer source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    @NotNull
    Timeout timeout();

    @Override
    void close() throws IOException;
}
