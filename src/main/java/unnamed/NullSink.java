/*
 * Sink that discards everything written to it; close and flush do nothing, and timeout is
 * Timeout.NONE.
 */
package unnamed;

import java.io.EOFException;

import okio.Buffer;
import okio.Timeout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class NullSink implements Sink {
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void write(@NotNull Buffer source, long byteCount) throws EOFException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Skipping removes byteCount bytes from source just as a real write would, and okio throws
        // EOFException if source holds fewer.
        source.skip(byteCount);
    }

    public NullSink() {
    }
}
