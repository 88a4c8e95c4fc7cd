package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.BufferedSink;
import okio.Sink;
import okio.Timeout;
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compresses data with a {@link Deflater} and writes it to the underlying sink.
 */
public final class DeflaterSink implements Sink {

    @NotNull
    private final BufferedSink sink;

    @NotNull
    private final Deflater deflater;

    // Set once the sink has been closed.
    private boolean f;

    /**
     * Constructs a new DeflaterSink object with the given sink and deflater.
     *
     * @param sink The underlying sink to write the compressed data to.
     * @param deflater The Deflater instance used for compression.
     */
    public DeflaterSink(@NotNull BufferedSink sink, @NotNull Deflater deflater) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Intrinsics.checkNotNullParameter(deflater, "deflater");
        this.sink = sink;
        this.deflater = deflater;
    }

    public DeflaterSink(@NotNull Sink sink, @NotNull Deflater deflater) {
        this(u98.c(sink), deflater);
    }

    /**
     * Deflates the data and writes it to the sink.
     *
     * @param syncFlush Whether to sync flush the data.
     */
    @IgnoreJRERequirement
    private final void a(boolean syncFlush) {
        try {
            // Compressed output goes into the sink's own buffer and is emitted from there.
            Buffer buffer = this.sink.e();
            while (true) {
                // Gets a writable tail segment with room for at least one byte.
                nga head = buffer.F(1);
                int deflated;
                if (syncFlush) {
                    Deflater deflater = this.deflater;
                    // Mode 2 is Deflater.SYNC_FLUSH. It forces all pending output out so that
                    // flush() makes the data readable.
                    deflated = deflater.deflate(head.a, head.c, 8192 - head.c, 2);
                } else {
                    Deflater deflater = this.deflater;
                    // The output is limited to the segment's free space. Writes stop at 8192, the
                    // segment capacity used here.
                    deflated = deflater.deflate(head.a, head.c, 8192 - head.c);
                }
                if (deflated > 0) {
                    head.c += deflated;
                    // The buffer's size must grow along with head.c, or the written bytes stay
                    // invisible.
                    buffer.A(buffer.B() + deflated);
                    // Pushes complete segments to the sink after each chunk so output does not
                    // pile up.
                    this.sink.K();
                } else if (this.deflater.needsInput()) {
                    // If no bytes were written into the new segment, it is unlinked and recycled
                    // rather than left empty in the buffer.
                    if (head.b == head.c) {
                        buffer.c = head.b();
                        qga.b(head);
                    }
                    // Stops only when nothing came out and the deflater wants more input. Zero
                    // output with input pending loops again.
                    return;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Finishes the deflating stream and writes any remaining compressed data to the underlying sink.
     */
    public final void b() {
        // finish() has to come before the drain so the deflater writes its final block.
        this.deflater.finish();
        a(false);
    }

    /**
     * Closes the sink and the Deflater stream.
     */
    @Override
    public void close() throws IOException {
        // A second close() does nothing.
        if (this.f) {
            return;
        }
        // All three steps run even if an earlier one fails. Only the first error is rethrown.
        Throwable thrown = null;
        try {
            b();
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            this.deflater.end();
        } catch (Throwable e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        try {
            this.sink.close();
        } catch (Throwable e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        // Marked closed even when a step failed, so a retry never runs end() twice.
        this.f = true;
        if (thrown != null) {
            throw rethrow(thrown);
        }
    }

    /**
     * Flushes the compressed data and the underlying sink.
     */
    @Override
    public void flush() throws IOException {
        // Sync flush first, then the sink flush, so the compressed bytes reach the underlying
        // sink.
        a(true);
        this.sink.flush();
    }

    /**
     * Returns the timeout of the sink.
     */
    @NotNull
    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    /**
     * Returns a string representation including the underlying sink.
     */
    @NotNull
    @Override
    public String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    /**
     * Writes data from the given source to the sink and compresses it using the Deflater.
     *
     * @param source The Buffer containing the data to be compressed and written.
     * @param byteCount The number of bytes to be written.
     */
    @Override
    public void write(@NotNull Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Rejects a byteCount larger than the source size or a negative one.
        z6d.b(source.B(), 0, byteCount);
        while (byteCount > 0) {
            nga head = source.c;
            Intrinsics.checkNotNull(head);
            // Works on at most one source segment at a time. For example, 10000 bytes over
            // segments of 8192 and 1808 takes two passes.
            int toDeflate = (int) Math.min(byteCount, head.c - head.b);
            this.deflater.setInput(head.a, head.b, toDeflate);
            // Drains while the input array is still valid. The segment is released only after
            // setInput's data has been consumed.
            a(false);
            // The source size shrinks by the bytes consumed, keeping it in step with the head.b
            // advance.
            source.A(source.B() - toDeflate);
            head.b += toDeflate;
            if (head.b == head.c) {
                source.c = head.b();
                qga.b(head);
            }
            byteCount -= toDeflate;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
