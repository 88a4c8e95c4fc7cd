/*
 * Buffers writes in an okio Buffer in front of a Sink. Each write method appends to the buffer,
 * and then emitCompleteSegments passes only whole segments to the sink, so small writes collect
 * until a segment fills; emit and flush push everything, and flush also flushes the sink. Emit,
 * flush and the write methods other than writeAll check the closed flag first and throw
 * IllegalStateException once it is set. close writes what is left, closes the sink even if that
 * write failed, and rethrows the first failure.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.Source;
import okio.Timeout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RealBufferedSink
implements BufferedSink {
    /**
     * Public and also returned by getBuffer; bytes added to it directly reach the sink only when a
     * later emit, write, flush or close passes them on.
     */
    @NotNull
    public final Buffer buffer;
    /**
     * Set only by close, even when closing fails; isOpen returns its negation.
     */
    public boolean closed;
    @NotNull
    public final Sink sink;

    public RealBufferedSink(@NotNull Sink sink) {
        Intrinsics.checkNotNullParameter((Object)sink, (String)"sink");
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    @NotNull
    public BufferedSink emit() throws IOException {
        // (closed ^ true) equals !closed, so this throws only after close.
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        long l = this.buffer.size();
        boolean bl = l > 0L;
        if (bl) {
            Sink sink = this.sink;
            Buffer buffer = this.buffer;
            // Passes every buffered byte to the sink without flushing it; an empty buffer skips
            // the call.
            sink.write(buffer, l);
        }
        return this;
    }

    @Override
    @NotNull
    public BufferedSink emitCompleteSegments() throws IOException {
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        // Leaves out the last, partly filled segment: with 8192-byte segments and 9000 bytes
        // buffered, 8192 go out and 808 stay.
        long l = this.buffer.completeSegmentByteCount();
        boolean bl = l > 0L;
        if (bl) {
            this.sink.write(this.buffer, l);
        }
        return this;
    }

    @Override
    public long writeAll(@NotNull Source source) throws IOException {
        Intrinsics.checkNotNullParameter((Object)source, (String)"source");
        long l = 0L;
        while (true) {
            long l2;
            // Reads up to 8192 bytes per round until the source returns -1, and returns the total
            // read; bytes of a partial segment stay buffered after the return.
            if ((l2 = source.read(this.buffer, 8192L)) == -1L) {
                return l;
            }
            l += l2;
            this.emitCompleteSegments();
        }
    }

    @Override
    @NotNull
    public BufferedSink writeUtf8(@NotNull String object) throws IOException {
        Intrinsics.checkNotNullParameter(object, (String)"string");
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeUtf8((String)object);
        // Returns this sink through emitCompleteSegments, so calls can chain.
        return this.emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink write(@NotNull ByteString byteString) throws IOException {
        Intrinsics.checkNotNullParameter((Object)byteString, (String)"byteString");
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(byteString);
        return this.emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink writeDecimalLong(long l) throws IOException {
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeDecimalLong(l);
        return this.emitCompleteSegments();
    }

    @Override
    public void close() {
        try {
            if (!this.closed) {
                // Keeps the first failure: a failed final write still lets the sink be closed, and
                // a failure in close is kept only if the write succeeded.
                Throwable throwable = null;
                try {
                    Buffer buffer = this.buffer;
                    if (buffer.size() > 0L) {
                        Sink sink = this.sink;
                        Buffer buffer2 = this.buffer;
                        sink.write(buffer2, buffer2.size());
                    }
                }
                catch (Throwable throwable4) {
                    throwable = throwable4;
                }
                try {
                    this.sink.close();
                }
                catch (Throwable throwable5) {
                    if (throwable == null) {
                        throwable = throwable5;
                    }
                }
                // Set before rethrowing, so calling close again after a failure does nothing.
                this.closed = true;
                if (throwable != null) {
                    throw throwable;
                }
            }
        }
        catch (Throwable thrown) {
            // Lets close declare no checked exception yet still pass on an IOException from the
            // sink unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    @NotNull
    public Buffer getBuffer() {
        return this.buffer;
    }

    @Override
    public void flush() throws IOException {
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        long l = this.buffer.size();
        boolean bl = l > 0L;
        if (bl) {
            this.sink.write(this.buffer, l);
        }
        // Unlike emit, this also flushes the sink, even when nothing was buffered.
        this.sink.flush();
    }

    @Override
    public boolean isOpen() {
        return this.closed ^ true;
    }

    @Override
    @NotNull
    public BufferedSink writeHexadecimalUnsignedLong(long l) throws IOException {
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        // okio writes the value as lowercase hex without leading zeros, e.g. 255 as "ff".
        this.buffer.writeHexadecimalUnsignedLong(l);
        return this.emitCompleteSegments();
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    @NotNull
    public String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public int write(@NotNull ByteBuffer byteBuffer) throws IOException {
        Intrinsics.checkNotNullParameter((Object)byteBuffer, (String)"source");
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        int n = this.buffer.write(byteBuffer);
        this.emitCompleteSegments();
        // Returns how many bytes the buffer took, not this sink, as the channel-style write
        // requires; full segments are still sent on first.
        return n;
    }

    @Override
    @NotNull
    public BufferedSink writeByte(int n) throws IOException {
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        // Only the low eight bits of n are written, e.g. 0x1FF writes 0xFF.
        this.buffer.writeByte(n);
        return this.emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink writeInt(int n) throws IOException {
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        // Writes four bytes, big-endian, e.g. 1 becomes 00 00 00 01.
        this.buffer.writeInt(n);
        return this.emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink writeShort(int n) throws IOException {
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        // Writes the low sixteen bits, big-endian, e.g. 0x12345 becomes 23 45.
        this.buffer.writeShort(n);
        return this.emitCompleteSegments();
    }

    @Override
    public void write(@NotNull Buffer buffer, long l) throws IOException {
        Intrinsics.checkNotNullParameter((Object)buffer, (String)"source");
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        // Moves l bytes out of the given buffer into this one.
        this.buffer.write(buffer, l);
        this.emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink write(@NotNull byte[] object) throws IOException {
        Intrinsics.checkNotNullParameter((Object)object, (String)"source");
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write((byte[])object);
        return this.emitCompleteSegments();
    }

    @Override
    @NotNull
    public BufferedSink write(@NotNull byte[] object, int n, int n2) throws IOException {
        Intrinsics.checkNotNullParameter((Object)object, (String)"source");
        if (!(this.closed ^ true)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write((byte[])object, n, n2);
        return this.emitCompleteSegments();
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
