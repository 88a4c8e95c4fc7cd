/*
 * okio Source that fills a Buffer from an InputStream one segment at a time. It checks the Timeout
 * before each blocking read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Segment;
import okio.Source;
import okio.Timeout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

class InputStreamSource implements Source {
    @NotNull
    private final InputStream inputStream;
    @NotNull
    private final Timeout timeout;

    public InputStreamSource(@NotNull InputStream inputStream, @NotNull Timeout timeout) {
        Intrinsics.checkNotNullParameter(inputStream, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.inputStream = inputStream;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        this.inputStream.close();
    }

    @Override
    public long read(@NotNull Buffer buffer, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "sink");
        // A zero count returns 0 without touching the stream or the timeout. A negative count
        // throws IllegalArgumentException.
        if (byteCount != 0) {
            if (!(byteCount >= 0)) {
                String message = "byteCount < 0: " + byteCount;
                throw new IllegalArgumentException(message.toString());
            } else {
                try {
                    // This only fails when the deadline has already passed. It cannot interrupt a
                    // read that is already blocked inside the stream.
                    this.timeout.throwIfReached();
                    Segment segment = buffer.F(1);
                    InputStream inputStream = this.inputStream;
                    byte[] data = segment.a;
                    int limit = segment.c;
                    // Reads no more than the room left in the 8192-byte segment. Example: with
                    // limit 8000 and byteCount 1000, toRead is min(1000, 192) = 192.
                    int toRead = (int) Math.min(byteCount, 8192 - limit);
                    int bytesRead = inputStream.read(data, limit, toRead);
                    // At end of stream it returns -1 and adds nothing to the buffer's size.
                    if (bytesRead == -1) {
                        // return an empty segment to the pool
                        if (segment.b == segment.c) {
                            buffer.c = segment.b();
                            SegmentPool.b(segment);
                        }
                        return -1L;
                    }
                    // bytesRead is added to the segment and to the buffer's count before it is
                    // returned, keeping the two in step.
                    segment.c += bytesRead;
                    buffer.A(buffer.B() + bytesRead);
                    return bytesRead;
                } catch (AssertionError e) {
                    // An AssertionError becomes an IOException only when u98.e accepts it. Any
                    // other assertion is rethrown unchanged.
                    if (u98.e(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            }
        } else {
            return 0L;
        }
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    @NotNull
    public String toString() {
        // Shows the wrapped stream rather than the class name.
        return "source(" + this.inputStream + ")";
    }
}
